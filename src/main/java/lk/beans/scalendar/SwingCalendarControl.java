/*
 * Builds a Swing panel for picking a date: a header with a month drop-down and previous/next-year
 * buttons on either side of a read-only year field, a CalendarCanvas in the centre, and a Help/OK
 * button row at the bottom. The working date lives in a CalendarLogic object. The year buttons,
 * the month combo and setDate update that logic first, then bring the combo and year field in
 * line, and finally ask the canvas to redraw through newDate; the function-key and page-key
 * bindings all go through setDate. Registered listeners hear when a date is deselected, selected
 * or chosen, and each kind is kept in its own copy-on-write Vector. The combo's item listener is
 * detached around the programmatic selection changes in setDate and the item handler, so those
 * changes do not re-enter the month handler.
 */
package lk.beans.scalendar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.beans.Beans;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Calendar;
import java.util.EventObject;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/**
* Swing calendar control
*/
public class SwingCalendarControl extends JPanel implements Serializable
{

  /**
   * Holds the working date and does the month and year arithmetic; getDate, the date events and
   * the key bindings all read the current date from here through today().
   */
  CalendarLogic iCalendarLogic = null;
  CalendarCanvas iCalendarCanvas = null;
  /**
   * Set by setDate or created in the constructor as the starting date; getDate reads from
   * iCalendarLogic, not from this field.
   */
  GregorianCalendar iDate = null;
  private Color boxColor = Color.lightGray;
  private Calendar date;

  private Color disableBackColor = Color.lightGray;
  private boolean selectable;
  private Color todayTextColor = Color.red;
  private Color todayBackColor = Color.lightGray;
  private Color todayBoxColor = Color.black;
  /** Internal variable. */
  private transient Vector dateChoosedListeners;

  /** Internal variable. */
  private transient Vector dateDeselectedListeners;

  /** Internal variable. */
  private transient Vector dateSelectedListeners;

  /**
   * Two spaces put before the year text; setDate and the year buttons also append them after it,
   * while the constructor pads only the left side.
   */
  private static final String iYearPadding = "  ";

  /**
   * Public and static, so every instance shares this one array, and a change made by any caller
   * affects all controls.
   */
  public static String [] dayNames =
  {
   "Lu",
   "Ma",
   "Me",
   "Gi",
   "Ve",
   "Sa",
   "Do"
  };

  /**
   * Order must match Calendar.MONTH, which counts from 0: the combo gets these in order, and its
   * selected index goes straight to setMonth and is compared with getMonth, so entry 0 stands for
   * January and entry 11 for December.
   */
  public static String [] monthNames =
  {
   "Gennaio",
   "Febbraio",
   "Marzo",
   "Aprile",
   "Maggio",
   "Giugno",
   "Luglio",
   "Agosto",
   "Settembre",
   "Ottobre",
   "Novembre",
   "Dicembre"
  };


  JPanel iHeaderPanel;
  JComboBox iMonthCombo;
  JButton iPreviousYearButton;
  JTextField iYearLabel;
  JButton iNextYearButton;
  GridBagLayout gridBagLayout1;
  JPanel iButtonPanel;
  JButton iOkButton;
  JButton iHelpButton;
  FlowLayout flowLayout1;
  /**
   * Owner frame handed to the help dialog; set through setFather.
   */
  private Frame father = null;
  BorderLayout borderLayout1 = new BorderLayout();
  private GregorianCalendar firstDate;
  private GregorianCalendar lastDate;
  /**
   * Kept in a field so the very same listener instance can be removed and re-added around
   * programmatic selection changes.
   */
  private SwingCalendarControl_iMonthCombo_itemAdapter iComboItemListener = null;
  private boolean buttonPanelEnabled = true;

  /**  Constructs an instance of control. */
  public SwingCalendarControl()
  {
  	// Asks JPanel for double buffering.
  	super(true);
    //Core components
    try {
        // Creates the header and button components. The rest of the constructor relies on
        // iMonthCombo and iYearLabel existing after this call.
        jbInit();
    }
    catch (Exception e) {
        // Construction goes on after a failure in jbInit; the exception is only printed.
        e.printStackTrace();
    }

    setForeground(Color.black);
    setBackground(Color.white);

    if (iDate == null)
    {
      // Starts on the present moment in the default time zone, built with Italian locale rules.
      iDate = new GregorianCalendar(Locale.ITALIAN);
    }

    // The logic gets this control and the starting date; the month and year read back from it
    // below seed the combo and the year field.
    iCalendarLogic = new CalendarLogic(this, iDate);
    iCalendarCanvas = new CalendarCanvas();
    iCalendarCanvas.owner(this);
    //Map combo box...
    for (int i = 0; i < monthNames.length; i++)
    {
      iMonthCombo.addItem(monthNames[i]);
    }
    // The month is selected before the item listener is attached, so this first selection does not
    // run the month handler.
    iMonthCombo.setSelectedIndex(iCalendarLogic.getMonth());
    iComboItemListener = new SwingCalendarControl_iMonthCombo_itemAdapter(this);
    iMonthCombo.addItemListener(iComboItemListener);

    // Left padding only here: a year N shows as two spaces followed by N.
    iYearLabel.setText(iYearPadding +
      Integer.toString(iCalendarLogic.getYear()));

    //Attach keyBoard listeners
    registerKeyboardAction(new F1Listener(),
                           KeyStroke.getKeyStroke(KeyEvent.VK_F1,
                                                  0,
                                                  true),
                           WHEN_IN_FOCUSED_WINDOW);


    // Every binding passes onKeyRelease true, so its action runs when the key is released, and
    // WHEN_IN_FOCUSED_WINDOW, so it fires whenever the window holding this control has focus, even
    // when another component owns the focus. F1 above clicks Help; F3 and F4 step one day forward
    // and back.
    registerKeyboardAction(new F3Listener(),
                           KeyStroke.getKeyStroke(KeyEvent.VK_F3,
                                                  0,
                                                  true),
                           WHEN_IN_FOCUSED_WINDOW);

    registerKeyboardAction(new F4Listener(),
                           KeyStroke.getKeyStroke(KeyEvent.VK_F4,
                                                  0,
                                                  true),
                           WHEN_IN_FOCUSED_WINDOW);

    // F5 jumps back to the present moment.
    registerKeyboardAction(new F5Listener(),
                           KeyStroke.getKeyStroke(KeyEvent.VK_F5,
                                                  0,
                                                  true),
                           WHEN_IN_FOCUSED_WINDOW);


    registerKeyboardAction(new F7Listener(),
                           KeyStroke.getKeyStroke(KeyEvent.VK_F7,
                                                  0,
                                                  true),
                           WHEN_IN_FOCUSED_WINDOW);


    registerKeyboardAction(new F8Listener(),
                           KeyStroke.getKeyStroke(KeyEvent.VK_F8,
                                                  0,
                                                  true),
                           WHEN_IN_FOCUSED_WINDOW);

    // Shift+PageDown reuses the forward-year listener of F7, and Shift+PageUp below reuses F8's
    // backward-year listener.
    registerKeyboardAction(new F7Listener(),
                           KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN,
                                                  InputEvent.SHIFT_MASK,
                                                  true),
                           WHEN_IN_FOCUSED_WINDOW);


    registerKeyboardAction(new F8Listener(),
                           KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP,
                                                  InputEvent.SHIFT_MASK,
                                                  true),
                           WHEN_IN_FOCUSED_WINDOW);


    registerKeyboardAction(new F9Listener(),
                           KeyStroke.getKeyStroke(KeyEvent.VK_F9,
                                                  0,
                                                  true),
                           WHEN_IN_FOCUSED_WINDOW);


    registerKeyboardAction(new F10Listener(),
                           KeyStroke.getKeyStroke(KeyEvent.VK_F10,
                                                  0,
                                                  true),
                           WHEN_IN_FOCUSED_WINDOW);

    // Unshifted PageDown and PageUp reuse the month listeners of F9 and F10; only the Shift
    // modifier separates these from the year bindings above.
    registerKeyboardAction(new F9Listener(),
                           KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN,
                                                  0,
                                                  true),
                           WHEN_IN_FOCUSED_WINDOW);


    registerKeyboardAction(new F10Listener(),
                           KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP,
                                                  0,
                                                  true),
                           WHEN_IN_FOCUSED_WINDOW);



     // The canvas fills the BorderLayout centre, between the header placed at NORTH and the button
     // row at SOUTH in jbInit.
     this.add("Center", iCalendarCanvas);

  }

  /**
   * Builds the header and button rows: each component and layout is created with Beans.instantiate
   * through this class's loader, then sized, labelled, wired to its adapter and placed.
   */
  void jbInit() throws Exception {
    // Each component is created through Beans.instantiate with this class's loader.
    iHeaderPanel = (JPanel)Beans.instantiate(this.getClass().getClassLoader(), JPanel.class.getName())
    ;
        iMonthCombo = (JComboBox)Beans.instantiate(this.getClass().getClassLoader(), JComboBox.class.getName())
    ;
        iPreviousYearButton = (JButton)Beans.instantiate(this.getClass().getClassLoader(), JButton.class.getName())
    ;
        iYearLabel = (JTextField)Beans.instantiate(this.getClass().getClassLoader(), JTextField.class.getName())
    ;
        iNextYearButton = (JButton)Beans.instantiate(this.getClass().getClassLoader(), JButton.class.getName())
    ;
        gridBagLayout1 = (GridBagLayout)Beans.instantiate(this.getClass().getClassLoader(), GridBagLayout.class.getName())
    ;
        iButtonPanel = (JPanel)Beans.instantiate(this.getClass().getClassLoader(), JPanel.class.getName())
    ;
        iOkButton = (JButton)Beans.instantiate(this.getClass().getClassLoader(), JButton.class.getName())
    ;
        iHelpButton = (JButton)Beans.instantiate(this.getClass().getClassLoader(), JButton.class.getName())
    ;
        flowLayout1 = (FlowLayout)Beans.instantiate(this.getClass().getClassLoader(), FlowLayout.class.getName())
    ;
    this.setLayout(borderLayout1);
    iHeaderPanel.setLayout(gridBagLayout1);
    iMonthCombo.setDoubleBuffered(true);
    iPreviousYearButton.setFont(new Font("Dialog", Font.BOLD, 12));
    // Both year buttons are fixed at 27x27 by giving the same size as minimum, preferred and
    // maximum, so the grid bag neither stretches nor squeezes them.
    iPreviousYearButton.setMaximumSize(new Dimension(27, 27));
    iPreviousYearButton.setMinimumSize(new Dimension(27, 27));
    iPreviousYearButton.setPreferredSize(new Dimension(27, 27));
    iPreviousYearButton.setToolTipText("");
    iPreviousYearButton.setMargin(new Insets(2, 2, 2, 2));
    iPreviousYearButton.setText("<<");
    iPreviousYearButton.addActionListener(new SwingCalendarControl_iPreviousYearButton_actionAdapter(this));
    iYearLabel.setHorizontalAlignment(SwingConstants.CENTER);
    // Read-only, so the year changes only through the buttons, the key bindings or setDate.
    iYearLabel.setEditable(false);
    iNextYearButton.setFont(new Font("Dialog", Font.BOLD, 12));
    iNextYearButton.setMaximumSize(new Dimension(27, 27));
    iNextYearButton.setMinimumSize(new Dimension(27, 27));
    iNextYearButton.setPreferredSize(new Dimension(27, 27));
    iNextYearButton.setToolTipText("");
    iNextYearButton.setMargin(new Insets(2, 2, 2, 2));
    iNextYearButton.setText(">>");
    iOkButton.setText("OK");
    // Icons are loaded as resources that sit beside this class in its package.
    iOkButton.setIcon(new ImageIcon(SwingCalendarControl.class.getResource("okcheck.gif")));
    iOkButton.addActionListener(new SwingCalendarControl_iOkButton_actionAdapter(this));
    iHelpButton.setText("Aiuto");
    iHelpButton.setIcon(new ImageIcon(SwingCalendarControl.class.getResource("help.gif")));
    iHelpButton.addActionListener(new SwingCalendarControl_iHelpButton_actionAdapter(this));
    // Right alignment pushes Help and OK to the right edge of the bottom row.
    flowLayout1.setAlignment(FlowLayout.RIGHT);
    iButtonPanel.setLayout(flowLayout1);
    iNextYearButton.addActionListener(new SwingCalendarControl_iNextYearButton_actionAdapter(this));
    this.add(iHeaderPanel, BorderLayout.NORTH);
    // One grid bag row: the combo in column 0 has weight 1.0, the previous button keeps its fixed
    // size, the year field has weight 0.5, and the next button with REMAINDER closes the row.
    // Spare width is split by weight, so 300 spare pixels give 200 to the combo and 100 to the
    // field.
    iHeaderPanel.add(iMonthCombo, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    iHeaderPanel.add(iPreviousYearButton, new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 1.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
    iHeaderPanel.add(iYearLabel, new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.5, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    iHeaderPanel.add(iNextYearButton, new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0.0, 1.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
    this.add(iButtonPanel, BorderLayout.SOUTH);
    // Help is added before OK, so the row reads Help then OK from left to right.
    iButtonPanel.add(iHelpButton, null);
    iButtonPanel.add(iOkButton, null);
  }

  void writeObject(ObjectOutputStream oos) throws IOException {
    oos.defaultWriteObject();
  }

  void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    ois.defaultReadObject();
  }

  /**  Sets the color of a square. */
  public void setBoxColor(Color newBoxColor) {
    boxColor = newBoxColor;
  }

  /**  Retrieves color of a square. */
  public Color getBoxColor() {
    return boxColor;
  }

  /**  Sets the date stored in the control. */
  public void setDate(GregorianCalendar newDate) {
    //To avoid multiple item state changed events....
    iMonthCombo.removeItemListener(iComboItemListener);
    // Stores the caller's own object, not a copy.
    iDate = newDate;
    // The new date becomes both the logic's today and its original date.
    iCalendarLogic.today(newDate);
    iCalendarLogic.originalDate(newDate);
    // Without the listener detached above, this selection change would run
    // iMonthCombo_itemStateChanged, fire a deselect event and set the month a second time.
    iMonthCombo.setSelectedIndex(newDate.get(Calendar.MONTH));
    iYearLabel.setText(iYearPadding +
     new Integer(newDate.get(Calendar.YEAR)).toString() + iYearPadding);
    // Redraw comes last, once logic, combo and year field agree.
    iCalendarCanvas.newDate();
    //To avoid multiple item state changed events....
    iMonthCombo.addItemListener(iComboItemListener);
  }

  /**  Retrieves the date stored in the control. */
  public GregorianCalendar getDate() {
    // Returns whatever the logic's today() gives back, not the iDate field.
    return iCalendarLogic.today();
  }

  /**  Sets the color to use for disabled background. */
  public void setDisableBackColor(Color newDisableBackColor) {
    disableBackColor = newDisableBackColor;
  }

  /**  Retrieves the background color of a no selectable date. */
  public Color getDisableBackColor() {
    return disableBackColor;
  }

  /**  Set is selectable property. */
  public void setSelectable(boolean newSelectable) {
    selectable = newSelectable;
    // The flag is kept here and also pushed to the canvas.
    iCalendarCanvas.setSelectable(selectable);
  }

  /**  Test if the date is selectable. */
  public boolean isSelectable() {
    return selectable;
  }

  /**  Sets the text color of a current date. */
  public void setTodayTextColor(Color newTodayTextColor) {
    todayTextColor = newTodayTextColor;
  }

  /**  Retrieves text color of a current date. */
  public Color getTodayTextColor() {
    return todayTextColor;
  }

  /**  Sets the background of a current date... */
  public void setTodayBackColor(Color newTodayBackColor) {
    todayBackColor = newTodayBackColor;
  }

  /**  Retrieves background color of a current date. */
  public Color getTodayBackColor() {
    return todayBackColor;
  }

  /**  Sets the color of a current date square. */
  public void setTodayBoxColor(Color newTodayBoxColor) {
    todayBoxColor = newTodayBoxColor;
  }

  /**  Retrieves color of a current date square. */
  public Color getTodayBoxColor() {
    return todayBoxColor;
  }

  /**  Removes a date choosed listener. */
  public synchronized void removeDateChoosedListener(DateChoosedListener l) {
    // Copy-on-write: removal clones the Vector and swaps in the clone, so a fire method already
    // looping over the old Vector is not disturbed. Nothing changes when l is absent or no list
    // exists yet.
    if ((dateChoosedListeners != null) && dateChoosedListeners.contains(l)) {
      Vector v = (Vector) dateChoosedListeners.clone();
      v.removeElement(l);
      dateChoosedListeners = v;
    }
  }

  /**  Adds a date choosed listener. */
  public synchronized void addDateChoosedListener(DateChoosedListener l) {
    // Adding also clones, or starts a Vector with room for two, and a listener already present is
    // not added twice; the field is replaced only when something was added.
    Vector v = (dateChoosedListeners == null) ? new Vector(2) : (Vector) dateChoosedListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      dateChoosedListeners = v;
    }
  }

  /**
   * Runs without the lock: it reads the field once and loops over that Vector, which add and
   * remove never change in place. The list is null until the first add, and again after
   * deserialization because the field is transient.
   */
  protected void fireDateChoosed(DateEvent e) {
    if (dateChoosedListeners != null) {
      Vector listeners = dateChoosedListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((DateChoosedListener) listeners.elementAt(i)).dateChoosed(e);
    }
  }

  /**  Removes a date deselected listener. */
  public synchronized void removeDateDeselectedListener(DateDeselectedListener l) {
    if ((dateDeselectedListeners != null) && dateDeselectedListeners.contains(l)) {
      Vector v = (Vector) dateDeselectedListeners.clone();
      v.removeElement(l);
      dateDeselectedListeners = v;
    }
  }

  /**  Adds a date deselected listener. */
  public synchronized void addDateDeselectedListener(DateDeselectedListener l) {
    Vector v = (dateDeselectedListeners == null) ? new Vector(2) : (Vector) dateDeselectedListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      dateDeselectedListeners = v;
    }
  }

  /**
   * Sends a plain EventObject, while the select and choose events carry the date in a DateEvent.
   */
  protected void fireDateDeselected(EventObject e) {
    if (dateDeselectedListeners != null) {
      Vector listeners = dateDeselectedListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((DateDeselectedListener) listeners.elementAt(i)).dateDeselected(e);
    }
  }

  /** Removes date selected listener */
  public synchronized void removeDateSelectedListener(DateSelectedListener l) {
    if ((dateSelectedListeners != null) && dateSelectedListeners.contains(l)) {
      Vector v = (Vector) dateSelectedListeners.clone();
      v.removeElement(l);
      dateSelectedListeners = v;
    }
  }

  /** Adds a date selected listener. */
  public synchronized void addDateSelectedListener(DateSelectedListener l) {
    Vector v = (dateSelectedListeners == null) ? new Vector(2) : (Vector) dateSelectedListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      dateSelectedListeners = v;
    }
  }

  protected void fireDateSelected(DateEvent event) {
    if (dateSelectedListeners != null) {
      Vector listeners = dateSelectedListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((DateSelectedListener) listeners.elementAt(i)).dateSelected(event);
    }
  }

  /**  Notifies listeners that the date was deselected. */
  void dateDeselected() {
    fireDateDeselected(new EventObject(this));
  }

  /**  Notifies listeners that the current date was selected. */
  void dateSelected() {
    // The DateEvent carries the value that the logic's today() returns at the moment of firing.
    fireDateSelected(new DateEvent(this, iCalendarLogic.today()));
  }

  /**  Notifies listeners that the current date was chosen. */
  void dateChoosed() {
    fireDateChoosed(new DateEvent(this, iCalendarLogic.today()));
  }

  /**
   * The deselect event goes out before the year changes, then the year field, combo and canvas are
   * brought in line with the logic. The item listener stays attached here, so if the logic's month
   * differs from the combo's selection, setSelectedIndex also runs the item handler; if they
   * match, JComboBox fires no item event.
   */
  void iPreviousYearButton_actionPerformed(ActionEvent e) {
    dateDeselected();
    iCalendarLogic.decrementYear();
    iYearLabel.setText(iYearPadding +
      new Integer(iCalendarLogic.getYear()).toString() + iYearPadding);
    iMonthCombo.setSelectedIndex(iCalendarLogic.getMonth());
    iCalendarCanvas.newDate();
  }

  /**
   * Same sequence as the previous-year handler, with incrementYear.
   */
  void iNextYearButton_actionPerformed(ActionEvent e) {
    dateDeselected();
    //Set to the next year
    iCalendarLogic.incrementYear();
    iYearLabel.setText(iYearPadding +
      new Integer(iCalendarLogic.getYear()).toString() + iYearPadding);
    iMonthCombo.setSelectedIndex(iCalendarLogic.getMonth());
    iCalendarCanvas.newDate();
  }

  /**
   * Same sequence as iMonthCombo_itemStateChanged, but without detaching the item listener around
   * setSelectedIndex.
   */
  void iMonthCombo_actionPerformed(ActionEvent e) {
    dateDeselected();
    iCalendarLogic.setMonth(iMonthCombo.getSelectedIndex());
    // Writes the logic's month back, so the combo shows what the logic holds after setMonth.
    iMonthCombo.setSelectedIndex(iCalendarLogic.getMonth());
    iCalendarCanvas.newDate();
  }

  /**
   * OK only reports the current date to date-chosen listeners.
   */
  void iOkButton_actionPerformed(ActionEvent e) {
    dateChoosed();
  }

  void iHelpButton_actionPerformed(ActionEvent e) {
  //Shows a modal help dialog...
  HelpDialog vHelpDialog = new HelpDialog(father, "Help", true);
  //In order to make the window relative to the screen
  //center
  Dimension vScreenSize = this.getToolkit().getScreenSize();
  Dimension vFrameSize = vHelpDialog.getSize();
  // Centres the dialog on the screen: with a 1280x1024 screen and a 400x300 dialog, the top-left
  // corner lands at (440, 362).
  vHelpDialog.setLocation(
    new Point((vScreenSize.width - vFrameSize.width) / 2,
    (vScreenSize.height - vFrameSize.height) / 2));
  vHelpDialog.show();
  }

  public void setFather(Frame newFather) {
    father = newFather;
  }

  public Frame getFather() {
    return father;
  }

  /**
   *  Sets the first date of a selected interval.
   *   @param newFirstDate - the first date of a selected interval. */
  public void setFirstDate(GregorianCalendar newFirstDate) {
    // The interval start is kept here and also passed to the logic; setLastDate below does the
    // same for the end.
    firstDate = newFirstDate;
    iCalendarLogic.setFirstDate(newFirstDate);
  }

  /**
   *  Sets the last date of a selected interval.
   *   @param newLastDate - the last date of a selected interval. */
  public void setLastDate(GregorianCalendar newLastDate) {
    lastDate = newLastDate;
    iCalendarLogic.setLastDate(newLastDate);
  }

  /**
   * @param e   {@link ItemEvent}.
   */
  void iMonthCombo_itemStateChanged(ItemEvent e) {
    //To avoid multiple item state changed events...
    iMonthCombo.removeItemListener(iComboItemListener);
    // With the listener detached above, the setSelectedIndex two lines down cannot re-enter this
    // handler.
    dateDeselected();
    iCalendarLogic.setMonth(iMonthCombo.getSelectedIndex());
    iMonthCombo.setSelectedIndex(iCalendarLogic.getMonth());
    iCalendarCanvas.newDate();
    //To avoid multiple item state changed events...
    iMonthCombo.addItemListener(iComboItemListener);
  }

  /**  Enables or disables panel with buttons... */
  public void setButtonPanelEnabled(boolean newButtonPanelEnabled) {
    // Shows or hides the Help/OK row; the buttons themselves are not disabled.
    buttonPanelEnabled = newButtonPanelEnabled;
    if (buttonPanelEnabled) {
      iButtonPanel.setVisible(true);
    }
    else
    {
      iButtonPanel.setVisible(false);
    }
  }

  /**  Indicates if button panel is enabled. */
  public boolean isButtonPanelEnabled() {
    return buttonPanelEnabled;
  }

  /**
   * Only FOCUS_GAINED is handled: focus given to the panel is passed on to the month combo.
   */
  protected void processFocusEvent(FocusEvent evt) {
    switch(evt.getID()) {
      case FocusEvent.FOCUS_GAINED:
      {
        //Pass control to the month combo...
        iMonthCombo.requestFocus();
        break;
      }
    }
  }

  /**
   * Focus requests on the control land on the month combo.
   */
  public void requestFocus() {
    iMonthCombo.requestFocus();
  }

  public boolean hasFocus() {
    // The control counts as focused when any of its header or button components has focus.
    return (iMonthCombo.hasFocus() || iPreviousYearButton.hasFocus() ||
      iYearLabel.hasFocus() || iNextYearButton.hasFocus() ||
      iHelpButton.hasFocus() || iOkButton.hasFocus());
  }

  /**
   * Lets focus traversal stop on the panel, and processFocusEvent then forwards it to the combo.
   */
  public boolean isFocusTraversable() {
    return true;
  }

  /**  Opens the help dialog. */
  class F1Listener implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
      // Goes through the button, so F1 behaves exactly like a click on Help.
      iHelpButton.doClick();
    }
  }

  /**  Moves to the next day. */
  class F3Listener implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
      //Changes today's date
      //to the next date in a year...
      GregorianCalendar vToday = iCalendarLogic.today();
      // Calendar.add rolls over into the next month or year: day 31 of a 31-day month becomes day
      // 1 of the next. The object from today() is changed in place and then passed to setDate.
      vToday.add(Calendar.DATE, 1);
      setDate(vToday);
    }
  }

  /**  Moves to the previous day. */
  class F4Listener implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
      //Changes today's date
      //to the previous date in a year...
      GregorianCalendar vToday = iCalendarLogic.today();
      vToday.add(Calendar.DATE, -1);
      setDate(vToday);
    }
  }

  /**  Moves to the today date. */
  class F5Listener implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
      // A fresh calendar for the present moment, built the same way as in the constructor.
      GregorianCalendar vOggi = new GregorianCalendar(Locale.ITALIAN);
      setDate(vOggi);
    }
  }

  /**  Moves to the next year. */
  class F7Listener implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
      //Sets today's date to the next year
      GregorianCalendar vToday = iCalendarLogic.today();
      // One year on from 29 February gives 28 February, because Calendar.add clamps the day to the
      // length of the target month.
      vToday.add(Calendar.YEAR, 1);
      setDate(vToday);
    }
  }

  /**  Moves to the previous year. */
  class F8Listener implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
      //Sets today's date to the previous year
      GregorianCalendar vToday = iCalendarLogic.today();
      vToday.add(Calendar.YEAR, -1);
      setDate(vToday);
    }
  }

  /**  Moves to the next month. */
  class F9Listener implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
      //Moves to the next month
      GregorianCalendar vToday = iCalendarLogic.today();
      // One month on from 31 January gives the last day of February, 28 or 29, for the same
      // clamping reason.
      vToday.add(Calendar.MONTH, 1);
      setDate(vToday);
    }
  }

  /**  Moves to the previous month. */
  class F10Listener implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
      //Moves to the previous month
      GregorianCalendar vToday = iCalendarLogic.today();
      vToday.add(Calendar.MONTH, -1);
      setDate(vToday);
    }
  }
}
