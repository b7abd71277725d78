package lk.beans.scalendar;

import java.util.EventObject;

/**
 * Carries only its source and no date.
 */
public class DateDeselectedEvent extends EventObject
{

  /**
   * Constructor used to create a DateDeselectedEvent
   *
   * @param source  The object firing this event
   */
  public DateDeselectedEvent(Object source)
  {
    super(source);
  }

}
