/*
 * Holds the calendar control's current date and the rules for moving it. Month and year steps land
 * on the original date's day when they reach its month, and on day 1 otherwise. Day steps wrap
 * inside the month. The increment, decrement and setMonth steps then clamp to the optional
 * firstDate and lastDate bounds. Callers read the result through getDate, getMonth, getYear or
 * today(), and use validateDate and dateMatchesOriginalDate to ask about single days of the shown
 * month.
 */
package lk.beans.scalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

class CalendarLogic
{

  /**
   * Starts at the current moment with Italian locale settings. The third constructor overwrites
   * only year, month and day, so the time of day stays.
   */
  private GregorianCalendar today=new
      GregorianCalendar(Locale.ITALIAN);
  /**
   * The original selection. While null, no day counts as the original day, and month or year steps
   * always land on day 1.
   */
  private GregorianCalendar originalDate=null;
  /**
   * Inclusive lower bound; null disables it.
   */
  private GregorianCalendar firstDate=null;
  /**
   * Inclusive upper bound; null disables it.
   */
  private GregorianCalendar lastDate=null;
  /**
   * The control this logic belongs to; set by each constructor.
   */
  private SwingCalendarControl owner;

  CalendarLogic(SwingCalendarControl aCalendar) {
    owner=aCalendar;
  }

  /**
   * The casts require a GregorianCalendar; any other Calendar subclass throws ClassCastException.
   */
  CalendarLogic(SwingCalendarControl aCalendar,Calendar aDate) {
    owner=aCalendar;
    today=(GregorianCalendar)aDate;
    originalDate=(GregorianCalendar)aDate;
  }

  /**
   * month is zero-based as in Calendar.MONTH, so 0 is January.
   */
  CalendarLogic(SwingCalendarControl aCalendar,int year,
                         int month,int date) {
    owner=aCalendar;
    today.set(year,month,date);
    originalDate=new GregorianCalendar(Locale.ITALIAN);
    originalDate.set(year,month,date);
  }

  /**
   * True only when the shown month and year are the original date's and date equals its day; false
   * whenever originalDate is null.
   */
  protected boolean dateMatchesOriginalDate
    (int date) {
    return (originalDate!=null &&
            originalDate.get(Calendar.YEAR)==
                          today.get(Calendar.YEAR) &&
            originalDate.get(Calendar.MONTH)==
                          today.get(Calendar.MONTH) &&
            originalDate.get(Calendar.DAY_OF_MONTH)==
                          date);
  }

  /**
   * month is a zero-based index into the table. February gives 29 when isLeapYear holds, e.g. for
   * a year divisible by 4 but not by 100.
   */
  private int daysInMonthYear(int month,int year)
  {
    if (month==Calendar.FEBRUARY && today.isLeapYear(year))
      return 29;
    int[] monthDays={31,28,31,30,31,30,31,
                     31,30,31,30,31};
    return (monthDays[month]);
  }

  protected int daysInThisMonth() {
    return (daysInMonthYear
             (today.get(Calendar.MONTH),
              today.get(Calendar.YEAR)));
  }

  protected void decrementMonth() {
    // roll keeps the year, so January goes back to December of the same year.
    today.roll(Calendar.MONTH,false);
    // The original day is reused only inside the original month; every other month gets day 1.
    if (originalDate!=null &&
        today.get(Calendar.YEAR)
        ==originalDate.get(Calendar.YEAR) &&
        today.get(Calendar.MONTH)
        ==originalDate.get(Calendar.MONTH))
      today.set(Calendar.DAY_OF_MONTH,
            originalDate.get
            (Calendar.DAY_OF_MONTH));
    else
      today.set(Calendar.DAY_OF_MONTH,1);

    // The lower clamp runs after the day is chosen, so the result never precedes firstDate.
    if (firstDate!=null && today.before(firstDate))
      today.setTime(firstDate.getTime());
  }
  /**
   * add moves only the year and keeps the month, so February 29 becomes February 28 in a common
   * year.
   */
  protected void decrementYear() {
    today.add(Calendar.YEAR,-1);
    if (originalDate!=null &&
        today.get(Calendar.YEAR)
        ==originalDate.get(Calendar.YEAR) &&
        today.get(Calendar.MONTH)
        ==originalDate.get(Calendar.MONTH))
      today.set(Calendar.DAY_OF_MONTH,
            originalDate.get
            (Calendar.DAY_OF_MONTH));
    else
      today.set(Calendar.DAY_OF_MONTH,1);

    if (firstDate!=null && today.before(firstDate))
      today.setTime(firstDate.getTime());
  }
  protected void decrementDay() {
    // roll wraps within the month: from day 1 it goes to the last day of the same month.
    today.roll(Calendar.DAY_OF_MONTH,false);
    if (firstDate!=null && today.before(firstDate))
      today.setTime(firstDate.getTime());
  }
  protected int getDate() {
    return (today.get(Calendar.DAY_OF_MONTH));
  }
  protected int getMonth() {
    return (today.get(Calendar.MONTH));
  }
  protected int getYear() {
    return (today.get(Calendar.YEAR));
  }

  protected void incrementMonth() {
    // roll keeps the year, so December goes forward to January of the same year.
    today.roll(Calendar.MONTH,true);
    if (originalDate!=null &&
        today.get(Calendar.YEAR)
        ==originalDate.get(Calendar.YEAR) &&
        today.get(Calendar.MONTH)
        ==originalDate.get(Calendar.MONTH))
      today.set(Calendar.DAY_OF_MONTH,
            originalDate.get
            (Calendar.DAY_OF_MONTH));
    else
      today.set(Calendar.DAY_OF_MONTH,1);

    if (lastDate!=null && today.after(lastDate))
      today.setTime(lastDate.getTime());
  }
  protected void incrementYear() {
    today.add(Calendar.YEAR,1);
    if (originalDate!=null &&
        today.get(Calendar.YEAR)
        ==originalDate.get(Calendar.YEAR) &&
        today.get(Calendar.MONTH)
        ==originalDate.get(Calendar.MONTH))
      today.set(Calendar.DAY_OF_MONTH,
            originalDate.get
            (Calendar.DAY_OF_MONTH));
    else
      today.set(Calendar.DAY_OF_MONTH,1);

    if (lastDate!=null && today.after(lastDate))
      today.setTime(lastDate.getTime());
  }
  protected void incrementDay() {
    // From the month's last day, roll goes to day 1 of the same month.
    today.roll(Calendar.DAY_OF_MONTH,true);

    if (lastDate!=null && today.after(lastDate))
      today.setTime(lastDate.getTime());
  }
  protected void originalDate(GregorianCalendar aDate) {
    originalDate=aDate;
  }
  protected void setDate(int value) {
    // Uses the default locale and the current time of day. Lenient fields let a value of 0, or one
    // past the month's end, spill into a neighbouring month. Only the instant is copied into
    // today, so today keeps its own object and locale. No bounds are applied here.
    GregorianCalendar g=new GregorianCalendar();
    g.set(today.get(Calendar.YEAR),
          today.get(Calendar.MONTH),value);
    today.setTime(g.getTime());
  }

  protected void setFirstDate(GregorianCalendar aDate)
  {
    firstDate=aDate;
  }
  protected void setLastDate(GregorianCalendar aDate)
  {
    lastDate=aDate;
  }

  /**
   * add keeps the day inside the new month (March 31 to April gives April 30), then the result is
   * clamped on both sides. The upper bound is applied last, so it wins if the bounds cross.
   */
  protected void setMonth(int value) {
    // Moves the month by the difference: from 2 (March) with value 5, the call adds 3.
    today.add(Calendar.MONTH,value-today.get(Calendar.MONTH));
    if (originalDate!=null &&
        today.get(Calendar.YEAR)
        ==originalDate.get(Calendar.YEAR) &&
        today.get(Calendar.MONTH)
        ==originalDate.get(Calendar.MONTH))
      today.set(Calendar.DAY_OF_MONTH,
            originalDate.get
            (Calendar.DAY_OF_MONTH));
    else
      today.set(Calendar.DAY_OF_MONTH,1);
    if (firstDate!=null && today.before(firstDate))
      today.setTime(firstDate.getTime());
    if (lastDate!=null && today.after(lastDate))
      today.setTime(lastDate.getTime());
  }
  /**
   * Returns the live object, so any change the caller makes alters this logic's state.
   */
  protected GregorianCalendar today() {
    return(today);
  }
  protected void today(GregorianCalendar aDate) {
    today=aDate;
  }

  /**
   * Rejects a day before firstDate's day only while the shown month is firstDate's month. In every
   * other month each day passes, even outside the bounds.
   */
  protected boolean validateDate(int date) {
    if (firstDate!=null &&
        firstDate.get(Calendar.YEAR)==
        today.get(Calendar.YEAR) &&
        firstDate.get(Calendar.MONTH)==
        today.get(Calendar.MONTH) &&
        date<firstDate.get(Calendar.DAY_OF_MONTH))
      return(false);
    // The same check against lastDate's day, applied only in lastDate's month.
    if (lastDate!=null &&
        lastDate.get(Calendar.YEAR)==
        today.get(Calendar.YEAR) &&
        lastDate.get(Calendar.MONTH)==
        today.get(Calendar.MONTH) &&
        date>lastDate.get(Calendar.DAY_OF_MONTH))
      return(false);
    return(true);
  }
}
