/*
 * Edits the active alternative of a ProcessorType with six radio buttons, one for each kind from
 * PreConnector to Inactive, and shows the editing panel for the chosen kind below them. The
 * constructor registers the panel as a view listener of the data. It wires each button to set its
 * kind on the data and fire the data's change event, then preselects the button that matches the
 * current kind. fireChangeEvent rebuilds the shown sub-panel from the data's current kind,
 * creating each sub-panel at most once and reusing it afterwards. cleanup undoes the registration
 * and the button wiring, leaving the panel empty and unwired.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.InteractionDataPanel;
import jaldano.User;
import jaldano.VariantPanel;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

// Diese Klasse ist eine automatisch generierte Notifier-Klasse
// Sie beobachtet zum einen ein Datenobjekt, um Modelländerungen
// in der View darzustellen und bietet gleichzeitig ein
// Panel zum Editieren des eigenen Daten-Objektes (Selbstdialog)
public class ProcessorTypePanel extends VariantPanel
                                 implements ViewListener{

    /**
     * Sub-panel for the PreConnector alternative; it stays null until that kind is first shown by
     * fireChangeEvent, then is kept and reused. The five sub-panel fields below follow the same
     * rule for their kinds.
     */
    protected PreConnectorPanel PreConnectorPanel;
    private JRadioButton PreConnectorRadioButton = new JRadioButton("PreConnector"); 

    protected PostConnectorPanel PostConnectorPanel;
    private JRadioButton PostConnectorRadioButton = new JRadioButton("PostConnector"); 

    protected PostRepositoryPanel PostRepositoryPanel;
    private JRadioButton PostRepositoryRadioButton = new JRadioButton("PostRepository"); 

    protected PostGraphImportPanel PostGraphImportPanel;
    private JRadioButton PostGraphImportRadioButton = new JRadioButton("PostGraphImport"); 

    protected PostInitializationPanel PostInitializationPanel;
    private JRadioButton PostInitializationRadioButton = new JRadioButton("PostInitialization"); 

    protected InactivePanel InactivePanel;
    private JRadioButton InactiveRadioButton = new JRadioButton("Inactive"); 

    /**
     * The edited object; its current kind decides which button is selected and which sub-panel is
     * shown.
     */
    protected ProcessorType data;
    protected ButtonGroup buttonGroup;
    /**
     * Marks the shown sub-panel as possibly stale: set by each button listener before the kind
     * changes and by setInvalidContent, and cleared only at the end of fireChangeEvent.
     */
    protected boolean invalidContent = true;

    private EventObject lastevent;

    /**
     * The listeners are kept in fields so that cleanup can detach the very same instances from the
     * buttons.
     */
    protected ActionListener PreConnectorActionListener;
    protected ActionListener PostConnectorActionListener;
    protected ActionListener PostRepositoryActionListener;
    protected ActionListener PostGraphImportActionListener;
    protected ActionListener PostInitializationActionListener;
    protected ActionListener InactiveActionListener;

    public ProcessorTypePanel(ProcessorType _data) {
	super();
	data = _data;
        // cleanup undoes this registration; without that removal the data's listener list would
        // keep holding a discarded panel.
        data.getViewListeners().append(this);
        // All six buttons share one group, so selecting one deselects the others.
        buttonGroup = new ButtonGroup();

        buttonGroup.add(PreConnectorRadioButton);
        // altRadioButtons is inherited and collects the buttons in this order, PreConnector first
        // and Inactive last; formlayout runs only after all six are appended.
        altRadioButtons.append(PreConnectorRadioButton);
        // Each of the six listeners takes the same three steps: flag the content as stale, switch
        // the data to its own kind, then fire the data's change event with this panel as source.
        // The listener does not rebuild the view itself.
        PreConnectorActionListener = new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent ev) {
                invalidContent = true; // fireChangeEvent soll Panel evtl neu generieren
	        data.setActTypePreConnector();
                data.fireChangeEvent(new EventObject(ProcessorTypePanel.this));
	    } 
        };
        PreConnectorRadioButton.addActionListener(PreConnectorActionListener);
        // Only the button matching the data's current kind is preselected; the five checks below
        // do the same for their kinds.
        if (data.getActType() == ProcessorType.CONST_PRECONNECTOR) {
            PreConnectorRadioButton.setSelected(true);
        }

        buttonGroup.add(PostConnectorRadioButton);
        altRadioButtons.append(PostConnectorRadioButton);
        PostConnectorActionListener = new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent ev) {
                invalidContent = true; // fireChangeEvent soll Panel evtl neu generieren
	        data.setActTypePostConnector();
                data.fireChangeEvent(new EventObject(ProcessorTypePanel.this));
	    } 
        };
        PostConnectorRadioButton.addActionListener(PostConnectorActionListener);
        if (data.getActType() == ProcessorType.CONST_POSTCONNECTOR) {
            PostConnectorRadioButton.setSelected(true);
        }

        buttonGroup.add(PostRepositoryRadioButton);
        altRadioButtons.append(PostRepositoryRadioButton);
        PostRepositoryActionListener = new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent ev) {
                invalidContent = true; // fireChangeEvent soll Panel evtl neu generieren
	        data.setActTypePostRepository();
                data.fireChangeEvent(new EventObject(ProcessorTypePanel.this));
	    } 
        };
        PostRepositoryRadioButton.addActionListener(PostRepositoryActionListener);
        if (data.getActType() == ProcessorType.CONST_POSTREPOSITORY) {
            PostRepositoryRadioButton.setSelected(true);
        }

        buttonGroup.add(PostGraphImportRadioButton);
        altRadioButtons.append(PostGraphImportRadioButton);
        PostGraphImportActionListener = new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent ev) {
                invalidContent = true; // fireChangeEvent soll Panel evtl neu generieren
	        data.setActTypePostGraphImport();
                data.fireChangeEvent(new EventObject(ProcessorTypePanel.this));
	    } 
        };
        PostGraphImportRadioButton.addActionListener(PostGraphImportActionListener);
        if (data.getActType() == ProcessorType.CONST_POSTGRAPHIMPORT) {
            PostGraphImportRadioButton.setSelected(true);
        }

        buttonGroup.add(PostInitializationRadioButton);
        altRadioButtons.append(PostInitializationRadioButton);
        PostInitializationActionListener = new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent ev) {
                invalidContent = true; // fireChangeEvent soll Panel evtl neu generieren
	        data.setActTypePostInitialization();
                data.fireChangeEvent(new EventObject(ProcessorTypePanel.this));
	    } 
        };
        PostInitializationRadioButton.addActionListener(PostInitializationActionListener);
        if (data.getActType() == ProcessorType.CONST_POSTINITIALIZATION) {
            PostInitializationRadioButton.setSelected(true);
        }

        buttonGroup.add(InactiveRadioButton);
        altRadioButtons.append(InactiveRadioButton);
        InactiveActionListener = new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent ev) {
                invalidContent = true; // fireChangeEvent soll Panel evtl neu generieren
	        data.setActTypeInactive();
                data.fireChangeEvent(new EventObject(ProcessorTypePanel.this));
	    } 
        };
        InactiveRadioButton.addActionListener(InactiveActionListener);
        if (data.getActType() == ProcessorType.CONST_INACTIVE) {
            InactiveRadioButton.setSelected(true);
        }

	// Layout runs once every button is in place, and the first fireChangeEvent then fills
	// alternativePanel for the current kind and clears invalidContent.
	formlayout();
        fireChangeEvent(new EventObject(this));
    }

    /**
     * Fixed type name, the same whatever kind the data currently holds.
     */
    public String getTypeName() {
	return("ProcessorType");
    }

    public void setInvalidContent() {
	invalidContent = true;
    }

    /**
     * Returns the same object given to the constructor; cleanup uses it to unregister this panel.
     */
    public InteractionData getDataIDT() {
	return (data); 
    }

    /**
     * Tears the panel down: detaches it from the data, cleans up every sub-panel created so far,
     * removes the button listeners and empties the containers. Afterwards clicks no longer change
     * the data.
     */
    public void cleanup() {
	getDataIDT().getViewListeners().remove(this);

        // Sub-panels that were never shown are still null and are skipped.
        if (PreConnectorPanel != null && PreConnectorPanel instanceof InteractionDataPanel) {
                ((InteractionDataPanel) PreConnectorPanel).cleanup();
        }
        PreConnectorRadioButton.removeActionListener(PreConnectorActionListener);

        if (PostConnectorPanel != null && PostConnectorPanel instanceof InteractionDataPanel) {
                ((InteractionDataPanel) PostConnectorPanel).cleanup();
        }
        PostConnectorRadioButton.removeActionListener(PostConnectorActionListener);

        if (PostRepositoryPanel != null && PostRepositoryPanel instanceof InteractionDataPanel) {
                ((InteractionDataPanel) PostRepositoryPanel).cleanup();
        }
        PostRepositoryRadioButton.removeActionListener(PostRepositoryActionListener);

        if (PostGraphImportPanel != null && PostGraphImportPanel instanceof InteractionDataPanel) {
                (PostGraphImportPanel).cleanup();
        }
        PostGraphImportRadioButton.removeActionListener(PostGraphImportActionListener);

        if (PostInitializationPanel != null && PostInitializationPanel instanceof InteractionDataPanel) {
                ((InteractionDataPanel) PostInitializationPanel).cleanup();
        }
        PostInitializationRadioButton.removeActionListener(PostInitializationActionListener);

        if (InactivePanel != null && InactivePanel instanceof InteractionDataPanel) {
                ((InteractionDataPanel) InactivePanel).cleanup();
        }
        InactiveRadioButton.removeActionListener(InactiveActionListener);

        // Emptying both inherited containers and the panel itself takes the sub-panels and buttons
        // out of the component tree.
        alternativePanel.removeAll();
        radioPanel.removeAll();
	removeAll();
    }

    /**
     * Rebuilds the alternative area from the data's current kind. The area is emptied first, then
     * the matching sub-panel is created on first use from the data's part for that kind, added
     * only if it holds components, and its button is selected. Example: switching from
     * PreConnector to Inactive and back reuses the PreConnector sub-panel created the first time.
     */
    public void fireChangeEvent(java.util.EventObject ev) {
        alternativePanel.removeAll();

        // Each check compares the current kind with one constant. A sub-panel without components
        // is kept but not added, so the area below the buttons stays empty for that kind.
        if (data.getActType() == ProcessorType.CONST_PRECONNECTOR) {
        if (PreConnectorPanel == null) {
            PreConnectorPanel = new PreConnectorPanel(data.getPreConnector());
        }
        if (PreConnectorPanel.getComponentCount() > 0) {
            alternativePanel.add(PreConnectorPanel);
        }
        // Selecting the button here keeps the radio state in line with the data when the kind was
        // changed by something other than this panel's buttons.
        PreConnectorRadioButton.setSelected(true);
        }
        if (data.getActType() == ProcessorType.CONST_POSTCONNECTOR) {
        if (PostConnectorPanel == null) {
            PostConnectorPanel = new PostConnectorPanel(data.getPostConnector());
        }
        if (PostConnectorPanel.getComponentCount() > 0) {
            alternativePanel.add(PostConnectorPanel);
        }
        PostConnectorRadioButton.setSelected(true);
        }
        if (data.getActType() == ProcessorType.CONST_POSTREPOSITORY) {
        if (PostRepositoryPanel == null) {
            PostRepositoryPanel = new PostRepositoryPanel(data.getPostRepository());
        }
        if (PostRepositoryPanel.getComponentCount() > 0) {
            alternativePanel.add(PostRepositoryPanel);
        }
        PostRepositoryRadioButton.setSelected(true);
        }
        if (data.getActType() == ProcessorType.CONST_POSTGRAPHIMPORT) {
        if (PostGraphImportPanel == null) {
            PostGraphImportPanel = new PostGraphImportPanel(data.getPostGraphImport());
        }
        if (PostGraphImportPanel.getComponentCount() > 0) {
            alternativePanel.add(PostGraphImportPanel);
        }
        PostGraphImportRadioButton.setSelected(true);
        }
        if (data.getActType() == ProcessorType.CONST_POSTINITIALIZATION) {
        if (PostInitializationPanel == null) {
            PostInitializationPanel = new PostInitializationPanel(data.getPostInitialization());
        }
        if (PostInitializationPanel.getComponentCount() > 0) {
            alternativePanel.add(PostInitializationPanel);
        }
        PostInitializationRadioButton.setSelected(true);
        }
        if (data.getActType() == ProcessorType.CONST_INACTIVE) {
        if (InactivePanel == null) {
            InactivePanel = new InactivePanel(data.getInactive());
        }
        if (InactivePanel.getComponentCount() > 0) {
            alternativePanel.add(InactivePanel);
        }
        InactiveRadioButton.setSelected(true);
        }

        // Cleared only after the matching sub-panel has been placed, so the flag reflects the
        // rebuilt area.
        invalidContent = false;

        alternativePanel.invalidate();
        validate();
        invalidate();
        radioPanel.setVisible(false); // radioPanel muss neu gemalt werden
        radioPanel.setVisible(true);

        // The event is passed on to the window holding this panel when that window is itself a
        // ViewListener. Outside any window, getTopLevelAncestor gives null, the instanceof test
        // fails and nothing is forwarded.
        Container container = getTopLevelAncestor();
        if (container instanceof ViewListener) {
	    ((ViewListener)container).fireChangeEvent(ev);
        }
    }

    /**
     * Standalone demo: wraps a freshly constructed ProcessorType in this panel and opens it in a
     * DataFrame.
     */
    public static void main(String [] args) {
        ProcessorType data = new ProcessorType();

        ProcessorTypePanel dataPanel1 = new ProcessorTypePanel(data);

        new DataFrame("testframe1", dataPanel1, 1);
    }

    /**
     * Passes the user only to the sub-panel of the current kind, and only once that sub-panel
     * exists; cached sub-panels of other kinds are not updated.
     */
    public void userUpdate(User user) {
        if (data.getActType() == ProcessorType.CONST_PRECONNECTOR && PreConnectorPanel != null) {
            PreConnectorPanel.userUpdate(user);
        }
        if (data.getActType() == ProcessorType.CONST_POSTCONNECTOR && PostConnectorPanel != null) {
            PostConnectorPanel.userUpdate(user);
        }
        if (data.getActType() == ProcessorType.CONST_POSTREPOSITORY && PostRepositoryPanel != null) {
            PostRepositoryPanel.userUpdate(user);
        }
        if (data.getActType() == ProcessorType.CONST_POSTGRAPHIMPORT && PostGraphImportPanel != null) {
            PostGraphImportPanel.userUpdate(user);
        }
        if (data.getActType() == ProcessorType.CONST_POSTINITIALIZATION && PostInitializationPanel != null) {
            PostInitializationPanel.userUpdate(user);
        }
        if (data.getActType() == ProcessorType.CONST_INACTIVE && InactivePanel != null) {
            InactivePanel.userUpdate(user);
        }
    }

    /**
     * Enables or disables the inherited combo box, when present, and all six buttons; the shown
     * sub-panel is left as it is.
     */
    public void setEditable(boolean b) {
        if (mComboBox != null) {
                mComboBox.setEnabled(b);
        }
        PreConnectorRadioButton.setEnabled(b);
        PostConnectorRadioButton.setEnabled(b);
        PostRepositoryRadioButton.setEnabled(b);
        PostGraphImportRadioButton.setEnabled(b);
        PostInitializationRadioButton.setEnabled(b);
        InactiveRadioButton.setEnabled(b);
    }
}
