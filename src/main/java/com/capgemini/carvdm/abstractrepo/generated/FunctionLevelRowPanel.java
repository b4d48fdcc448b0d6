/*
 * Builds an input form for one FunctionLevelRow that pairs a caption label with an editor panel
 * for each of its 25 attributes. String attributes use IOStringPanel, counts and sizes use
 * IOIntegerPanel, FontFactor uses IOFloatPanel and the two flags use IOBooleanPanel. The
 * constructor registers the form as a view listener of the row. It then fills the inherited labels
 * and components lists in matching order before formlayout runs. A change event raised on the form
 * goes to the row first, then the layout is refreshed, and the event is passed on to the enclosing
 * window when that window is itself a view listener. setEditable switches all editors together.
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

public class FunctionLevelRowPanel extends TupelPanel
    implements ViewListener{
    /**
     * The row being edited; each editor panel is built in the constructor from the value returned
     * by one of its attribute getters.
     */
    protected FunctionLevelRow data;
    /**
     * Each label's text equals its attribute name, and each label is paired with the editor panel
     * declared right after it.
     */
    protected JLabel FunctionLevel1Label=new JLabel("FunctionLevel1");
	protected IOStringPanel FunctionLevel1Panel;
	protected JLabel FunctionLevel2Label=new JLabel("FunctionLevel2");
	protected IOStringPanel FunctionLevel2Panel;
	protected JLabel FunctionLevel3Label=new JLabel("FunctionLevel3");
	protected IOStringPanel FunctionLevel3Panel;
	protected JLabel FunctionLevel4Label=new JLabel("FunctionLevel4");
	protected IOStringPanel FunctionLevel4Panel;
	protected JLabel FunctionLevel5Label=new JLabel("FunctionLevel5");
	protected IOStringPanel FunctionLevel5Panel;
	protected JLabel FunctionLevel6Label=new JLabel("FunctionLevel6");
	protected IOStringPanel FunctionLevel6Panel;
	protected JLabel FunctionLevel7Label=new JLabel("FunctionLevel7");
	protected IOStringPanel FunctionLevel7Panel;
	protected JLabel FunctionLevel8Label=new JLabel("FunctionLevel8");
	protected IOStringPanel FunctionLevel8Panel;
	protected JLabel FunctionLevel9Label=new JLabel("FunctionLevel9");
	protected IOStringPanel FunctionLevel9Panel;
	protected JLabel LevelAtInputTimeLabel=new JLabel("LevelAtInputTime");
	/**
	 * The integer attributes LevelAtInputTime, ChildrenInLine, Width, Height and LineBreak get
	 * IOIntegerPanel editors.
	 */
	protected IOIntegerPanel LevelAtInputTimePanel;
	protected JLabel ParentElementLabel=new JLabel("ParentElement");
	protected IOStringPanel ParentElementPanel;
	protected JLabel NameLabel=new JLabel("Name");
	protected IOStringPanel NamePanel;
	protected JLabel ShortNameLabel=new JLabel("ShortName");
	protected IOStringPanel ShortNamePanel;
	protected JLabel ChildrenInLineLabel=new JLabel("ChildrenInLine");
	protected IOIntegerPanel ChildrenInLinePanel;
	protected JLabel OrientationLabel=new JLabel("Orientation");
	protected IOStringPanel OrientationPanel;
	protected JLabel RGBBackgroundLabel=new JLabel("RGBBackground");
	protected IOStringPanel RGBBackgroundPanel;
	protected JLabel WidthLabel=new JLabel("Width");
	protected IOIntegerPanel WidthPanel;
	protected JLabel HeightLabel=new JLabel("Height");
	protected IOIntegerPanel HeightPanel;
	protected JLabel FontFactorLabel=new JLabel("FontFactor");
	/**
	 * FontFactor is the only attribute with a float editor.
	 */
	protected IOFloatPanel FontFactorPanel;
	protected JLabel LineBreakLabel=new JLabel("LineBreak");
	protected IOIntegerPanel LineBreakPanel;
	protected JLabel BreakLineLabel=new JLabel("BreakLine");
	/**
	 * BreakLine and HideText are the two boolean attributes.
	 */
	protected IOBooleanPanel BreakLinePanel;
	protected JLabel AlignmentLabel=new JLabel("Alignment");
	protected IOStringPanel AlignmentPanel;
	protected JLabel HideTextLabel=new JLabel("HideText");
	protected IOBooleanPanel HideTextPanel;
	protected JLabel ComponentLabel=new JLabel("Component");
	protected IOStringPanel ComponentPanel;
	protected JLabel EntityLabel=new JLabel("Entity");
	protected IOStringPanel EntityPanel;

	public FunctionLevelRowPanel(FunctionLevelRow p){
		// Actions are initialised and the form is registered on the row before any editor is
		// created.
		p.initActions();
		data=p;
		p.getViewListeners().append(this);
		// Each label is appended right before its editor, so position n in labels and position n
		// in components always describe the same attribute; a new attribute must add both appends
		// together to keep that pairing.
		labels.append(FunctionLevel1Label);
		FunctionLevel1Panel=new IOStringPanel(p.getFunctionLevel1());
		components.append(FunctionLevel1Panel);
		labels.append(FunctionLevel2Label);
		FunctionLevel2Panel=new IOStringPanel(p.getFunctionLevel2());
		components.append(FunctionLevel2Panel);
		labels.append(FunctionLevel3Label);
		FunctionLevel3Panel=new IOStringPanel(p.getFunctionLevel3());
		components.append(FunctionLevel3Panel);
		labels.append(FunctionLevel4Label);
		FunctionLevel4Panel=new IOStringPanel(p.getFunctionLevel4());
		components.append(FunctionLevel4Panel);
		labels.append(FunctionLevel5Label);
		FunctionLevel5Panel=new IOStringPanel(p.getFunctionLevel5());
		components.append(FunctionLevel5Panel);
		labels.append(FunctionLevel6Label);
		FunctionLevel6Panel=new IOStringPanel(p.getFunctionLevel6());
		components.append(FunctionLevel6Panel);
		labels.append(FunctionLevel7Label);
		FunctionLevel7Panel=new IOStringPanel(p.getFunctionLevel7());
		components.append(FunctionLevel7Panel);
		labels.append(FunctionLevel8Label);
		FunctionLevel8Panel=new IOStringPanel(p.getFunctionLevel8());
		components.append(FunctionLevel8Panel);
		labels.append(FunctionLevel9Label);
		FunctionLevel9Panel=new IOStringPanel(p.getFunctionLevel9());
		components.append(FunctionLevel9Panel);
		labels.append(LevelAtInputTimeLabel);
		// The first non-string editor; the type of each editor follows the getter's attribute
		// kind, not the position in the form.
		LevelAtInputTimePanel=new IOIntegerPanel(p.getLevelAtInputTime());
		components.append(LevelAtInputTimePanel);
		labels.append(ParentElementLabel);
		ParentElementPanel=new IOStringPanel(p.getParentElement());
		components.append(ParentElementPanel);
		labels.append(NameLabel);
		NamePanel=new IOStringPanel(p.getName());
		components.append(NamePanel);
		labels.append(ShortNameLabel);
		ShortNamePanel=new IOStringPanel(p.getShortName());
		components.append(ShortNamePanel);
		labels.append(ChildrenInLineLabel);
		ChildrenInLinePanel=new IOIntegerPanel(p.getChildrenInLine());
		components.append(ChildrenInLinePanel);
		labels.append(OrientationLabel);
		OrientationPanel=new IOStringPanel(p.getOrientation());
		components.append(OrientationPanel);
		labels.append(RGBBackgroundLabel);
		RGBBackgroundPanel=new IOStringPanel(p.getRGBBackground());
		components.append(RGBBackgroundPanel);
		labels.append(WidthLabel);
		WidthPanel=new IOIntegerPanel(p.getWidth());
		components.append(WidthPanel);
		labels.append(HeightLabel);
		HeightPanel=new IOIntegerPanel(p.getHeight());
		components.append(HeightPanel);
		labels.append(FontFactorLabel);
		FontFactorPanel=new IOFloatPanel(p.getFontFactor());
		components.append(FontFactorPanel);
		labels.append(LineBreakLabel);
		LineBreakPanel=new IOIntegerPanel(p.getLineBreak());
		components.append(LineBreakPanel);
		labels.append(BreakLineLabel);
		BreakLinePanel=new IOBooleanPanel(p.getBreakLine());
		components.append(BreakLinePanel);
		labels.append(AlignmentLabel);
		AlignmentPanel=new IOStringPanel(p.getAlignment());
		components.append(AlignmentPanel);
		labels.append(HideTextLabel);
		HideTextPanel=new IOBooleanPanel(p.getHideText());
		components.append(HideTextPanel);
		labels.append(ComponentLabel);
		ComponentPanel=new IOStringPanel(p.getComponent());
		components.append(ComponentPanel);
		labels.append(EntityLabel);
		EntityPanel=new IOStringPanel(p.getEntity());
		components.append(EntityPanel);
		// Layout runs once, after all 25 label and editor pairs are in the lists.
		formlayout();
	}

    /**
     * Returns the row itself, the counterpart of the matrix returned by
     * FunctionLevelMatrixPanel.getDataIDT.
     */
    public InteractionData getDataIDT(){
        return data;
    }

    /**
     * Order matters: the row is notified first, then this form's layout is refreshed, and only
     * then does the surrounding window hear the event.
     */
    public void fireChangeEvent(EventObject ev){
        data.fireChangeEvent(ev);
        updatelayout();
		// getTopLevelAncestor returns null while the form is not inside a window; the instanceof
		// test then fails and the event goes no further.
		Container c=getTopLevelAncestor();
		if(c instanceof ViewListener)
			((ViewListener)c).fireChangeEvent(ev);
	}

	/**
	 * Two forms on one row, each in its own DataFrame, show several panels listening to the same
	 * FunctionLevelRow at once.
	 */
	public static void main(String[] args){
		FunctionLevelRow data = new FunctionLevelRow();
		FunctionLevelRowPanel dataPanel1 = new FunctionLevelRowPanel(data);
		FunctionLevelRowPanel dataPanel2 = new FunctionLevelRowPanel(data);
		new DataFrame("data-Formular", dataPanel1,1);
		new DataFrame("data-Formular", dataPanel2,1);
	}

    public void userUpdate(User user){
        // Reached from FunctionLevelMatrixPanel.userUpdate for its first element panel. Names are
        // compared with case-sensitive equals, so a user named Admin matches neither name, and a
        // null user name throws NullPointerException.
        if( !user.getUserName().equals("Administrator")&&
            !user.getUserName().equals("admin")){
            boolean isSelf = user==data;
        }
    }

    /**
     * Applies the flag to all 25 editor panels and leaves the labels unchanged; a new attribute
     * needs its editor added here as well.
     */
    public void setEditable(boolean b){
        FunctionLevel1Panel.setEditable(b);
        FunctionLevel2Panel.setEditable(b);
        FunctionLevel3Panel.setEditable(b);
        FunctionLevel4Panel.setEditable(b);
        FunctionLevel5Panel.setEditable(b);
        FunctionLevel6Panel.setEditable(b);
        FunctionLevel7Panel.setEditable(b);
        FunctionLevel8Panel.setEditable(b);
        FunctionLevel9Panel.setEditable(b);
        LevelAtInputTimePanel.setEditable(b);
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
        ComponentPanel.setEditable(b);
        EntityPanel.setEditable(b);
    }

}
