/*
 * Supplies design-time metadata for SwingCalendarControl to the JavaBeans Introspector: an
 * explicit list of twelve property descriptors naming each accessor pair, color icons loaded as
 * class resources, and the superclass's introspected info as additional bean info. Tools call
 * these methods independently, and any failed lookup is printed and answered with null.
 */
package lk.beans.scalendar;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class SwingCalendarControlBeanInfo extends SimpleBeanInfo {
  /**
   * Every descriptor and the superclass lookup introspect this class, so renaming or retyping an
   * accessor on the control must be mirrored here.
   */
  Class beanClass = SwingCalendarControl.class;
  /**
   * loadImage resolves these icon file names relative to this class's package; the mono names stay
   * null, so no mono icon is returned.
   */
  String iconColor16x16Filename = "CalendarSmall.gif";
  String iconColor32x32Filename = "Calendar.gif";
  String iconMono16x16Filename;
  String iconMono32x32Filename;

  /**
   * Each constructor checks that the named methods exist on the bean class; one missing or
   * mismatched accessor throws, and the whole array is dropped in favour of null, which the
   * Introspector treats as a request to analyse the class automatically.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {

      PropertyDescriptor _boxColor = new PropertyDescriptor("boxColor",
          beanClass,
          "getBoxColor", "setBoxColor");
      _boxColor.setDisplayName("BoxColor");
      _boxColor.setShortDescription("BoxColor");

      PropertyDescriptor _buttonPanelEnabled = new PropertyDescriptor(
          "buttonPanelEnabled", beanClass,
          "isButtonPanelEnabled", "setButtonPanelEnabled");
      _buttonPanelEnabled.setDisplayName("ButtonPanelEnabled");
      _buttonPanelEnabled.setShortDescription("ButtonPanelEnabled");

      // No display name or description is set here, so tools fall back to the programmatic name
      // "date".
      PropertyDescriptor _date = new PropertyDescriptor("date", beanClass,
          "getDate", "setDate");

      PropertyDescriptor _disableBackColor = new PropertyDescriptor(
          "disableBackColor", beanClass,
          "getDisableBackColor", "setDisableBackColor");
      _disableBackColor.setDisplayName("DisableBackColor");
      _disableBackColor.setShortDescription("DisableBackColor");

      PropertyDescriptor _father = new PropertyDescriptor("father", beanClass,
          "getFather", "setFather");

      // A null read method makes firstDate write-only, so builders can set it but cannot show its
      // current value.
      PropertyDescriptor _firstDate = new PropertyDescriptor("firstDate", beanClass,
          null, "setFirstDate");
      _firstDate.setDisplayName("FirstDate");
      _firstDate.setShortDescription("FirstDate");

      // A null write method leaves focusTraversable read-only.
      PropertyDescriptor _focusTraversable = new PropertyDescriptor(
          "focusTraversable", beanClass,
          "isFocusTraversable", null);

      PropertyDescriptor _lastDate = new PropertyDescriptor("lastDate", beanClass,
          null, "setLastDate");
      _lastDate.setDisplayName("LastDate");
      _lastDate.setShortDescription("lastDate");

      PropertyDescriptor _selectable = new PropertyDescriptor("selectable",
          beanClass,
          "isSelectable", "setSelectable");
      _selectable.setDisplayName("Selectable");
      _selectable.setShortDescription("Selectable");

      PropertyDescriptor _todayBackColor = new PropertyDescriptor(
          "todayBackColor", beanClass,
          "getTodayBackColor", "setTodayBackColor");
      _todayBackColor.setDisplayName("TodayBackColor");
      _todayBackColor.setShortDescription("TodayBackColor");

      PropertyDescriptor _todayBoxColor = new PropertyDescriptor(
          "todayBoxColor", beanClass,
          "getTodayBoxColor", "setTodayBoxColor");
      _todayBoxColor.setDisplayName("TodayBoxColor");
      _todayBoxColor.setShortDescription("TodayBoxColor");

      PropertyDescriptor _todayTextColor = new PropertyDescriptor(
          "todayTextColor", beanClass,
          "getTodayTextColor", "setTodayTextColor");
      _todayTextColor.setDisplayName("TodayTextColor");
      _todayTextColor.setShortDescription("TodayTextColor");

      PropertyDescriptor[] pds = new PropertyDescriptor[] {
          _boxColor,
          _buttonPanelEnabled,
          _date,
          _disableBackColor,
          _father,
          _firstDate,
          _focusTraversable,
          _lastDate,
          _selectable,
          _todayBackColor,
          _todayBoxColor,
          _todayTextColor
      };
      return pds;
    }
    catch (IntrospectionException ex) {
      ex.printStackTrace();
    }
	return null;
  }

  /**
   * Only the two color kinds have files; mono kinds and any unknown kind give null, meaning no
   * icon.
   */
  public Image getIcon(int _iconKind) {
    switch (_iconKind) {
      case BeanInfo.ICON_COLOR_16x16:
        return iconColor16x16Filename != null ? loadImage(iconColor16x16Filename) : null;
      case BeanInfo.ICON_COLOR_32x32:
        return iconColor32x32Filename != null ? loadImage(iconColor32x32Filename) : null;
      case BeanInfo.ICON_MONO_16x16:
	return iconMono16x16Filename != null ? loadImage(iconMono16x16Filename) : null;
      case BeanInfo.ICON_MONO_32x32:
	return iconMono32x32Filename != null ? loadImage(iconMono32x32Filename) : null;
    }
    return null;
  }

  /**
   * Introspects the control's direct superclass so its properties and events are merged with the
   * explicit list above; if that introspection fails, null is returned and no additional info is
   * supplied.
   */
  public BeanInfo[] getAdditionalBeanInfo() {
    Class superclass = beanClass.getSuperclass();
    try {
      BeanInfo superBeanInfo = Introspector.getBeanInfo(superclass);
      return new BeanInfo[] {superBeanInfo};
    }
    catch (IntrospectionException ex) {
      ex.printStackTrace();
    }
	return null;
  }
}
