/*
 * Forwards every action event it receives straight to iPreviousYearButton_actionPerformed on the
 * SwingCalendarControl passed at construction, which does all the handling.
 */
package lk.beans.scalendar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SwingCalendarControl_iPreviousYearButton_actionAdapter implements ActionListener {
	SwingCalendarControl adaptee;
	
	SwingCalendarControl_iPreviousYearButton_actionAdapter(SwingCalendarControl adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.iPreviousYearButton_actionPerformed(e);
	}
}
