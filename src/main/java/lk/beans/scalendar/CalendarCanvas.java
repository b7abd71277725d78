package lk.beans.scalendar;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.JComponent;

/**
 * Draws one month as 42 cells in six rows of seven, Monday first, with week numbers in an eighth
 * column, and turns mouse presses into date changes on the owner.
 */
class CalendarCanvas extends JComponent implements MouseListener
{
	private boolean 		validClick 	= false;
	private SwingCalendarControl	owner;
	private int 			monthArray[];
	private GregorianCalendar 	dayOne;
	private int 			border 		= 15;
	private boolean 		iSelectable	= true;
	
	// constructor
	public CalendarCanvas()
	{
		setDoubleBuffered(true);
	}

	/**
	 * 90% of the height is split into 7.5 rows; 300 px gives 270 / 7.5 = 36.
	 */
	private int cellHeight()
	{
		return (int)((getHeight() * 0.9) / 7.5);
	}

	/**
	 * 90% of the width over seven day columns; 400 px gives 360 / 7 = 51.
	 */
	private int cellWidth()
	{
		return (int)((getWidth() * 0.9) / 7);
	}

	/**
	 * Redraws only the two affected cells at once. It reads the new date from the owner, so it
	 * must run after setDate.
	 */
	protected void changeHilightFrom(int oldDate)
	{
		Graphics 	g 		= getGraphics();
		Point 		oldPoint 	= pointAt(oldDate);
		Point 		newPoint 	= pointAt(owner.iCalendarLogic.getDate());

		drawDate(g, oldDate + "", oldPoint.x, oldPoint.y, owner.getForeground(), owner.getBackground(), owner.getBoxColor());
		drawDate(g, owner.iCalendarLogic.getDate() + "", newPoint.x, newPoint.y, owner.getTodayTextColor(), 
			owner.getTodayBackColor(), owner.getTodayBoxColor());
		g.dispose();
	}

	/**
	 * Returns the date under the point, or 0 for a blank cell, a date the owner rejects, a point
	 * above or left of the grid, or one in the week-number column. The offsets match drawDate's
	 * box, which starts cellWidth/5 left of the text and whose first top edge is border + 4/3
	 * cellHeight.
	 */
	private int dateAt(int x, int y)
	{
		int relX = x - border + (cellWidth() / 5);
		int relY = y - border - ((4 * cellHeight()) / 3);

		if ((relX > 0) && (relY > 0))
		{
			int cols = relX / cellWidth(), 
			    rows = relY / cellHeight(), 
			    index = rows * 7 + cols;

			if ((cols < 7) && (index < 42) && owner.iCalendarLogic.validateDate(monthArray[index]))
				return monthArray[index];
		   	else
			 	return 0;
		}
		else
			return 0;
	}

	/**
	 * Sunday's DAY_OF_WEEK of 1 is mapped to 7, so a month starting on Wednesday (4) gets two
	 * leading zeros and day 1 lands at index 2.
	 */
	private int[] daysOfWeek()
	{
		int 	index, 
			date 		= 0, 
			dayOfWeek;

		int 	temp[] 		= new int[42];
		dayOfWeek 		= dayOne.get(Calendar.DAY_OF_WEEK) - 1;

		if(dayOfWeek == 0) dayOfWeek = 7;

		for(index = 0; index < dayOfWeek - 1; index++) temp[index] = 0;

		for(index = dayOfWeek - 1; index < owner.iCalendarLogic.daysInThisMonth() + dayOfWeek - 1; index++)
		{
			date++;
			temp[index] = date;
		}

		for(index = owner.iCalendarLogic.daysInThisMonth() + dayOfWeek - 1; index < 42; index++) temp[index] = 0;
		return temp;
	}

	private void drawDate(Graphics g, String dayString, int x, int y, Color text, Color back, Color box)
	{
		String 	temp;
		if(dayString.length() < 2) 	temp = " " + dayString; 
		else				temp = dayString;

		g.setColor(back);
		g.fillRect(x - (cellWidth() / 5), y - ((2 * cellHeight()) / 3), cellWidth() - xGap(), cellHeight() - yGap());
		g.setColor(box);
		g.drawRect(x - (cellWidth() / 5), y - ((2 * cellHeight()) / 3), cellWidth() - xGap(), cellHeight() - yGap());

		g.setColor(text);
		g.drawString(temp, x, y);
	}

	private void initDates()
	{
		GregorianCalendar 	temp;
		temp = new GregorianCalendar(Locale.ITALIAN);
		temp.set(owner.iCalendarLogic.getYear(), owner.iCalendarLogic.getMonth(), 1);
		
		dayOne = new GregorianCalendar(Locale.ITALIAN);
		dayOne.setFirstDayOfWeek(Calendar.MONDAY);
		dayOne.setTime(temp.getTime());
		monthArray = daysOfWeek();
	}

	protected void initWindow()
	{
		addMouseListener(this);
		setFont(owner.getFont());
	}


	public void setSelectable(boolean aSelectable)
	{
		iSelectable = aSelectable;
	}


	// - interface MouseListener
	/**
	 * Invoked when the mouse has been clicked on a component.
	 */
	public void mouseClicked(MouseEvent e)
	{
		if(e.getClickCount() == 2 && iSelectable) owner.dateChoosed();
	}

	/**
	 * Invoked when the mouse enters a component.
	 */
	public void mouseEntered(MouseEvent e){}

	/**
	 * Invoked when the mouse exits a component.
	 */
	public void mouseExited(MouseEvent e){}

	/**
	 * Invoked when a mouse button has been pressed on a component.
	 */
	public void mousePressed(MouseEvent e)
	{
		if (iSelectable)
		{
			int clickDate = dateAt(e.getX(), e.getY());
			if(clickDate != 0)
			{
				// Read before setDate so the old cell can be redrawn without the highlight.
				int oldDate = owner.iCalendarLogic.getDate();
				owner.iCalendarLogic.setDate(clickDate);
				changeHilightFrom(oldDate);
				validClick = true;
			}
			else
				validClick = false;
		}
			
	}

	/**
	 * Invoked when a mouse button has been released on a component.
	 */
	public void mouseReleased(MouseEvent e)
	{
		// validClick comes from the last press, so a release fires only after a press on a valid
		// date.
		if (validClick && iSelectable) owner.dateSelected();
	}
	
	protected void newDate()
	{
		initDates();
		repaint();
	}

	/**
	 * The owner must be set before initDates, which reads the month from it; paint draws nothing
	 * until then.
	 */
	protected void owner(SwingCalendarControl c)
	{
		owner = c;
		initDates();
		initWindow();
	}

	public void paint(Graphics g)
	{
		if (owner == null) return;

		int 	index;
		String 	dayString = null;
		int 	x = border, y = border;

		g.setColor(owner.getBackground());
		g.fillRect(0, 0, getSize().width, getSize().height);
		g.setFont(new Font(owner.getFont().getName(), Font.BOLD, owner.getFont().getSize()));
		g.setColor(owner.getForeground());
		
		for(index = 0; index < 6; index++)
		{
			g.drawString(owner.dayNames[index], x, y);
			x += cellWidth();
		}
		
		g.setColor(Color.red);
		g.drawString(owner.dayNames[6], x, y);
		
		x += cellWidth();
		
		g.setColor(Color.blue);
		g.drawString("Set.", x, y);
		
		g.setColor(owner.getForeground());
		g.setFont(owner.getFont());
		x = border;
		g.drawLine(x, y + cellHeight() / 2, getSize().width - x, y + cellHeight() / 2);
		y += cellHeight();
		
		// Each row's week number is written at the end of that row, just before moving down, so
		// index 0 writes none.
		for(index = 0; index < 42; index++)
		{
			/*
				In base a index inserisce il numero della settimana
			*/
			if((index % 7 == 0) || (index == 41))
			{
				g.setColor(Color.blue);
				if(index <= 28)
				{
					if (index != 0)
					{
						//Serve per aggiustare il caso delle settimane a cavallo
						int vWeek=calcolaSettimana(monthArray[index - 1]);
						g.drawString(new Integer(vWeek).toString(),x, y);
					}
				}
				else if(index!=41)
				{
					int vWeek=calcolaSettimana(monthArray[index - 7]);
					// Row 4 (indices 28..34) gets a number only if it holds dates; the date is
					// taken from index 28.
					if ((index!=35)||(monthArray[28]!=0))
						g.drawString(new Integer(vWeek).toString(),x, y);
				}
				else if (monthArray[35]!=0)
				{						
					x+=cellWidth();
					int vWeek=calcolaSettimana(monthArray[35]);
					g.drawString(new Integer(vWeek).toString(),x, y);
				}
				x = border;
				y += cellHeight();
			}
			
								
			if(monthArray[index] != 0)
			{
				dayString = new Integer(monthArray[index]).toString();

				if(owner.iCalendarLogic.dateMatchesOriginalDate(monthArray[index]))
				{
					// Every repaint that shows the original date calls owner.dateSelected().
					owner.dateSelected();
					drawDate(g, dayString, x, y, owner.getTodayTextColor(), owner.getTodayBackColor(), owner.getTodayBoxColor());
				}
				else
				{
					if(owner.iCalendarLogic.validateDate(monthArray[index]))
					{
						drawDate(g, dayString, x, y, owner.getForeground(), owner.getBackground(), owner.getBoxColor());
					}
					else
					{
						drawDate(g, dayString, x, y, owner.getForeground(), owner.getDisableBackColor(), owner.getBoxColor());
					}
				}
			}
			else
			{
				g.drawString(" ", x, y);
			}

			x += cellWidth();
		}
	}
	
	/**
	 * Metodo che calcola la settimana a partire dal giorno del mese nel mese corrente
	 * @param aMonthDay Giorno del mese
	 * @return Settimana a cui afferisce il giorno del mese passato.
	 */

	private int calcolaSettimana(int aMonthDay) {
		// The month and year come from owner.getDate(), so the numbers match the grid only while
		// that month is shown.
		GregorianCalendar vActualDate=owner.getDate();
		//Prendiamo il mese e l'anno attuale.
		int vMonth=vActualDate.get(Calendar.MONTH);
		int vYear=vActualDate.get(Calendar.YEAR);
		//Creiamo una data temporanea viene settata con quella presa in input.
		GregorianCalendar vTempDate=new GregorianCalendar(Locale.ITALY);
		vTempDate.set(Calendar.DAY_OF_MONTH,aMonthDay);
		vTempDate.set(Calendar.MONTH,vMonth);
		vTempDate.set(Calendar.YEAR,vYear);
		int vSett= vTempDate.get(Calendar.WEEK_OF_YEAR);
		if (vSett != 0)
			return vSett;
		//Settimana non calcolata: si torna indietro di 6 giorni e si riprova.
		vTempDate.add(Calendar.DAY_OF_MONTH,-6);
		return vTempDate.get(Calendar.WEEK_OF_YEAR);
	}


	private Point pointAt(int date)
	{
		// Sunday's 1 becomes 8, so pos counts from Monday. A month starting Wednesday (4), date
		// 10: pos 11, row 3, column 4.
		int 	dow = dayOne.get(Calendar.DAY_OF_WEEK);
		if (dow == Calendar.SUNDAY) dow += 7;
		int 	pos = dow + date - 3;
		int 	row = pos / 7 + 2;
		int 	col = pos % 7 + 1;
		if (col == 0)
			col = 6;
		else
			col--;

		return new Point(col * cellWidth() + border, row * cellHeight() + border);
	}

	/**
	 * The other 10% of the width is shared by six gaps; 400 px gives 6.
	 */
	private int xGap()
	{
		return (int) ((getWidth() * 0.1) / 6.0);
	}

	private int yGap()
	{
		return (int) ((getHeight() * 0.1) / 6.5);
	}

}
