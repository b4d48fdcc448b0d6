package jaldano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.abstractrepo.generated.SearchItem;
import com.capgemini.carvdm.abstractrepo.generated.SearchItemList;
import com.capgemini.carvdm.abstractrepo.generated.SearchItemListPanel;
import com.capgemini.carvdm.configuration.generated.IconMapping;
import com.capgemini.carvdm.configuration.generated.IconMappingPanel;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class TupelPanelTest {

  @Test
  public void generatedPanelShowsLabelsAndPutsEditedValueIntoData() throws Exception {
    IconMapping data = new IconMapping();
    data.getName().setValue("Entity");
    IconMappingPanel[] panel = new IconMappingPanel[1];
    DataFrame[] frame = new DataFrame[1];
    SwingUtilities.invokeAndWait(() -> {
      panel[0] = new IconMappingPanel(data);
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
        FocusEvent lost = new FocusEvent(icon, FocusEvent.FOCUS_LOST);
        for (FocusListener l : icon.getFocusListeners())
          l.focusLost(lost);
      });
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
      panel.jtable.setRowSelectionInterval(0, 0);
      panel.jtable.addRowSelectionInterval(2, 3);
      // the down button: row 0 moves below B, C and D are already at the end and stay in order
      panel.getActions()[4].actionPerformed(null);
      StringBuilder order = new StringBuilder();
      for (int i = 0; i < list.size(); i++)
        order.append(list.elementAt(i).getSearchElement().getValue());
      assertEquals("BACD", order.toString());
    });
  }
}
