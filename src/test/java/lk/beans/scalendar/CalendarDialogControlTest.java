/*
 * Drives a shown CalendarDialogControl on the event thread and checks how its embedded calendar
 * control reaches the dialog's own listeners. Each test opens a dialog set to 19 March 2026 with a
 * Recorder for date-chosen events. It then clicks days or buttons on the inner control and reads
 * the recorded "yyyy-mm-dd" strings, the dialog's date and whether the window was disposed.
 */
package lk.beans.scalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class CalendarDialogControlTest extends GuiTestBase
{
  /**
   * The one-element array lets the lambda run by onEdt hand the new dialog back; settle lets
   * showing and the first paint finish before any click is synthesised.
   */
  private static CalendarDialogControl showDialog(Recorder r) throws Exception
  {
    CalendarDialogControl[] d = new CalendarDialogControl[1];
    onEdt(() -> {
      d[0] = new CalendarDialogControl();
      d[0].setDate(date(2026, 3, 19));
      d[0].addDateChoosedListener(r);
      d[0].setVisible(true);
    });
    settle();
    return d[0];
  }

  @Test
  public void doubleClickOrOkChoosesTheDateAndClosesTheDialog() throws Exception
  {
    Recorder r = new Recorder();
    CalendarDialogControl dialog = showDialog(r);
    // A count of 2 makes the synthetic click a double click, which chooses 25 March and closes the
    // dialog without OK.
    clickDay(dialog.iCalendarControl, 25, 2);
    assertEquals(Arrays.asList("2026-03-25"), r.choosed);
    assertEquals("2026-03-25", ymd(dialog.getDate()));
    assertFalse(dialog.isDisplayable());

    Recorder ok = new Recorder();
    CalendarDialogControl other = showDialog(ok);
    onEdt(() -> other.iCalendarControl.iOkButton.doClick());
    assertEquals(Arrays.asList("2026-03-19"), ok.choosed);
    assertEquals("2026-03-19", ymd(other.getDate()));
    assertFalse(other.isDisplayable());
  }

  @Test
  public void relaysTheControlsEventsToItsOwnListenersOnly() throws Exception
  {
    Recorder r = new Recorder(), removed = new Recorder();
    CalendarDialogControl dialog = showDialog(r);
    onEdt(() -> {
      dialog.addDateSelectedListener(r);
      dialog.addDateDeselectedListener(r);
      dialog.addDateSelectedListener(removed);
      dialog.addDateDeselectedListener(removed);
      dialog.addDateChoosedListener(removed);
      // After the second recorder is removed from all three lists, it must hear nothing while the
      // first still gets selection, deselection and choice events.
      dialog.removeDateSelectedListener(removed);
      dialog.removeDateDeselectedListener(removed);
      dialog.removeDateChoosedListener(removed);
    });

    clickDay(dialog.iCalendarControl, 25, 1);
    assertTrue(r.selected.contains("2026-03-25"));
    // Next year moves the selected 25 March 2026 to 25 March 2027, which is what OK then reports
    // as chosen.
    onEdt(() -> dialog.iCalendarControl.iNextYearButton.doClick());
    assertFalse(r.deselected.isEmpty());
    onEdt(() -> dialog.iCalendarControl.iOkButton.doClick());
    assertEquals(Arrays.asList("2027-03-25"), r.choosed);

    assertTrue(removed.selected.isEmpty());
    assertTrue(removed.deselected.isEmpty());
    assertTrue(removed.choosed.isEmpty());
  }
}
