/*
 * GUI tests of SwingCalendarControl shown alone in a frame. Each test opens the control on a fixed
 * date, drives it with synthetic mouse events, key bindings, combo changes and button clicks on
 * the event thread, and checks its date, the events a Recorder collected and what is painted.
 * Painting is checked offscreen in two ways: pixel colours are sampled from the canvas rendered
 * into a BufferedImage, and the strings drawn are parsed from a DebugGraphics log of one paint.
 */
package lk.beans.scalendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DebugGraphics;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SwingCalendarControlTest extends GuiTestBase
{
  @Test
  public void pressAndReleaseOnADaySelectsItAndABlankCellFiresNothing() throws Exception
  {
    SwingCalendarControl control = showControl(date(2026, 3, 19));
    Recorder r = new Recorder();
    control.addDateSelectedListener(r);

    // Cells count from Monday, and 1 March 2026 is a Sunday at index 6, so the 25th is cell 6 + 24
    // = 30, column 2 of row 4.
    clickDay(control, 25, 1);
    assertEquals(Arrays.asList("2026-03-25"), r.selected);
    assertEquals("2026-03-25", ymd(control.getDate()));

    // March 2026 starts on a Sunday (index 6) and ends at index 36.
    clickCell(control, 40, 1);
    assertEquals(1, r.selected.size());
    assertEquals("2026-03-25", ymd(control.getDate()));

    // The week-number column holds no date, not the next row's Monday.
    clickAt(control, 7, 0, 1);
    assertEquals(1, r.selected.size());
    assertEquals("2026-03-25", ymd(control.getDate()));
  }

  @Test
  public void monthComboAndYearButtonsDeselectAndMove() throws Exception
  {
    SwingCalendarControl control = showControl(date(2026, 3, 19));
    Recorder r = new Recorder();
    control.addDateDeselectedListener(r);

    // Index 5 of the month combo is June, and the day of the month, 19, is kept.
    onEdt(() -> control.iMonthCombo.setSelectedIndex(5));
    assertFalse(r.deselected.isEmpty());
    assertEquals("2026-06-19", ymd(control.getDate()));

    r.deselected.clear();
    onEdt(() -> control.iNextYearButton.doClick());
    assertFalse(r.deselected.isEmpty());
    assertEquals("2027-06-19", ymd(control.getDate()));
    assertEquals("2027", control.iYearLabel.getText().trim());

    r.deselected.clear();
    onEdt(() -> { control.iPreviousYearButton.doClick(); control.iPreviousYearButton.doClick(); });
    assertEquals(2, r.deselected.size());
    assertEquals("2025-06-19", ymd(control.getDate()));
    assertEquals("2025", control.iYearLabel.getText().trim());
    assertEquals(5, control.iMonthCombo.getSelectedIndex());

    // A day past the end of the new month stops at its last day, in the month asked for.
    onEdt(() -> { control.setDate(date(2026, 3, 31)); control.iMonthCombo.setSelectedIndex(3); });
    assertEquals("2026-04-30", ymd(control.getDate()));
    assertEquals(3, control.iMonthCombo.getSelectedIndex());
    // 29 February 2024 has no counterpart in 2025, so a year forward settles on 28 February.
    onEdt(() -> { control.setDate(date(2024, 2, 29)); control.iNextYearButton.doClick(); });
    assertEquals("2025-02-28", ymd(control.getDate()));
  }

  @Test
  public void shortcutsMoveByDayMonthYearAndToToday() throws Exception
  {
    SwingCalendarControl control = showControl(date(2026, 3, 19));
    int shift = InputEvent.SHIFT_DOWN_MASK;
    // Each row holds a key code, a modifier mask and the date expected after that key is released.
    // Rows run in order from 19 March 2026, each undoing or building on the one before. F5's
    // expected date is the current day, computed when the table is built.
    Object[][] steps = {
      {KeyEvent.VK_F3, 0, "2026-03-20"}, {KeyEvent.VK_F4, 0, "2026-03-19"},
      {KeyEvent.VK_F9, 0, "2026-04-19"}, {KeyEvent.VK_F10, 0, "2026-03-19"},
      {KeyEvent.VK_PAGE_DOWN, 0, "2026-04-19"}, {KeyEvent.VK_PAGE_UP, 0, "2026-03-19"},
      {KeyEvent.VK_F7, 0, "2027-03-19"}, {KeyEvent.VK_F8, 0, "2026-03-19"},
      {KeyEvent.VK_PAGE_DOWN, shift, "2027-03-19"}, {KeyEvent.VK_PAGE_UP, shift, "2026-03-19"},
      {KeyEvent.VK_F5, 0, ymd(new GregorianCalendar())},
    };
    for (Object[] step : steps)
    {
      // The message names the key and its modifier mask so that a failing row can be identified.
      onEdt(() -> releaseKey(control, (Integer) step[0], (Integer) step[1]));
      assertEquals(KeyEvent.getKeyText((Integer) step[0]) + " " + step[1], step[2], ymd(control.getDate()));
    }
    // After F5 the date is today, so F7 must also show next year in the year label, not only in
    // the date.
    onEdt(() -> releaseKey(control, KeyEvent.VK_F7, 0));
    assertEquals(Integer.toString(new GregorianCalendar().get(GregorianCalendar.YEAR) + 1), control.iYearLabel.getText().trim());
  }

  @Test
  public void f1AndAiutoOpenTheHelpDialogAndItsOkClosesIt() throws Exception
  {
    SwingCalendarControl control = showControl(date(2026, 3, 19));
    Runnable[] openers = {() -> releaseKey(control, KeyEvent.VK_F1, 0), () -> control.iHelpButton.doClick()};
    for (Runnable opener : openers)
    {
      // The help dialog is modal: opening it blocks the event thread's caller until it closes.
      SwingUtilities.invokeLater(opener);
      // The opener cannot be awaited with invokeAndWait, so the loop polls every 50 ms, up to 100
      // times (about five seconds), for a HelpDialog that is showing.
      HelpDialog help = null;
      for (int i = 0; i < 100 && help == null; i++)
      {
        Thread.sleep(50);
        for (Window w : Window.getWindows())
          if (w instanceof HelpDialog && w.isShowing()) help = (HelpDialog) w;
      }
      assertNotNull(help);
      List<String> lines = new ArrayList<String>();
      for (Component c : help.jPanel2.getComponents()) lines.add(((JLabel) c).getText().trim());
      assertEquals(Arrays.asList("F1 = Help", "F3 = Giorno +", "F4 = Giorno -", "F5 = Oggi",
        "Shift-PGDOWN, F7 = Anno +", "Shift-PGUP, F8= Anno -", "F9 = Mese +", "F10 = Mese -",
        "PGUP = Mese -", "PGDOWN = Mese +"), lines);
      HelpDialog shown = help;
      // OK must dispose the modal dialog, which also lets the opener queued with invokeLater
      // return.
      onEdt(() -> shown.iOkButton.doClick());
      assertFalse(shown.isDisplayable());
    }
  }

  @Test
  public void movesStopAtTheBoundsAndDaysOutsideCannotBeSelected() throws Exception
  {
    SwingCalendarControl control = showControl(date(2026, 3, 15));
    // The range is 10 March to 20 April 2026 around a start on 15 March, so year moves must clamp
    // to these ends.
    onEdt(() -> { control.setFirstDate(date(2026, 3, 10)); control.setLastDate(date(2026, 4, 20)); });
    Recorder r = new Recorder();
    control.addDateSelectedListener(r);

    // A repaint that shows the selected day reports it again, so only the clicks are watched.
    onEdt(() -> control.iNextYearButton.doClick());
    assertEquals("2026-04-20", ymd(control.getDate()));
    settle();
    r.selected.clear();
    // 25 April is after the last date, 20 April, so the click neither moves the date nor fires a
    // selection.
    clickDay(control, 25, 1);
    assertEquals("2026-04-20", ymd(control.getDate()));
    assertTrue(r.selected.isEmpty());

    onEdt(() -> control.iPreviousYearButton.doClick());
    assertEquals("2026-03-10", ymd(control.getDate()));
    settle();
    r.selected.clear();
    // A year back clamps to 10 March, and the 5th lies before the first date, so it is refused the
    // same way.
    clickDay(control, 5, 1);
    assertEquals("2026-03-10", ymd(control.getDate()));
    assertTrue(r.selected.isEmpty());
  }

  @Test
  public void notSelectableIgnoresClicksUntilSelectableAgain() throws Exception
  {
    SwingCalendarControl control = showControl(date(2026, 3, 19));
    Recorder r = new Recorder();
    control.addDateSelectedListener(r);
    control.addDateChoosedListener(r);

    // With selection off, neither the single click nor the double click gets through, so no
    // selection or choice is reported.
    onEdt(() -> control.setSelectable(false));
    clickDay(control, 25, 1);
    clickDay(control, 26, 2);
    assertTrue(r.selected.isEmpty());
    assertTrue(r.choosed.isEmpty());
    assertEquals("2026-03-19", ymd(control.getDate()));

    onEdt(() -> control.setSelectable(true));
    clickDay(control, 25, 1);
    assertEquals(Arrays.asList("2026-03-25"), r.selected);
  }

  @Test
  public void paintingMarksTheSelectedDayAndDaysOutsideTheRange() throws Exception
  {
    SwingCalendarControl control = showControl(date(2026, 3, 19));
    onEdt(() -> {
      control.setTodayBackColor(Color.yellow);
      control.setDisableBackColor(Color.pink);
      control.setFirstDate(date(2026, 3, 10));
    });
    BufferedImage img = paint(control.iCalendarCanvas);
    // March 2026 starts on a Sunday, so day d sits at cell index d + 5.
    assertEquals(Color.yellow.getRGB(), cellBack(control.iCalendarCanvas, img, 19 + 5));
    // Day 9 precedes the first date and gets the disable colour, while day 10, the first date
    // itself, keeps the white background.
    assertEquals(Color.pink.getRGB(), cellBack(control.iCalendarCanvas, img, 9 + 5));
    assertEquals(Color.white.getRGB(), cellBack(control.iCalendarCanvas, img, 10 + 5));

    assertTrue(control.iOkButton.isShowing());
    onEdt(() -> control.setButtonPanelEnabled(false));
    assertFalse(control.iOkButton.isShowing());
    assertFalse(control.iHelpButton.isShowing());
  }

  @Test
  public void weekNumbersFollowItalysRules() throws Exception
  {
    SwingCalendarControl control = showControl(date(2026, 12, 17));
    assertArrayEquals(new String[] {"49", "50", "51", "52", "53"}, weekNumbers(control));
    onEdt(() -> control.setDate(date(2022, 2, 10)));
    assertArrayEquals(new String[] {"5", "6", "7", "8", "9"}, weekNumbers(control));
  }

  private static BufferedImage paint(CalendarCanvas canvas) throws Exception
  {
    // TYPE_INT_RGB makes getRGB return opaque values that compare directly with Color.getRGB.
    BufferedImage img = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> canvas.paint(img.getGraphics()));
    return img;
  }

  /** The colour just inside the top-left corner of a cell's box. */
  private static int cellBack(CalendarCanvas canvas, BufferedImage img, int index)
  {
    int cw = cellWidth(canvas), ch = cellHeight(canvas);
    // For index 24 (19 March) this gives column 3 and row 3, so x = 15 + 3cw and y = 15 + 5ch, as
    // the grid rows start two cell heights down.
    int x = 15 + (index % 7) * cw, y = 15 + (index / 7 + 2) * ch;
    // The cell's box is taken to begin a fifth of a cell left of that point and two thirds of a
    // cell above it; the +2 samples the fill just inside its edge, not the outline.
    return img.getRGB(x - cw / 5 + 2, y - (2 * ch) / 3 + 2);
  }

  /** The strings drawn in the 'Set.' column, read from a DebugGraphics log of one paint. */
  private static String[] weekNumbers(SwingCalendarControl control) throws Exception
  {
    CalendarCanvas canvas = control.iCalendarCanvas;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    // DebugGraphics logs to one static stream; it is redirected into memory before the paint, with
    // autoflush on.
    DebugGraphics.setLogStream(new PrintStream(log, true));
    BufferedImage img = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> {
      DebugGraphics g = new DebugGraphics(img.getGraphics());
      // LOG_OPTION makes each drawString log a "Drawing string" line with its position, which the
      // pattern below parses.
      g.setDebugOptions(DebugGraphics.LOG_OPTION);
      canvas.paint(g);
    });
    // Week numbers sit at x = 15 + 7 cell widths, the eighth column; digit strings at any other x,
    // such as day numbers, are dropped.
    int column = 15 + 7 * cellWidth(canvas);
    List<String> numbers = new ArrayList<String>();
    Matcher m = Pattern.compile("Drawing string: \"(\\d+)\" at: java.awt.Point\\[x=(\\d+),").matcher(log.toString());
    while (m.find())
      if (Integer.parseInt(m.group(2)) == column) numbers.add(m.group(1));
    return numbers.toArray(new String[0]);
  }
}
