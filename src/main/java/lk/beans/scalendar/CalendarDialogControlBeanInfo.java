/*
 * Describes CalendarDialogControl to JavaBeans tools. It lists the dialog's editable properties
 * together with the accessor methods that implement them, supplies color icons by resource name,
 * and returns the superclass's BeanInfo so inherited dialog properties are merged in. The
 * Introspector combines these, and where property names overlap, the descriptors given here take
 * precedence over the superclass's.
 */
package lk.beans.scalendar;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class CalendarDialogControlBeanInfo extends SimpleBeanInfo
{
	/**
	 * Accessor names in every descriptor below are looked up on this class, so renaming a getter
	 * or setter there must be mirrored here.
	 */
	Class 		beanClass 		= CalendarDialogControl.class;

	/**
	 * Resource names passed to loadImage, which resolves them relative to this BeanInfo's class.
	 */
	String 		iconColor16x16Filename 	= "CalendarSmall.gif";
	String 		iconColor32x32Filename 	= "Calendar.gif";
	/**
	 * Left null, so requests for monochrome icons return null.
	 */
	String 		iconMono16x16Filename;
	String 		iconMono32x32Filename;
    
   	public PropertyDescriptor[] getPropertyDescriptors()
   	{
      		try
		{
         		PropertyDescriptor _boxColor = new PropertyDescriptor( "boxColor", beanClass, "getBoxColor", "setBoxColor" );
         		_boxColor.setDisplayName( "BoxColor" );
         		_boxColor.setShortDescription( "BoxColor" );
			// A null read method makes the property write-only; the dialog offers only
			// setButtonPanelEnabled.
			PropertyDescriptor _buttonPanelEnabled = new PropertyDescriptor( "buttonPanelEnabled", beanClass, null, "setButtonPanelEnabled" );
         		_buttonPanelEnabled.setDisplayName( "ButtonPanelEnabled" );
         		_buttonPanelEnabled.setShortDescription( "ButtonPanelEnabled" );
			PropertyDescriptor _date = new PropertyDescriptor( "date", beanClass, "getDate", "setDate" );
         		_date.setDisplayName( "Date" );
         		_date.setShortDescription( "Date" );
			PropertyDescriptor _disableBackColor = new PropertyDescriptor( "disableBackColor", beanClass, "getDisableBackColor", "setDisableBackColor" );
         		_disableBackColor.setDisplayName( "DisableBackColor" );
         		_disableBackColor.setShortDescription( "DisableBackColor" );
			PropertyDescriptor _father = new PropertyDescriptor( "father", beanClass, "getFather", "setFather" );
         		_father.setDisplayName( "Father" );
         		_father.setShortDescription( "Father" );
			PropertyDescriptor _firstDate = new PropertyDescriptor( "firstDate", beanClass, "getFirstDate", "setFirstDate" );
         		_firstDate.setDisplayName( "FirstDate" );
         		_firstDate.setShortDescription( "FirstDate" );
			PropertyDescriptor _lastDate = new PropertyDescriptor( "lastDate", beanClass, "getLastDate", "setLastDate" );
         		_lastDate.setDisplayName( "LastDate" );
         		_lastDate.setShortDescription( "LastDate" );
			PropertyDescriptor _selectable = new PropertyDescriptor( "selectable", beanClass, "isSelectable", "setSelectable" );
         		_selectable.setDisplayName( "Selectable" );
         		_selectable.setShortDescription( "Selectable" );
			PropertyDescriptor _todayBackColor = new PropertyDescriptor( "todayBackColor", beanClass, "getTodayBackColor", "setTodayBackColor" );
         		_todayBackColor.setDisplayName( "TodayBackColor" );
         		_todayBackColor.setShortDescription( "TodayBackColor" );
			PropertyDescriptor _todayBoxColor = new PropertyDescriptor( "todayBoxColor", beanClass, "getTodayBoxColor", "setTodayBoxColor" );
         		_todayBoxColor.setDisplayName( "TodayBoxColor" );
         		_todayBoxColor.setShortDescription( "TodayBoxColor" );
			PropertyDescriptor _todayTextColor = new PropertyDescriptor( "todayTextColor", beanClass, "getTodayTextColor", "setTodayTextColor" );
         		_todayTextColor.setDisplayName( "TodayTextColor" );
         		_todayTextColor.setShortDescription( "TodayTextColor" );
			// Write-only like buttonPanelEnabled, and given no display name or description, so
			// tools show the bare name "visible".
			PropertyDescriptor _visible = new PropertyDescriptor( "visible", beanClass, null, "setVisible" );

         		PropertyDescriptor[] pds = new PropertyDescriptor[]
         		{
            			_boxColor,
            			_buttonPanelEnabled,
            			_date,
            			_disableBackColor,
            			_father,
            			_firstDate,
            			_lastDate,
            			_selectable,
            			_todayBackColor,
            			_todayBoxColor,
            			_todayTextColor,
            			_visible
         		};

         		return pds;
      		}
      		catch(IntrospectionException ex)
      		{
        			// If any one accessor name fails to resolve, its constructor throws and the
        			// whole array is lost; returning null tells the Introspector to fall back to
        			// automatic analysis of the class.
        			ex.printStackTrace();
		        	return null;
      		}
   	}

	public Image getIcon(int iconKind)
	{
		switch ( iconKind )
		{
			case ICON_COLOR_16x16:
				return iconColor16x16Filename != null ? loadImage( iconColor16x16Filename ) : null;

			case ICON_COLOR_32x32:
				return iconColor32x32Filename != null ? loadImage( iconColor32x32Filename ) : null;

			case ICON_MONO_16x16:
				return iconMono16x16Filename != null ? loadImage( iconMono16x16Filename ) : null;

			case ICON_MONO_32x32:
				return iconMono32x32Filename != null ? loadImage( iconMono32x32Filename ) : null;
		}
		// Any icon kind outside the four constants also yields null.
		return null;
	}

	public BeanInfo[] getAdditionalBeanInfo()
	{
		// For this bean the superclass is JDialog.
		Class superclass = beanClass.getSuperclass();
     
     		try
     		{
       			BeanInfo superBeanInfo = Introspector.getBeanInfo( superclass );
       			return new BeanInfo[] { superBeanInfo };
     		}
     		catch(IntrospectionException ex)
     		{
       			// The failure is only printed and null is returned, so no inherited properties are
       			// added through this route.
       			ex.printStackTrace();
       			return null;
     		}
	}
}
