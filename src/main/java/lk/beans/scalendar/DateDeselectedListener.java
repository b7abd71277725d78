package lk.beans.scalendar;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Accepts any EventObject, so implementations cannot rely on a date being present.
 */
public interface DateDeselectedListener extends EventListener
{

  /**
   * Callback : Called when a date is deselected
   *
   * @param e The event describing the deselection
   */

  void dateDeselected(EventObject e);

}
