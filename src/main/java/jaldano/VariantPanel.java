package jaldano;

import jaldano.datamodel.InteractionData;
import jaldano.datamodel.RadioButtons;
import jaldano.datamodel.VariantInteractionData;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * This class provides the layout of a variant: either radiobuttons or a selection
 * combobox, the panel of the chosen alternative and a title.
 */
public class VariantPanel extends CompositePanel implements InteractionDataPanel {
    
    /**
     * The titled borders set in formlayout, comboboxlayout, setMuss and setBerechnet take their
     * title from this value.
     */
    public String getTypeName() {
        return null;
    }


    // panel containing the alternative choice radiobuttons
    protected JPanel radioPanel = new JPanel();

    // panel containing the panels of data IDs of the chosen alternatives
    protected JPanel alternativePanel = new JPanel();

    // container for radio buttons of alternatives
    protected RadioButtons altRadioButtons = new RadioButtons();

    // reference of JComboBox
    protected JComboBox mComboBox;

    /**
     * Creates the combobox on first use, with an empty entry followed by
     * the names of the variant types.
     * @return the mComboBox that contain a list of input types
     */
    public JComboBox getSelectionComboBox() {
        // The combobox is built only once, so its items reflect the variant list as it was on the
        // first call.
        if (mComboBox == null) {
            VariantInteractionData data = (VariantInteractionData) getDataIDT();
            // There is one slot more than there are variant types, because index 0 is the empty
            // entry. So combobox index k shows type k-1: with 3 types there are 4 items, and index
            // 2 shows the type of list element 1.
            String[] items = new String[data.getVariantMetaDataInfo().getVariantMetaDataList().size() + 1];
            items[0] = "";
            for (int i = 1; i < items.length; i++) {
                items[i] = data.getVariantMetaDataInfo().getVariantMetaDataList().elementAt(i - 1).getType();
            }
            mComboBox = new JComboBox(items);
            mComboBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    VariantInteractionData data = (VariantInteractionData) getDataIDT();
                    // The act type stored in the data uses the combobox index, so 0 means the
                    // empty entry and not the first variant type.
                    data.setActType(mComboBox.getSelectedIndex());
                    fireChangeEvent(e);
                }
            });
            // The listener is attached before this call, so setting the initial selection can
            // already run it.
            mComboBox.setSelectedIndex(data.getActType());
        }
        return mComboBox;
    }


    /**
     * Layout with radiobuttons above the alternativePanel and a titled border.
     */
    public void formlayout() {
        // The radio panel is stacked above the alternative panel.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        alternativePanel.setLayout(new BoxLayout(alternativePanel, BoxLayout.X_AXIS));
        // create titled border
        setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                getTypeName(), TitledBorder.CENTER, TitledBorder.TOP));
        // create radiobutton panel
        radioPanel.setLayout(new BoxLayout(radioPanel, BoxLayout.X_AXIS));
        // add glue before the radiobuttons
        radioPanel.add(Box.createGlue());
        // add all radio buttons
        for (int i = 0; i < altRadioButtons.size(); i++) {
            // The glue goes in before the buttons only, so the buttons are pushed toward the right
            // end of the row.
            radioPanel.add(altRadioButtons.elementAt(i));
        }
        // add radiobutton panel
        add(radioPanel);
        // add alternative panel
        add(alternativePanel);
    }


    public void comboboxlayout() {
        // All children are removed first, so a call after formlayout or a second call does not add
        // components twice.
        removeAll();
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        // row 0 of grid
        c.gridx = 0;
        c.gridy = 0;
        c.insets = new Insets(2, 2, 2, 2);
        c.weighty = 0.0;
        // The combobox takes the full width but keeps its preferred height. Any extra height goes
        // to row 1 when that row exists.
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;
        add(getSelectionComboBox(), c);
        // layout of the panel containing the data ID's instance panel for subtypes
        alternativePanel.setLayout(new BoxLayout(alternativePanel, BoxLayout.X_AXIS));
        // add alternative panel only, if there is an alternative type
        VariantInteractionData data = (VariantInteractionData) getDataIDT();
        // Row 1 is added only if there is at least one variant type. Without it the combobox is
        // the only child.
        if (data.getVariantMetaDataInfo().getVariantMetaDataList().size() > 0) {
            c.weighty = 1.0;
            // row 1 of grid
            c.gridy = 1;
            c.fill = GridBagConstraints.BOTH;
            add(alternativePanel, c);
        }
        // create titled border
        setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                getTypeName(), TitledBorder.CENTER, TitledBorder.TOP));
        // This only marks the layout invalid. A later validate or revalidate is needed before the
        // change shows.
        invalidate();
    }

    /**
     * @return the altRadioButtons
     */
    public RadioButtons getRadioButtons() {
        return altRadioButtons;
    }

    /**
     * @return the alternativePanel
     */
    public JPanel getAlternativePanel() {
        return alternativePanel;
    }

    /**
     * @return the radioPanel
     */
    public JPanel getRadioPanel() {
        return radioPanel;
    }

    /**
     * Set the border to the mandatory one.
     */
    public void setMuss() {
        // This replaces any border set earlier, including the centered title from the layout
        // methods.
        setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(
                        GlobalOptions.COLOR_MUST,
                        GlobalOptions.COLOR_MUST),
                getTypeName()));
    }

    /**
     * Mark as computed: not editable, with the computed border.
     */
    public void setBerechnet() {
        setEditable(false);
        setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(
                        GlobalOptions.COLOR_COMPUTED,
                        GlobalOptions.COLOR_COMPUTED),
                getTypeName()));
    }

    public void setEditable(boolean editable) {
    }

    public void cleanup() {
    }

    @Override
    public InteractionData getDataIDT() {
        return null;
    }

    @Override
    public void fireChangeEvent(EventObject ev) {
        // The combobox is synced only if it already exists. Otherwise getSelectionComboBox reads
        // the act type when it creates the box.
        if(mComboBox != null) {
            VariantInteractionData data = (VariantInteractionData) getDataIDT();
            mComboBox.setSelectedIndex(data.getActType());
        }
    }
}
