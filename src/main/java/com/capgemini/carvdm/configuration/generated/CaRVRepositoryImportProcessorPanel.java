package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

/**
 * Presentation of a CaRVRepositoryImportProcessor data object
 *
 * @gentyp ObjectPanel
 *
 */
public class CaRVRepositoryImportProcessorPanel extends TupelPanel implements ViewListener // inherits from TupelPanel
{
	protected CaRVRepositoryImportProcessor data; // reference to the data object

	// all subobjects become Panels with Labels:
protected JLabel ImplClassNameLabel = new JLabel("ImplClassName");
protected IOStringPanel ImplClassNamePanel;
protected JLabel ProcessorTypeLabel = new JLabel("ProcessorType");
protected ProcessorTypePanel ProcessorTypePanel;
protected JLabel ImportProcessorConfigurationItemListLabel = new JLabel("ImportProcessorConfigurationItemList");
protected ImportProcessorConfigurationItemListPanel ImportProcessorConfigurationItemListPanel;

	// constructor
	/**
	 * @gentyp constructor
	 */
	public CaRVRepositoryImportProcessorPanel( CaRVRepositoryImportProcessor data ) {
		super(); // call of the Constructor of TupelPanel
		data.initActions();
		this.data = data; // accepting the parameters
		data.getViewListeners().append( this ); // register ChangeListener
		// create:
labels.append(ImplClassNameLabel);
ImplClassNamePanel = new IOStringPanel(data.getImplClassName());
components.append(ImplClassNamePanel);
labels.append(ProcessorTypeLabel);
ProcessorTypePanel = new ProcessorTypePanel(data.getProcessorType());
components.append(ProcessorTypePanel);
labels.append(ImportProcessorConfigurationItemListLabel);
ImportProcessorConfigurationItemListPanel = new ImportProcessorConfigurationItemListPanel(data.getImportProcessorConfigurationItemList());
components.append(ImportProcessorConfigurationItemListPanel);
		formlayout(); // call of the layout method
	}

	/**
	 * @gentyp gen_changeEvent
	 */
	@Override
    public InteractionData getDataIDT() {return data;}

	/**
	 * @gentyp gen_changeEvent
	 */
	@Override
    public void fireChangeEvent( EventObject ev ) {
		data.fireChangeEvent( ev );	// Model first
		updatelayout(); // then the structure of the View
		// Only a top-level ancestor that implements ViewListener is told. A panel not yet in a
		// window has none, and the step is skipped.
		Container container = getTopLevelAncestor(); // and finally the super-View (ChangeListener) of the DataFrames
		if( container instanceof ViewListener ) ((ViewListener) container).fireChangeEvent( ev );
	}

	// creates a panel for testing purposes
	public static void main( String[] args ) {
		CaRVRepositoryImportProcessor data = new CaRVRepositoryImportProcessor(); // create a sample data
		// create two dataFrames with the same data
		CaRVRepositoryImportProcessorPanel dataPanel1 = new CaRVRepositoryImportProcessorPanel(data);
		// Both panels register with the same data object, so a change made in one frame reaches
		// the other.
		CaRVRepositoryImportProcessorPanel dataPanel2 = new CaRVRepositoryImportProcessorPanel(data);
		new DataFrame("data-Formular", dataPanel1, 1);
		new DataFrame("data-Formular", dataPanel2, 1);
	}

	/**
	 * Send an update of the editing interface to a specific (registered) user.
	 */
	@Override
	public void userUpdate(User user) {
		// Exact, case-sensitive match on these two names ends the update at once.
		if( user.getUserName().equals("Administrator") || user.getUserName().equals("admin") ) return;

		// computed but not used; no per-user restriction is applied yet
		boolean isSelf = (user == data);
		}
	/**
	 * Setting all elements in the panel to "editable" or "non-editable".
	 *
	 * @param b true=editable, false=non-editable
	 */
	public void setEditable(boolean b) {
// All three field panels are set in the constructor, so this needs a fully built panel.
ImplClassNamePanel.setEditable(b);
ProcessorTypePanel.setEditable(b);
ImportProcessorConfigurationItemListPanel.setEditable(b);
	}
}
