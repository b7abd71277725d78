/*
 * Wraps a SwingCalendarControl in a dialog and passes its events on. The dialog registers itself
 * as the selected, deselected and chosen listener of the embedded control, keeps the last date
 * those events carry, and re-fires each event to its own listeners. Property setters store a value
 * locally and forward it to the embedded control, while getters answer from the local copy only.
 * Choosing a date ends the dialog: it is disposed, and the owning frame, if any, is shown again.
 */
package lk.beans.scalendar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.util.EventObject;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class CalendarDialogControl extends JDialog implements DateSelectedListener, DateDeselectedListener, DateChoosedListener
{
	JPanel 			panel1 		= new JPanel();
	BorderLayout 		borderLayout1 	= new BorderLayout();
	/**
	 * Assigned in the constructor; every forwarding setter dereferences it, so setters rely on
	 * construction having completed.
	 */
	SwingCalendarControl 	iCalendarControl= null;

	private Color 			boxColor;
	private boolean 		buttonPanelEnabled;
	/**
	 * Changed by setDate and by the calendar's events: it is set on select or choose and cleared
	 * to null on deselect.
	 */
	private GregorianCalendar 	date;
	private Color 			disableBackColor;
	private Frame 			father = null;
	private GregorianCalendar 	firstDate;
	private GregorianCalendar 	lastDate;
	private boolean 		selectable;
	private Color 			todayBackColor;
	private Color 			todayBoxColor;
	private Color 			todayTextColor;

	/**
	 * Copy-on-write lists that stay null until the first listener is added; transient, so they are
	 * not written when the dialog is serialized.
	 */
	private transient Vector dateSelectedListeners;
	private transient Vector dateDeselectedListeners;
	private transient Vector dateChoosedListeners;

	public CalendarDialogControl(Frame frame, String title, boolean modal)
	{
		super(frame, title, modal);
		
		// inizializzazione valori di default
		boxColor 		= Color.black;
		disableBackColor 	= Color.lightGray;
		todayBackColor 	= Color.lightGray;
		todayBoxColor 	= Color.black;
		todayTextColor 	= Color.red;
		
		// A failure in jbInit is only printed; construction goes on and the calendar control is
		// still created below.
		try
		{
			jbInit();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}

		setSize(400, 300);
		father = frame;
		// The title must not be null here, since its length is read; the no-argument constructor
		// passes an empty title, which becomes "Calendar".
		if (title.length() == 0) setTitle("Calendar");

		iCalendarControl = new SwingCalendarControl();
		// Registering the dialog itself routes the control's events into dateSelected,
		// dateDeselected and dateChoosed below.
		iCalendarControl.addDateSelectedListener(this);
		iCalendarControl.addDateDeselectedListener(this);
		iCalendarControl.addDateChoosedListener(this);
		getContentPane().add("Center", iCalendarControl);
		
	}

	public CalendarDialogControl()
	{
		this(null, "", false);
	}

	public static final void main(String args[]) 
	{
		boolean modal = true;
		// For a modal dialog, show blocks until the dialog is hidden or disposed, which
		// dateChoosed does, so the print reads the date that event stored.
		CalendarDialogControl vCal=new CalendarDialogControl(new Frame(),"Prova", modal);
		vCal.show();
		System.out.println(vCal.getDate().toString());
	}
	void jbInit() throws Exception
	{
		panel1.setLayout( borderLayout1 );
		getContentPane().add( panel1 );
	}

	public void setBoxColor(Color newBoxColor)
	{
		boxColor = newBoxColor;
		iCalendarControl.setBoxColor(boxColor);
	}

	public Color getBoxColor()
	{
		return boxColor;
	}

	public void setButtonPanelEnabled(boolean newButtonPanelEnabled)
	{
		buttonPanelEnabled = newButtonPanelEnabled;
		iCalendarControl.setButtonPanelEnabled(buttonPanelEnabled);
	}

	public void setDate(GregorianCalendar newDate)
	{
		date = newDate;
		iCalendarControl.setDate(date);
	}

	/**
	 * Returns the locally held value, which reflects setDate and the last event rather than a
	 * fresh read from the control.
	 */
	public GregorianCalendar getDate()
	{
		return date;
	}

	public void setDisableBackColor(Color newDisableBackColor)
	{
		disableBackColor = newDisableBackColor;
		iCalendarControl.setDisableBackColor(disableBackColor);
	}

	public Color getDisableBackColor()
	{
		return disableBackColor;
	}

	public void setFather(Frame newFather)
	{
		father = newFather;
		iCalendarControl.setFather(father);
	}

	public Frame getFather()
	{
		return father;
	}

	public void setFirstDate(GregorianCalendar newFirstDate)
	{
		firstDate = newFirstDate;
		iCalendarControl.setFirstDate(firstDate);
	}

	public GregorianCalendar getFirstDate()
	{
		return firstDate;
	}

	public void setLastDate(GregorianCalendar newLastDate)
	{
		lastDate = newLastDate;
		iCalendarControl.setLastDate(lastDate);
	}

	public GregorianCalendar getLastDate()
	{
		return lastDate;
	}

	public void setSelectable(boolean newSelectable)
	{
		selectable = newSelectable;
		iCalendarControl.setSelectable(selectable);
	}

	public boolean isSelectable()
	{
		return selectable;
	}

	public void setTodayBackColor(Color newTodayBackColor)
	{
		todayBackColor = newTodayBackColor;
		iCalendarControl.setTodayBackColor(todayBackColor);
	}

	public Color getTodayBackColor()
	{
		return todayBackColor;
	}

	public void setTodayBoxColor(Color newTodayBoxColor)
	{
		todayBoxColor = newTodayBoxColor;
		iCalendarControl.setTodayBoxColor(todayBoxColor);
	}

	public Color getTodayBoxColor()
	{
		return todayBoxColor;
	}

	public void setTodayTextColor(Color newTodayTextColor)
	{
		todayTextColor = newTodayTextColor;
		iCalendarControl.setTodayTextColor(todayTextColor);
	}

	public Color getTodayTextColor()
	{
		return todayTextColor;
	}

	/**
	 * Removing a listener that is absent, or from a list never created, leaves the field
	 * unchanged.
	 */
	public synchronized void removeDateSelectedListener(DateSelectedListener l)
	{
		if(dateSelectedListeners != null && dateSelectedListeners.contains(l))
		{
			Vector v = (Vector)dateSelectedListeners.clone();
			v.removeElement(l);
			dateSelectedListeners = v;
		}
	}

	/**
	 * Adds l to a copy and swaps the copy in, so a fire loop already holding the old Vector is
	 * unaffected; a listener already present is not added twice.
	 */
	public synchronized void addDateSelectedListener(DateSelectedListener l)
	{
		Vector v = dateSelectedListeners == null ? new Vector(2) : (Vector)dateSelectedListeners.clone();
		if(!v.contains(l))
		{
			v.addElement(l);
			dateSelectedListeners = v;
		}
	}

	/**
	 * Reads the field once and iterates that Vector without locking; because add and remove
	 * replace the Vector rather than mutate it, its size stays fixed during the loop.
	 */
	protected void fireDateSelected(DateEvent e)
	{
		if(dateSelectedListeners != null)
		{
			Vector listeners = dateSelectedListeners;
			int count = listeners.size();
			for(int i = 0; i < count; i++)
				((DateSelectedListener)listeners.elementAt(i)).dateSelected(e);
		}
	}

	public synchronized void removeDateDeselectedListener(DateDeselectedListener l)
	{
		if(dateDeselectedListeners != null && dateDeselectedListeners.contains(l))
		{
			Vector v = (Vector)dateDeselectedListeners.clone();
			v.removeElement(l);
			dateDeselectedListeners = v;
		}
	}

	public synchronized void addDateDeselectedListener(DateDeselectedListener l)
	{
		Vector v = dateDeselectedListeners == null ? new Vector(2) : (Vector)dateDeselectedListeners.clone();
		if(!v.contains(l))
		{
			v.addElement(l);
			dateDeselectedListeners = v;
		}
	}

	protected void fireDateDeselected(EventObject e)
	{
		if(dateDeselectedListeners != null)
		{
			Vector listeners = dateDeselectedListeners;
			int count = listeners.size();
			for(int i = 0; i < count; i++)
				((DateDeselectedListener)listeners.elementAt(i)).dateDeselected(e);
		}
	}

	public synchronized void removeDateChoosedListener(DateChoosedListener l)
	{
		if(dateChoosedListeners != null && dateChoosedListeners.contains(l))
		{
			Vector v = (Vector)dateChoosedListeners.clone();
			v.removeElement(l);
			dateChoosedListeners = v;
		}
	}

	public synchronized void addDateChoosedListener(DateChoosedListener l)
	{
		Vector v = dateChoosedListeners == null ? new Vector(2) : (Vector)dateChoosedListeners.clone();
		if(!v.contains(l))
		{
			v.addElement(l);
			dateChoosedListeners = v;
		}
	}

	protected void fireDateChoosed(DateEvent e)
	{
		if(dateChoosedListeners != null)
		{
			Vector listeners = dateChoosedListeners;
			int count = listeners.size();
			for(int i = 0; i < count; i++)
				((DateChoosedListener)listeners.elementAt(i)).dateChoosed(e);
		}
	}

	public void dateSelected(DateEvent evt)
	{
		// The event's date must be a GregorianCalendar at runtime, or the cast throws
		// ClassCastException.
		date = (GregorianCalendar)evt.getDate();
		fireDateSelected(evt);
	}

	public void dateDeselected(EventObject evt)
	{
		date = null;
		fireDateDeselected(evt);
	}

	public void dateChoosed(DateEvent evt)
	{
		date = (GregorianCalendar)evt.getDate();
		fireDateChoosed(evt);
		// Listeners have already been notified while the dialog was still open; it is then
		// disposed and the father frame made visible again.
		dispose();
		if (father != null) father.setVisible(true);
	}

	public void show()
	{
		super.show();
		iCalendarControl.requestFocus();
	}

	/**
	 * Focus is passed to the embedded calendar only when the dialog is being shown, not when it is
	 * hidden.
	 */
	public void setVisible(boolean aState)
	{
		super.setVisible(aState);
		if (aState) iCalendarControl.requestFocus();
	}
}
