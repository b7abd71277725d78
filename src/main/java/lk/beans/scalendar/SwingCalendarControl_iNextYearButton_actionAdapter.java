/*
 * Forwards every action event it receives straight to iNextYearButton_actionPerformed on the
 * SwingCalendarControl passed at construction, which does all the handling.
 */
package lk.beans.scalendar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SwingCalendarControl_iNextYearButton_actionAdapter implements ActionListener {
	SwingCalendarControl adaptee;
	
	SwingCalendarControl_iNextYearButton_actionAdapter(SwingCalendarControl adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.iNextYearButton_actionPerformed(e);
	}
}
