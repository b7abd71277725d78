package lk.beans.scalendar;

import java.util.EventObject;

/**
 * Carries only its source; the chosen date itself travels in a DateEvent.
 */
public class DateChoosedEvent extends EventObject
{

  /**
   * Constructor used to create a DateChoosedEvent
   *
   * @param source  The object firing this event
   */
  public DateChoosedEvent(Object source)
  {
    super(source);
  }

}
