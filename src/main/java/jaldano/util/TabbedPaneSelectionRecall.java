package jaldano.util;

import java.util.prefs.Preferences;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * TabbedPaneSelectionRecall hält die zuletzt ausgewählte Rubrik eines
 * TabbedPanes in den Programmeinstellungen.
 * Beim Erzeugen eines TabbedPaneSelectionRecall Objektes wird die
 * Rubrik aus den Einstellungen des Pakets der übergebenen Klasse gelesen und gesetzt.
 * Bei Änderungen der ausgewählten Rubrik speichert TabbedPaneSelectionRecall
 * die Änderung in den Einstellungen ab.
 */
public class TabbedPaneSelectionRecall
  implements ChangeListener {

  private Class mUserClass;
  private JTabbedPane mTabbedPane;

  private static final String KEY = "LAST_SELECTED_PANE";

  /**
   * Restores the stored tab index, defaulting to 0. It is capped at the last tab so that an index
   * saved when the pane had more tabs stays in range.
   */
  public TabbedPaneSelectionRecall(Class userClass, JTabbedPane tabbedPane) {
    mUserClass = userClass;
    mTabbedPane = tabbedPane;

    Preferences pref = Preferences.userNodeForPackage(mUserClass);
    int lastSelection = pref.getInt(KEY, 0);

    tabbedPane.setSelectedIndex(Math.min(lastSelection,
                                         tabbedPane.getTabCount() - 1));
    // The listener is added after the restore, so restoring does not write back to the
    // preferences.
    tabbedPane.addChangeListener(this);
  }

  public void stateChanged(ChangeEvent e) {
    // The key lives in the node of the user class's package, so all recalls created with classes
    // of one package share one stored index.
    Preferences pref = Preferences.userNodeForPackage(mUserClass);
    pref.putInt(KEY, mTabbedPane.getSelectedIndex());
  }
}
