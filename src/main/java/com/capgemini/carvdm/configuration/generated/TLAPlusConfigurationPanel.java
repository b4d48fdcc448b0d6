/*
 * Builds a form for one TLAPlusConfiguration with a label and an input panel per field: four file
 * fields and two boolean fields. The constructor registers the form as a view listener of the
 * element and appends labels and components in step before laying them out. fireChangeEvent passes
 * an edit to the element, redoes the layout, and forwards the event to the enclosing window when
 * that window is a ViewListener. setEditable switches all six inputs together.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOFilePanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class TLAPlusConfigurationPanel extends TupelPanel implements ViewListener {
  protected TLAPlusConfiguration data;

  protected JLabel BaseDirectoryOfToolboxLabel = new JLabel("BaseDirectoryOfToolbox");
  protected IOFilePanel BaseDirectoryOfToolboxPanel;

  protected JLabel ModelDescriptionFileLabel = new JLabel("ModelDescriptionFile");
  protected IOFilePanel ModelDescriptionFilePanel;

  protected JLabel StateDescriptionFileLabel = new JLabel("StateDescriptionFile");
  protected IOFilePanel StateDescriptionFilePanel;

  protected JLabel StateVariableDescriptionFileLabel = new JLabel("StateVariableDescriptionFile");
  protected IOFilePanel StateVariableDescriptionFilePanel;

  protected JLabel OpenTLAConfigurationLabel = new JLabel("OpenTLAConfiguration");
  protected IOBooleanPanel OpenTLAConfigurationPanel;

  protected JLabel NoIncludeOfNextStateVarLabel = new JLabel("NoIncludeOfNextStateVar");
  protected IOBooleanPanel NoIncludeOfNextStateVarPanel;

  /**
   * initActions runs on the element before the form registers with it and before any input panel
   * is built from its getters. formlayout comes last, after all six label and component pairs are
   * in place.
   */
  public TLAPlusConfigurationPanel(TLAPlusConfiguration data) {
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);

    labels.append(BaseDirectoryOfToolboxLabel);
    this.BaseDirectoryOfToolboxPanel = new IOFilePanel(data.getBaseDirectoryOfToolbox());
    components.append(BaseDirectoryOfToolboxPanel);

    labels.append(ModelDescriptionFileLabel);
    this.ModelDescriptionFilePanel = new IOFilePanel(data.getModelDescriptionFile());
    components.append(ModelDescriptionFilePanel);

    labels.append(StateDescriptionFileLabel);
    this.StateDescriptionFilePanel = new IOFilePanel(data.getStateDescriptionFile());
    components.append(StateDescriptionFilePanel);

    labels.append(StateVariableDescriptionFileLabel);
    this.StateVariableDescriptionFilePanel = new IOFilePanel(data.getStateVariableDescriptionFile());
    components.append(StateVariableDescriptionFilePanel);

    labels.append(OpenTLAConfigurationLabel);
    this.OpenTLAConfigurationPanel = new IOBooleanPanel(data.getOpenTLAConfiguration());
    components.append(OpenTLAConfigurationPanel);

    labels.append(NoIncludeOfNextStateVarLabel);
    this.NoIncludeOfNextStateVarPanel = new IOBooleanPanel(data.getNoIncludeOfNextStateVar());
    components.append(NoIncludeOfNextStateVarPanel);
    formlayout();
  }

  public InteractionData getDataIDT() {
    return data;
  }

  /**
   * The order is the element first, then this form's layout, then the top-level window. A form not
   * placed in a ViewListener window only updates the element and itself.
   */
  public void fireChangeEvent(EventObject ev) {
    data.fireChangeEvent(ev); // to bring data and views in sync
    updatelayout(); // to update layout
    Container container = this.getTopLevelAncestor();
    if (container instanceof ViewListener) {
      ((ViewListener) container).fireChangeEvent(ev);
    }
  }

  /**
   * Two forms on one element, each in its own frame, both register with that element as view
   * listeners, so an edit in one reaches the element that both forms listen to.
   */
  public static void main(String[] args) {
    TLAPlusConfiguration data = new TLAPlusConfiguration();
    TLAPlusConfigurationPanel dataPanel1 = new TLAPlusConfigurationPanel(data);
    TLAPlusConfigurationPanel dataPanel2 = new TLAPlusConfigurationPanel(data);

    new DataFrame("data-Formular", dataPanel1, 1);
    new DataFrame("data-Formular", dataPanel2, 1);
  }

  public void userUpdate(User user) {
    if (!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin")) {
      boolean isSelf = user == data;
      return;
    }
  }

  /**
   * Covers every input panel but not the labels.
   */
  public void setEditable(boolean b) {
    BaseDirectoryOfToolboxPanel.setEditable(b);
    ModelDescriptionFilePanel.setEditable(b);
    StateDescriptionFilePanel.setEditable(b);
    StateVariableDescriptionFilePanel.setEditable(b);
    OpenTLAConfigurationPanel.setEditable(b);
    NoIncludeOfNextStateVarPanel.setEditable(b);
  }

}
