/*
 * Forwards every item state change it receives to iMonthCombo_itemStateChanged on the
 * SwingCalendarControl passed at construction, which does all the handling.
 */
package lk.beans.scalendar;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SwingCalendarControl_iMonthCombo_itemAdapter implements ItemListener {
	SwingCalendarControl adaptee;
	
	SwingCalendarControl_iMonthCombo_itemAdapter(SwingCalendarControl adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		adaptee.iMonthCombo_itemStateChanged(e);
	}
}
