/*
 * A radio menu item showing whether graph nodes display descriptions instead of names. The state
 * is the node content strategy held in the Excel transformation properties of the graph view
 * preferences. Clicking flips the strategy between description and name content and runs the
 * inter-connection search again to rebuild the display.
 */
package com.capgemini.carvdm.graphview.popupmenuitems;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.NodeContentStrategy;
import com.capgemini.carvdm.graphview.CaRVGraphModul;
import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButtonMenuItem;

/**
 * 
 * Instances of this class switch the display content between names and
 * description
 * 
 */
public class SwitchDescriptionContentMenuItem extends JRadioButtonMenuItem
        implements ActionListener {

    private static final long serialVersionUID = 1L;

    public SwitchDescriptionContentMenuItem(CaRVGraphModul graphModul) {
        String baseName = "DescriptionContent";

        String specificName = BaseCaRVInputConfigurationManager.getInstance()
                .getSpecificForBase(baseName);
        setText(specificName);
        String description = BaseCaRVInputConfigurationManager.getInstance()
                .getWrappedDescriptionForBase(baseName);
        setToolTipText(description);

        NodeContentStrategy nodeContentStrategy = CaRVMain
                .getCaRVRepositoryManager().getBaseRepository()
                .getGraphModelViewPreferences().getExcelTransformationProperties().getNodeContentStrategy();
        // The check mark is read once from the strategy. It then stays in step because Swing
        // toggles the item on each click while the handler flips the strategy.
        boolean selected = nodeContentStrategy.isDescriptionContent();

        setSelected(selected);
        // The item is enabled whether or not a graph module is given.
        boolean enabled = true;
        setEnabled(enabled);
        addActionListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        
        NodeContentStrategy nodeContentStrategy = CaRVMain
        .getCaRVRepositoryManager().getBaseRepository()
        .getGraphModelViewPreferences().getExcelTransformationProperties().getNodeContentStrategy();
        // The next strategy comes from the stored strategy, not from the item's check state:
        // description content switches to names, anything else switches to descriptions.
        if (!nodeContentStrategy.isDescriptionContent()) {
            nodeContentStrategy.setDescriptionContent();
        } else {
            nodeContentStrategy.setNameContent();
        }
        // The search is run again so that the nodes are redrawn with the new content.
        CaRVInterConnectionSearchManager.getInstance().doSearchInternally(true, false);
    }

}
