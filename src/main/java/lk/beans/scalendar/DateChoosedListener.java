package lk.beans.scalendar;

import java.util.EventListener;

/**
 * Receives a DateEvent, not a DateChoosedEvent, so the date is available.
 */
public interface DateChoosedListener extends EventListener
{
  /**
   * Callback : Called when the user chooses a date
   *
   * @param e The DateEvent containing the chosen date
   */
  void dateChoosed(DateEvent e);
}
