package lk.beans.scalendar;

import java.util.EventObject;

/**
 * Carries only its source; listeners receive a DateEvent instead.
 */
public class DateSelectedEvent extends EventObject
{

  /**
   * Constructor used to create a DateSelectedEvent
   *
   * @param source  The object firing this event
   */
  public DateSelectedEvent(Object source)
  {
    super(source);
  }

}
