package lk.beans.scalendar;

import java.util.Calendar;
import java.util.EventObject;

public class DateEvent extends EventObject
{

  /**
   * Stored as given and may be null; package code can reach it directly.
   */
  Calendar iDate=null;

  /**
   * Constructor used to create an DateEvent
   *
   * @param  aSource  The object firing this event
   * @param  aDate    The date carried by this event
   */
  public DateEvent(Object aSource,Calendar aDate)
  {
    super(aSource);
    iDate = aDate;
  }

  /**
   * Retrieves the date carried by this event
   *
   * @return iDate the date
   */

  public Calendar getDate()
  {
    // Returns the same Calendar that was passed in, not a copy.
    return(iDate);
  }

}
