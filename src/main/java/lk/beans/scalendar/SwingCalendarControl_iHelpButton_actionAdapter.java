/*
 * Forwards every action event it receives straight to iHelpButton_actionPerformed on the
 * SwingCalendarControl passed at construction, which does all the handling.
 */
package lk.beans.scalendar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SwingCalendarControl_iHelpButton_actionAdapter implements ActionListener {
	SwingCalendarControl adaptee;
	
	SwingCalendarControl_iHelpButton_actionAdapter(SwingCalendarControl adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.iHelpButton_actionPerformed(e);
	}
}
