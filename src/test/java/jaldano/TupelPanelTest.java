/*
 * Tests how TupelPanel places label and component pairs in a GridBagLayout, and how generated
 * panels tie into their data tuples. Every Swing call runs through invokeAndWait on the event
 * thread. The field helper appends a label and an IOStringPanel at the same index of the panel's
 * two lists, and constraintsOf reads back the cell a component got, so the layout tests compare
 * grid coordinates rather than pixels. Frames that are opened are disposed in finally blocks.
 */
package jaldano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.abstractrepo.generated.SearchItem;
import com.capgemini.carvdm.abstractrepo.generated.SearchItemList;
import com.capgemini.carvdm.abstractrepo.generated.SearchItemListPanel;
import com.capgemini.carvdm.configuration.generated.IconMapping;
import com.capgemini.carvdm.configuration.generated.IconMappingPanel;
import jaldano.datamodel.IOString;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class TupelPanelTest {

  @Test
  public void generatedPanelShowsLabelsAndPutsEditedValueIntoData() throws Exception {
    IconMapping data = new IconMapping();
    data.getName().setValue("Entity");
    // One-element arrays carry the panel and frame out of the lambdas.
    IconMappingPanel[] panel = new IconMappingPanel[1];
    DataFrame[] frame = new DataFrame[1];
    SwingUtilities.invokeAndWait(() -> {
      panel[0] = new IconMappingPanel(data);
      // The DataFrame puts the panel on screen, which the isShowing checks need.
      frame[0] = new DataFrame("IconMapping", panel[0], DataFrame.SYNCHRONE);
    });
    try {
      SwingUtilities.invokeAndWait(() -> {
        assertEquals(2, panel[0].getLabels().size());
        assertEquals("Name", panel[0].getLabels().elementAt(0).getText());
        assertEquals("Icon", panel[0].getLabels().elementAt(1).getText());
        assertTrue(panel[0].getLabels().elementAt(1).isShowing());

        IOStringPanel name = (IOStringPanel) panel[0].getEMUComponents().elementAt(0);
        IOStringPanel icon = (IOStringPanel) panel[0].getEMUComponents().elementAt(1);
        assertEquals("Entity", name.getText());
        assertTrue(icon.isShowing());
        // The field hands its text to the data when it loses the focus.
        icon.setText("entity.png");
        // The FocusEvent is handed to each listener directly, so the test does not depend on real
        // focus moving between windows.
        FocusEvent lost = new FocusEvent(icon, FocusEvent.FOCUS_LOST);
        for (FocusListener l : icon.getFocusListeners())
          l.focusLost(lost);
      });
      // This is read after invokeAndWait returned, so the listener's write is already done.
      assertEquals("entity.png", data.getIcon().getValue());
    } finally {
      SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }
  }

  @Test
  public void generatedListPanelMovesSelectedRowsDownWithoutSwappingTheLastTwo() throws Exception {
    SearchItemList list = new SearchItemList();
    for (String name : new String[] {"A", "B", "C", "D"}) {
      SearchItem item = new SearchItem();
      item.getSearchElement().setValue(name);
      list.append(item);
    }
    SwingUtilities.invokeAndWait(() -> {
      SearchItemListPanel panel = new SearchItemListPanel(list);
      // Rows 0, 2 and 3 are selected, that is A, C and D.
      panel.jtable.setRowSelectionInterval(0, 0);
      panel.jtable.addRowSelectionInterval(2, 3);
      // the down button: row 0 moves below B, C and D are already at the end and stay in order
      panel.getActions()[4].actionPerformed(null);
      StringBuilder order = new StringBuilder();
      for (int i = 0; i < list.size(); i++)
        order.append(list.elementAt(i).getSearchElement().getValue());
      // The list itself is reordered, not only the table, since the order is read from list.
      assertEquals("BACD", order.toString());
    });
  }

  /**
   * Reads the constraints the parent's GridBagLayout holds for a component. The cast fails if the
   * parent uses another layout.
   */
  private static GridBagConstraints constraintsOf(Component c) {
    return ((GridBagLayout) c.getParent().getLayout()).getConstraints(c);
  }

  /**
   * Appends one label and one empty IOStringPanel, so index i of getLabels and getEMUComponents
   * stays a pair.
   */
  private static IOStringPanel field(TupelPanel panel, String label) {
    IOStringPanel f = new IOStringPanel(new IOString());
    panel.getLabels().append(new JLabel(label));
    panel.getEMUComponents().append(f);
    return f;
  }

  @Test
  public void borderSubPanelsHoldTheirBlocksAndTheToolbarGoesBelowThem() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      TupelPanel panel = new TupelPanel();
      for (int i = 0; i < 9; i++)
        field(panel, "F" + i);
      // The block sizes 3, 2 and 4 add up to the nine fields.
      panel.setBorderSubPanels(new int[] {3, 2, 4}, new int[0], 2);
      Component[] f = new Component[9];
      for (int i = 0; i < 9; i++)
        f[i] = panel.getEMUComponents().elementAt(i);
      // blocks of 3, 2 and 4 fields end at the indices 2, 4 and 8
      assertSame(f[0].getParent(), f[2].getParent());
      assertSame(f[3].getParent(), f[4].getParent());
      assertSame(f[5].getParent(), f[8].getParent());
      assertNotSame(f[2].getParent(), f[3].getParent());
      assertNotSame(f[4].getParent(), f[5].getParent());
      // The last sub-panel lies in row 2 of the grid, so the toolbar at gridy 3 comes right below
      // it.
      assertEquals(2, constraintsOf(f[8].getParent()).gridy);
      // the toolbar lies in the row below the three sub-panels
      assertSame(panel.grid, panel.jtoolbar.getParent());
      assertEquals(0, constraintsOf(panel.jtoolbar).gridx);
      assertEquals(3, constraintsOf(panel.jtoolbar).gridy);
    });
  }

  @Test
  public void columnsPlaceThePairsAfterAWideComponentInTheirOwnCells() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      TupelPanel panel = new TupelPanel();
      field(panel, "A");
      panel.getLabels().append(new JLabel("Wide"));
      // The JPanel ends up at gridx 0 in row 1, the column where labels go, so it takes its
      // label's place in that row.
      panel.getEMUComponents().append(new JPanel());
      IOStringPanel b = field(panel, "B");
      IOStringPanel c = field(panel, "C");
      // three rows per column: A, Wide and B fill x 0/1, C starts the next column at x 2/3
      panel.setColumns(3);
      assertEquals(0, constraintsOf(panel.getEMUComponents().elementAt(1)).gridx);
      assertEquals(1, constraintsOf(panel.getEMUComponents().elementAt(1)).gridy);
      assertEquals(0, constraintsOf(panel.getLabels().elementAt(2)).gridx);
      assertEquals(2, constraintsOf(panel.getLabels().elementAt(2)).gridy);
      assertEquals(1, constraintsOf(b).gridx);
      assertEquals(2, constraintsOf(panel.getLabels().elementAt(3)).gridx);
      assertEquals(0, constraintsOf(panel.getLabels().elementAt(3)).gridy);
      assertEquals(3, constraintsOf(c).gridx);
    });
  }

  @Test
  public void borderStartsTheItemAfterACompositePanelAtColumnZeroOfANewRow() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      TupelPanel panel = new TupelPanel();
      field(panel, "A");
      field(panel, "B");
      // Its constraints are read from its parent, so the composite sits inside a wrapper cell of
      // the grid.
      CompositePanel composite = new CompositePanel();
      panel.getLabels().append(new JLabel("Composite"));
      panel.getEMUComponents().append(composite);
      IOStringPanel c = field(panel, "C");
      IOStringPanel d = field(panel, "D");
      // one block of five items, two pairs per row
      panel.setBorder(new int[] {5}, new int[0], 2, false);
      int compositeRow = constraintsOf(composite.getParent()).gridy;
      GridBagConstraints labelC = constraintsOf(panel.getLabels().elementAt(3));
      assertEquals(0, labelC.gridx);
      // The label spans one cell only.
      assertEquals(1, labelC.gridwidth);
      assertTrue(labelC.gridy > compositeRow);
      assertEquals(1, constraintsOf(c).gridx);
      // D is the second pair of the same row
      GridBagConstraints labelD = constraintsOf(panel.getLabels().elementAt(4));
      assertEquals(2, labelD.gridx);
      assertEquals(labelC.gridy, labelD.gridy);
      assertEquals(3, constraintsOf(d).gridx);
    });
  }

  @Test
  public void cleanupOfAPlainPanelEmptiesItWithoutData() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      TupelPanel panel = new TupelPanel();
      panel.getLabels().append(new JLabel("Text"));
      panel.getEMUComponents().append(new JTextField());
      panel.jtoolbar.add(new AbstractAction("OK") {
        public void actionPerformed(ActionEvent e) {
        }
      });
      // formlayout fills the panel first, so cleanup has components, grid children and toolbar
      // buttons to remove.
      panel.formlayout();
      panel.cleanup();
      // All three containers end empty, even though no data object was ever given to the panel.
      assertEquals(0, panel.getComponentCount());
      assertEquals(0, panel.grid.getComponentCount());
      assertEquals(0, panel.jtoolbar.getComponentCount());
    });
  }
}
