/*
 * Shows a fixed help window that lists the calendar's keyboard shortcuts, with an OK button that
 * closes it. The constructor builds the component tree in jbInit, then sizes the window and adds
 * borders. Clicks on OK reach iOkButton_actionPerformed through a separate adapter class, which
 * disposes the dialog.
 */
package lk.beans.scalendar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.beans.Beans;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class HelpDialog extends JDialog {
  /**
   * Root panel: the OK bar goes south and the shortcut grid goes in the centre.
   */
  JPanel panel1 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1;
  JButton iOkButton;
  FlowLayout flowLayout1;
  JPanel jPanel2;
  JLabel jLabel1;
  JLabel jLabel2;
  JLabel jLabel3;
  JLabel jLabel4;
  JLabel jLabel5;
  JLabel jLabel6;
  JLabel jLabel7;
  JLabel jLabel8;
  JLabel jLabel9;
  JLabel jLabel10;
  GridLayout gridLayout1;

  /**
   * If jbInit throws, the stack trace is printed and construction goes on.
   */
  public HelpDialog(Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    try {
      jbInit();
      setSize(450,300);
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
    // Borders are set here because the two panels exist only after jbInit has created them.
    jPanel1.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
    jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
  }

  /**
   * No owner frame, an empty title, and not modal.
   */
  public HelpDialog() {
    this(null, "", false);
  }
  /**
   * Beans.instantiate can throw checked exceptions such as ClassNotFoundException and IOException,
   * hence the throws clause.
   */
  void jbInit() throws Exception {

// Each component is created through Beans.instantiate with this class's loader. It first looks for
// a serialized instance and otherwise calls the public no-argument constructor.
jPanel1 = (JPanel)Beans.instantiate(getClass().getClassLoader(),javax.swing.JPanel.class.getName());

iOkButton = (JButton)Beans.instantiate(getClass().getClassLoader(),javax.swing.JButton.class.getName());

flowLayout1 = (FlowLayout)Beans.instantiate(getClass().getClassLoader(),java.awt.FlowLayout.class.getName());

jPanel2 = (JPanel)Beans.instantiate(getClass().getClassLoader(),javax.swing.JPanel.class.getName());

jLabel1 = (JLabel)Beans.instantiate(getClass().getClassLoader(),javax.swing.JLabel.class.getName());

jLabel2 = (JLabel)Beans.instantiate(getClass().getClassLoader(),javax.swing.JLabel.class.getName());

jLabel3 = (JLabel)Beans.instantiate(getClass().getClassLoader(),javax.swing.JLabel.class.getName());

jLabel4 = (JLabel)Beans.instantiate(getClass().getClassLoader(),javax.swing.JLabel.class.getName());

jLabel5 = (JLabel)Beans.instantiate(getClass().getClassLoader(),javax.swing.JLabel.class.getName());

jLabel6 = (JLabel)Beans.instantiate(getClass().getClassLoader(),javax.swing.JLabel.class.getName());

jLabel7 = (JLabel)Beans.instantiate(getClass().getClassLoader(),javax.swing.JLabel.class.getName());

jLabel8 = (JLabel)Beans.instantiate(getClass().getClassLoader(),javax.swing.JLabel.class.getName());

jLabel9 = (JLabel)Beans.instantiate(getClass().getClassLoader(),javax.swing.JLabel.class.getName());

jLabel10 = (JLabel)Beans.instantiate(getClass().getClassLoader(),javax.swing.JLabel.class.getName());

gridLayout1 = (GridLayout)Beans.instantiate(getClass().getClassLoader(),java.awt.GridLayout.class.getName());
    panel1.setLayout(borderLayout1);
    jPanel1.setLayout(flowLayout1);
    iOkButton.setText("OK");
    // The icon is loaded as a resource stored beside this class.
    iOkButton.setIcon(new ImageIcon(HelpDialog.class.getResource("okcheck.gif")));
    // The adapter forwards clicks to iOkButton_actionPerformed.
    iOkButton.addActionListener(new HelpDialog_iOkButton_actionAdapter(this));
    flowLayout1.setAlignment(FlowLayout.RIGHT);
    jPanel2.setBackground(Color.white);
    // Each text is padded to the same width and drawn in a monospaced font, so the entries line up
    // in their cells.
    jLabel1.setText("F1 = Help                ");
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    // Only this label is told not to request focus when clicked.
    jLabel1.setRequestFocusEnabled(false);
    jLabel1.setFont(new Font("Monospaced", Font.PLAIN, 14));
    jLabel2.setText("F10 = Mese -             ");
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setFont(new Font("Monospaced", Font.PLAIN, 14));
    jLabel3.setText("PGUP = Mese -            ");
    jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel3.setFont(new Font("Monospaced", Font.PLAIN, 14));
    jLabel4.setText("Shift-PGDOWN, F7 = Anno +");
    jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel4.setFont(new Font("Monospaced", Font.PLAIN, 14));
    jLabel5.setText("PGDOWN = Mese +          ");
    jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel5.setFont(new Font("Monospaced", Font.PLAIN, 14));
    jLabel6.setText("F9 = Mese +              ");
    jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel6.setFont(new Font("Monospaced", Font.PLAIN, 14));
    jLabel7.setText("F5 = Oggi                ");
    jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel7.setFont(new Font("Monospaced", Font.PLAIN, 14));
    jLabel8.setText("F3 = Giorno +            ");
    jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel8.setFont(new Font("Monospaced", Font.PLAIN, 14));
    jLabel9.setText("F4 = Giorno -            ");
    jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel9.setFont(new Font("Monospaced", Font.PLAIN, 14));
    jLabel10.setText("Shift-PGUP, F8= Anno -   ");
    jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel10.setFont(new Font("Monospaced", Font.PLAIN, 14));
    // Five rows of two cells hold the ten labels. GridLayout fills row by row in add order, so the
    // pairs are F1 with F3, F4 with F5, F7 with F8, F9 with F10, and PGUP with PGDOWN.
    gridLayout1.setRows(5);
    gridLayout1.setColumns(2);
    jPanel2.setLayout(gridLayout1);
    this.getContentPane().add(panel1);
    panel1.add(jPanel1, BorderLayout.SOUTH);
    jPanel1.add(iOkButton, null);
    panel1.add(jPanel2, BorderLayout.CENTER);
    // The add order below sets where each shortcut appears, not the label numbering.
    jPanel2.add(jLabel1, null);
    jPanel2.add(jLabel8, null);
    jPanel2.add(jLabel9, null);
    jPanel2.add(jLabel7, null);
    jPanel2.add(jLabel4, null);
    jPanel2.add(jLabel10, null);
    jPanel2.add(jLabel6, null);
    jPanel2.add(jLabel2, null);
    jPanel2.add(jLabel3, null);
    jPanel2.add(jLabel5, null);
  }

  /**
   * Closes the dialog and releases its native window resources.
   */
  void iOkButton_actionPerformed(ActionEvent e) {
    this.dispose();
  }

}
