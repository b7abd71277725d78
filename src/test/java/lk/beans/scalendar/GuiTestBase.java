package lk.beans.scalendar;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EventObject;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;

/** Shows the real beans in real windows (under Xvfb) and drives them on the event thread. */
abstract class GuiTestBase
{
  /** Records every date event it hears, as "yyyy-mm-dd", or "-" for a deselection. */
  static class Recorder implements DateSelectedListener, DateDeselectedListener, DateChoosedListener
  {
    final List<String> selected = new ArrayList<String>();
    final List<String> deselected = new ArrayList<String>();
    final List<String> choosed = new ArrayList<String>();
    public void dateSelected(DateEvent e) { selected.add(ymd(e.getDate())); }
    public void dateDeselected(EventObject e) { deselected.add("-"); }
    public void dateChoosed(DateEvent e) { choosed.add(ymd(e.getDate())); }
  }

  @After
  public void disposeWindows() throws Exception
  {
    onEdt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
  }

  static GregorianCalendar date(int year, int month, int day)
  {
    return new GregorianCalendar(year, month - 1, day);
  }

  static String ymd(Calendar c)
  {
    return String.format("%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
  }

  static void onEdt(Runnable r) throws Exception
  {
    SwingUtilities.invokeAndWait(r);
  }

  /** Lets pending events and repaints run. */
  static void settle() throws Exception
  {
    for (int i = 0; i < 3; i++)
    {
      onEdt(() -> { });
      Thread.sleep(50);
    }
  }

  /** A control showing the given date, alone in a 400x300 frame. */
  static SwingCalendarControl showControl(GregorianCalendar day) throws Exception
  {
    SwingCalendarControl[] c = new SwingCalendarControl[1];
    onEdt(() -> {
      c[0] = new SwingCalendarControl();
      c[0].setDate(day);
      JFrame f = new JFrame("test");
      f.getContentPane().add(c[0]);
      f.setSize(400, 300);
      f.setVisible(true);
    });
    settle();
    return c[0];
  }

  /** The canvas's cell width and height, by its own formulas (90% of the size over 7 and 7.5). */
  static int cellWidth(CalendarCanvas canvas) { return (int) ((canvas.getWidth() * 0.9) / 7); }
  static int cellHeight(CalendarCanvas canvas) { return (int) ((canvas.getHeight() * 0.9) / 7.5); }

  /** Presses, releases and clicks on grid cell index (0..41, Monday first). */
  static void clickCell(SwingCalendarControl control, int index, int count) throws Exception
  {
    clickAt(control, index % 7, index / 7, count);
  }

  /** The same in column col (0..6 the days, 7 the week numbers) of grid row row. */
  static void clickAt(SwingCalendarControl control, int col, int row, int count) throws Exception
  {
    CalendarCanvas canvas = control.iCalendarCanvas;
    onEdt(() -> {
      int cw = cellWidth(canvas), ch = cellHeight(canvas);
      int x = 15 + col * cw + cw / 3, y = 15 + (4 * ch) / 3 + row * ch + ch / 2;
      for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
        canvas.dispatchEvent(new MouseEvent(canvas, id, System.currentTimeMillis(),
          id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0, x, y, count, false, MouseEvent.BUTTON1));
    });
    settle();
  }

  /** Clicks on a day of the month the control shows. */
  static void clickDay(SwingCalendarControl control, int day, int count) throws Exception
  {
    GregorianCalendar first = (GregorianCalendar) control.getDate().clone();
    first.set(Calendar.DAY_OF_MONTH, 1);
    clickCell(control, (first.get(Calendar.DAY_OF_WEEK) + 5) % 7 + day - 1, count);
  }

  /** Releases a key on the control, through the window's key bindings. */
  static void releaseKey(Component source, int keyCode, int modifiers)
  {
    SwingUtilities.processKeyBindings(new KeyEvent(source, KeyEvent.KEY_RELEASED, System.currentTimeMillis(),
      modifiers, keyCode, KeyEvent.CHAR_UNDEFINED));
  }
}
