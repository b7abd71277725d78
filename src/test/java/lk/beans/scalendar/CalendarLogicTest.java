/*
 * Unit tests of CalendarLogic with no window involved. Each test builds the logic from a 1-based
 * month, applies year, month or day moves and bounds, and reads the date back through today() as
 * "yyyy-mm-dd".
 */
package lk.beans.scalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class CalendarLogicTest
{
  /**
   * Subtracts one to reach Calendar's zero-based month, so logic(2026, 3, 15) means 15 March; the
   * first constructor argument is null here.
   */
  private static CalendarLogic logic(int year, int month, int day)
  {
    return new CalendarLogic(null, year, month - 1, day);
  }

  @Test
  public void yearMovesResetTheDayAwayFromTheOriginalMonthAndRestoreItThere()
  {
    CalendarLogic l = logic(2026, 3, 15);
    l.incrementYear();
    assertEquals("2027-03-01", GuiTestBase.ymd(l.today()));
    l.decrementYear();
    assertEquals("2026-03-15", GuiTestBase.ymd(l.today()));
  }

  @Test
  public void monthChoicesAreClampedToTheFirstAndLastDate()
  {
    CalendarLogic l = logic(2026, 3, 15);
    l.setFirstDate(GuiTestBase.date(2026, 3, 10));
    l.setLastDate(GuiTestBase.date(2026, 4, 20));
    // With bounds of 10 March to 20 April, January lies before the range and clamps to 10 March,
    // and December clamps to 20 April. April, inside the range, lands on its 1st.
    l.setMonth(Calendar.JANUARY);
    assertEquals("2026-03-10", GuiTestBase.ymd(l.today()));
    l.setMonth(Calendar.DECEMBER);
    assertEquals("2026-04-20", GuiTestBase.ymd(l.today()));
    l.setMonth(Calendar.APRIL);
    assertEquals("2026-04-01", GuiTestBase.ymd(l.today()));
  }

  @Test
  public void validateDateRejectsDaysOutsideTheRangeOnlyInTheBoundsMonths()
  {
    CalendarLogic l = logic(2026, 3, 15);
    l.setFirstDate(GuiTestBase.date(2026, 3, 10));
    l.setLastDate(GuiTestBase.date(2026, 5, 20));
    // March's day 10 equals the first date, so the lower bound is inclusive; April's day 1 passes
    // because only the bound months carry limits.
    assertTrue(l.validateDate(10));
    l.setMonth(Calendar.MAY);
    assertTrue(l.validateDate(20));
    assertFalse(l.validateDate(21));
    l.setMonth(Calendar.APRIL);
    assertTrue(l.validateDate(1));
  }

  @Test
  public void dayStepsMoveOneDayAndWrapInsideTheMonth()
  {
    CalendarLogic l = logic(2026, 3, 15);
    l.incrementDay();
    assertEquals("2026-03-16", GuiTestBase.ymd(l.today()));
    l.setMonth(Calendar.APRIL);
    // Ending on 30 April shows that the step back wraps within April instead of crossing into
    // March.
    l.decrementDay();
    assertEquals("2026-04-30", GuiTestBase.ymd(l.today()));
  }

  @Test
  public void februaryHas29DaysOnlyInALeapYear()
  {
    assertEquals(29, logic(2024, 2, 1).daysInThisMonth());
    assertEquals(28, logic(2023, 2, 1).daysInThisMonth());
  }
}
