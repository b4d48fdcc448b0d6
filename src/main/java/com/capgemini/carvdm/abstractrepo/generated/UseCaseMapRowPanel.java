/*
 * Builds a labelled input form for one UseCaseMapRow, covering seventeen of its fields. The
 * constructor pairs each field with a JLabel and an IO panel (string, integer, float or boolean)
 * built from that field's getter, appending them in matching order to the inherited labels and
 * components lists before formlayout runs. The panel registers as a view listener on the row.
 * fireChangeEvent passes a change to the row, redraws this form and forwards the event to the
 * enclosing window when that window is a ViewListener. setEditable switches all field panels at
 * once.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOFloatPanel;
import jaldano.IOIntegerPanel;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class UseCaseMapRowPanel extends TupelPanel implements ViewListener {
	/**
	 * The row behind this form; getDataIDT hands it out so the framework can reach the data from
	 * the panel.
	 */
	protected UseCaseMapRow data;
	/**
	 * Each label's text is the field name as it stands, and it belongs by position to the panel
	 * declared right after it.
	 */
	protected JLabel FunctionalAreaLabel = new JLabel("FunctionalArea");
	protected IOStringPanel FunctionalAreaPanel;

	protected JLabel FunctionalSubAreaLabel = new JLabel("FunctionalSubArea");
	protected IOStringPanel FunctionalSubAreaPanel;

	protected JLabel UseCaseIdLabel = new JLabel("UseCaseId");
	protected IOStringPanel UseCaseIdPanel;

	protected JLabel UseCaseDescriptionLabel = new JLabel("UseCaseDescription");
	protected IOStringPanel UseCaseDescriptionPanel;

	protected JLabel ParentElementLabel = new JLabel("ParentElement");
	protected IOStringPanel ParentElementPanel;

	protected JLabel NameLabel = new JLabel("Name");
	protected IOStringPanel NamePanel;

	protected JLabel ShortNameLabel = new JLabel("ShortName");
	protected IOStringPanel ShortNamePanel;

	protected JLabel ChildrenInLineLabel = new JLabel("ChildrenInLine");
	protected IOIntegerPanel ChildrenInLinePanel;

	protected JLabel OrientationLabel = new JLabel("Orientation");
	protected IOStringPanel OrientationPanel;

	protected JLabel RGBBackgroundLabel = new JLabel("RGBBackground");
	protected IOStringPanel RGBBackgroundPanel;

	protected JLabel WidthLabel = new JLabel("Width");
	protected IOIntegerPanel WidthPanel;

	protected JLabel HeightLabel = new JLabel("Height");
	protected IOIntegerPanel HeightPanel;

	protected JLabel FontFactorLabel = new JLabel("FontFactor");
	protected IOFloatPanel FontFactorPanel;

	protected JLabel LineBreakLabel = new JLabel("LineBreak");
	protected IOIntegerPanel LineBreakPanel;

	protected JLabel BreakLineLabel = new JLabel("BreakLine");
	protected IOBooleanPanel BreakLinePanel;

	protected JLabel AlignmentLabel = new JLabel("Alignment");
	protected IOStringPanel AlignmentPanel;

	protected JLabel HideTextLabel = new JLabel("HideText");
	protected IOBooleanPanel HideTextPanel;


	/**
	 * The labels and components lists are parallel, so the n-th label appended must belong to the
	 * n-th component appended, or the layout would put names beside the wrong inputs. formlayout
	 * must come last, once all seventeen pairs are in place.
	 */
	public UseCaseMapRowPanel(UseCaseMapRow data) {
		data.initActions();
		this.data = data;
		// Registering here is what lets the row reach this form as one of its view listeners.
		data.getViewListeners().append(this);
		this.labels.append(FunctionalAreaLabel);
		FunctionalAreaPanel = new IOStringPanel(data.getFunctionalArea());
		this.components.append(FunctionalAreaPanel);
		this.labels.append(FunctionalSubAreaLabel);
		FunctionalSubAreaPanel = new IOStringPanel(data.getFunctionalSubArea());
		this.components.append(FunctionalSubAreaPanel);
		this.labels.append(UseCaseIdLabel);
		UseCaseIdPanel = new IOStringPanel(data.getUseCaseId());
		this.components.append(UseCaseIdPanel);
		this.labels.append(UseCaseDescriptionLabel);
		UseCaseDescriptionPanel = new IOStringPanel(data.getUseCaseDescription());
		this.components.append(UseCaseDescriptionPanel);
		this.labels.append(ParentElementLabel);
		ParentElementPanel = new IOStringPanel(data.getParentElement());
		this.components.append(ParentElementPanel);
		this.labels.append(NameLabel);
		NamePanel = new IOStringPanel(data.getName());
		this.components.append(NamePanel);
		this.labels.append(ShortNameLabel);
		ShortNamePanel = new IOStringPanel(data.getShortName());
		this.components.append(ShortNamePanel);
		this.labels.append(ChildrenInLineLabel);
		ChildrenInLinePanel = new IOIntegerPanel(data.getChildrenInLine());
		this.components.append(ChildrenInLinePanel);
		this.labels.append(OrientationLabel);
		OrientationPanel = new IOStringPanel(data.getOrientation());
		this.components.append(OrientationPanel);
		this.labels.append(RGBBackgroundLabel);
		RGBBackgroundPanel = new IOStringPanel(data.getRGBBackground());
		this.components.append(RGBBackgroundPanel);
		this.labels.append(WidthLabel);
		WidthPanel = new IOIntegerPanel(data.getWidth());
		this.components.append(WidthPanel);
		this.labels.append(HeightLabel);
		HeightPanel = new IOIntegerPanel(data.getHeight());
		this.components.append(HeightPanel);
		this.labels.append(FontFactorLabel);
		FontFactorPanel = new IOFloatPanel(data.getFontFactor());
		this.components.append(FontFactorPanel);
		this.labels.append(LineBreakLabel);
		LineBreakPanel = new IOIntegerPanel(data.getLineBreak());
		this.components.append(LineBreakPanel);
		this.labels.append(BreakLineLabel);
		BreakLinePanel = new IOBooleanPanel(data.getBreakLine());
		this.components.append(BreakLinePanel);
		this.labels.append(AlignmentLabel);
		AlignmentPanel = new IOStringPanel(data.getAlignment());
		this.components.append(AlignmentPanel);
		this.labels.append(HideTextLabel);
		HideTextPanel = new IOBooleanPanel(data.getHideText());
		this.components.append(HideTextPanel);
		formlayout();
	}

	@Override
	public InteractionData getDataIDT(){
		return data;
	}

	/**
	 * The row gets the event first, so updatelayout redraws from data that already holds the
	 * change.
	 */
	@Override
	public void fireChangeEvent(EventObject ev) {
		data.fireChangeEvent(ev);

		updatelayout();

		// getTopLevelAncestor is null while the panel sits in no window, and instanceof on null is
		// false, so nothing is forwarded then; a window that is no ViewListener also ends the
		// chain here.
		Container container=getTopLevelAncestor();
		if (container instanceof ViewListener ) {
			((ViewListener)container).fireChangeEvent(ev);		
		}
	}


	// für Testzwecke
	public static void main(String[] args) {
		// Erzeuge eine Test-Instanz vom Typ UseCaseMapRow
		UseCaseMapRow data = new UseCaseMapRow();
		// 	Gib der Instanz 2 Formulare vom Typ UseCaseMapRowPanel
		UseCaseMapRowPanel dataPanel1 = new UseCaseMapRowPanel(data);
		// Both forms register on the same row, so the two frames show one data object through two
		// views.
		UseCaseMapRowPanel dataPanel2 = new UseCaseMapRowPanel(data);

		// 	Tue die Formulare in DataFrames um sie testen zu können
		new DataFrame("data-Formular", dataPanel1, 1);
		new DataFrame("data-Formular", dataPanel2, 1);
	}

	//	Prüft den Nutzer; für Nicht-Administratoren wird nur festgestellt, ob der Nutzer das Datenelement selbst ist.
	@Override
	public void userUpdate(User user) {
		// Only the exact, case-sensitive names "Administrator" and "admin" take the first branch;
		// "ADMIN" goes to the else branch.
		if (user.getUserName().equals("Administrator")||
				user.getUserName().equals("admin")) {
		} else {
			boolean isSelf = user==data;
		}
	}

	//	Mache die Einträge Editierbar
	public void setEditable(boolean b){
		FunctionalAreaPanel.setEditable(b);
		FunctionalSubAreaPanel.setEditable(b);
		UseCaseIdPanel.setEditable(b);
		UseCaseDescriptionPanel.setEditable(b);
		ParentElementPanel.setEditable(b);
		NamePanel.setEditable(b);
		ShortNamePanel.setEditable(b);
		ChildrenInLinePanel.setEditable(b);
		OrientationPanel.setEditable(b);
		RGBBackgroundPanel.setEditable(b);
		WidthPanel.setEditable(b);
		HeightPanel.setEditable(b);
		FontFactorPanel.setEditable(b);
		LineBreakPanel.setEditable(b);
		BreakLinePanel.setEditable(b);
		AlignmentPanel.setEditable(b);
		HideTextPanel.setEditable(b);
	}
}
