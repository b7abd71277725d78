/*
 * Checks through java.beans.Introspector that the calendar control and its dialog wrapper publish
 * the expected accessors, display names and icons. The test reads each class's BeanInfo once and
 * looks properties up by name through a helper.
 */
package lk.beans.scalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import javax.swing.ImageIcon;

import org.junit.Test;

public class BeanInfoTest
{
  /**
   * A linear scan over the descriptors; throwing AssertionError instead of returning null makes a
   * missing property fail here rather than as a later NullPointerException.
   */
  private static PropertyDescriptor property(BeanInfo info, String name)
  {
    for (PropertyDescriptor pd : info.getPropertyDescriptors())
      if (pd.getName().equals(name)) return pd;
    throw new AssertionError("no property " + name);
  }

  @Test
  public void introspectionGivesBothBeansPropertiesAndIcons() throws Exception
  {
    BeanInfo control = Introspector.getBeanInfo(SwingCalendarControl.class);
    // On the control firstDate has only a setter, while on the dialog it is readable; the dialog's
    // buttonPanelEnabled has no getter.
    assertNull(property(control, "firstDate").getReadMethod());
    assertEquals("setFirstDate", property(control, "firstDate").getWriteMethod().getName());
    assertEquals("isSelectable", property(control, "selectable").getReadMethod().getName());
    assertEquals("TodayBackColor", property(control, "todayBackColor").getDisplayName());

    BeanInfo dialog = Introspector.getBeanInfo(CalendarDialogControl.class);
    assertEquals("getFirstDate", property(dialog, "firstDate").getReadMethod().getName());
    assertNull(property(dialog, "buttonPanelEnabled").getReadMethod());
    assertEquals("setDate", property(dialog, "date").getWriteMethod().getName());

    for (BeanInfo info : new BeanInfo[] {control, dialog})
    {
      // Wrapping the returned Image in an ImageIcon gives its pixel width, so each size constant
      // must yield an icon of that width.
      assertEquals(16, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16)).getIconWidth());
      assertEquals(32, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_32x32)).getIconWidth());
    }
  }
}
