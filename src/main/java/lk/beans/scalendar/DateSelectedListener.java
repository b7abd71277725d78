package lk.beans.scalendar;

import java.util.EventListener;

/**
 * Receives the DateEvent holding the selected date.
 */
public interface DateSelectedListener extends EventListener
{

  /**
   * Callback : Called when a date is selected
   *
   * @param e The DateEvent containing the selected date
   */

  void dateSelected(DateEvent e);

}
