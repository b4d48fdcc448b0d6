/*
 * Builds an edit form for one StateDescriptionEntry. The constructor pairs a fixed label with an
 * input panel for each of the entry's eleven fields, fills each panel from the entry's getter,
 * then lays the form out. The panel registers itself as a view listener of the entry. Its
 * fireChangeEvent passes an event to the entry, refreshes the layout and forwards the event to the
 * top-level window when that window is a ViewListener. setEditable switches all the input panels
 * at once.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class StateDescriptionEntryPanel extends TupelPanel implements ViewListener {

  /**
   * The entry shown by this form; the input panels read its getters once, in the constructor.
   */
  protected StateDescriptionEntry data;
  /**
   * Each label is appended to labels just before its panel is appended to components, so the two
   * lists stay index-aligned: label i describes component i.
   */
  protected JLabel StateLabel = new JLabel("State");
  protected IOStringPanel StatePanel;
  protected JLabel ActiveComponentLabel = new JLabel("ActiveComponent");
  protected IOStringPanel ActiveComponentPanel;
  protected JLabel CalledComponentLabel = new JLabel("CalledComponent");
  protected IOStringPanel CalledComponentPanel;
  protected JLabel LabelLabel = new JLabel("Label");
  protected IOStringPanel LabelPanel;
  protected JLabel BusinessFunctionLabel = new JLabel("BusinessFunction");
  protected IOStringPanel BusinessFunctionPanel;
  protected JLabel IntermediateLabel = new JLabel("Intermediate");
  protected IOStringPanel IntermediatePanel;
  protected JLabel ConnectorTypeLabel = new JLabel("ConnectorType");
  protected IOStringPanel ConnectorTypePanel;
  protected JLabel DescriptionLabel = new JLabel("Description");
  protected IOStringPanel DescriptionPanel;
  protected JLabel CriticalLabel = new JLabel("Critical");
  /**
   * Critical is the only field edited through a boolean panel; the other ten use string panels.
   */
  protected IOBooleanPanel CriticalPanel;
  protected JLabel RGBBackgroundLabel = new JLabel("RGBBackground");
  protected IOStringPanel RGBBackgroundPanel;
  protected JLabel RGBForegroundLabel = new JLabel("RGBForeground");
  protected IOStringPanel RGBForegroundPanel;

  /**
   * Actions are initialised and the listener is registered before any field panel is made;
   * formlayout runs last, once labels and components hold all eleven pairs.
   */
  public StateDescriptionEntryPanel(StateDescriptionEntry data) {
    (data).initActions();
    this.data = data;
    data.getViewListeners().append(this);
    labels.append(StateLabel);
    this.StatePanel = new IOStringPanel(data.getState());
    components.append(StatePanel);
    labels.append(ActiveComponentLabel);
    this.ActiveComponentPanel = new IOStringPanel(data.getActiveComponent());
    components.append(ActiveComponentPanel);
    labels.append(CalledComponentLabel);
    this.CalledComponentPanel = new IOStringPanel(data.getCalledComponent());
    components.append(CalledComponentPanel);
    labels.append(LabelLabel);
    this.LabelPanel = new IOStringPanel(data.getLabel());
    components.append(LabelPanel);
    labels.append(BusinessFunctionLabel);
    this.BusinessFunctionPanel = new IOStringPanel(data.getBusinessFunction());
    components.append(BusinessFunctionPanel);
    labels.append(IntermediateLabel);
    this.IntermediatePanel = new IOStringPanel(data.getIntermediate());
    components.append(IntermediatePanel);
    labels.append(ConnectorTypeLabel);
    this.ConnectorTypePanel = new IOStringPanel(data.getConnectorType());
    components.append(ConnectorTypePanel);
    labels.append(DescriptionLabel);
    this.DescriptionPanel = new IOStringPanel(data.getDescription());
    components.append(DescriptionPanel);
    labels.append(CriticalLabel);
    this.CriticalPanel = new IOBooleanPanel(data.getCritical());
    components.append(CriticalPanel);
    labels.append(RGBBackgroundLabel);
    this.RGBBackgroundPanel = new IOStringPanel(data.getRGBBackground());
    components.append(RGBBackgroundPanel);
    labels.append(RGBForegroundLabel);
    this.RGBForegroundPanel = new IOStringPanel(data.getRGBForeground());
    components.append(RGBForegroundPanel);
    formlayout();
  }

  public InteractionData getDataIDT() {
    return data;
  }

  /**
   * The entry hears the event first, then this form relayouts, then the enclosing window does if
   * it listens. getTopLevelAncestor is null while the panel is in no window, and the instanceof
   * check then skips forwarding.
   */
  public void fireChangeEvent(EventObject ev) {
    data.fireChangeEvent(ev);
    updatelayout();
    Container container = getTopLevelAncestor();
    if (container instanceof ViewListener) ((ViewListener) container).fireChangeEvent(ev);
  }

  /**
   * Opens two windows over the same entry, so both forms are registered as that entry's view
   * listeners.
   */
  public static void main(String argv[]) {
    StateDescriptionEntry data = new StateDescriptionEntry();
    StateDescriptionEntryPanel dataPanel1 = new StateDescriptionEntryPanel(data);
    StateDescriptionEntryPanel dataPanel2 = new StateDescriptionEntryPanel(data);

    new DataFrame("data-Formular", dataPanel1, 1);
    new DataFrame("data-Formular", dataPanel2, 1);
  }

  public void userUpdate(User user) {
    boolean isSelf = user == data;
    if (user.getUserName().equals("Administrator") || user.getUserName().equals("admin")) {
      return;
    }
  }

  /**
   * Covers all eleven input panels; the labels are left unchanged.
   */
  public void setEditable(boolean b) {
    StatePanel.setEditable(b);
    ActiveComponentPanel.setEditable(b);
    CalledComponentPanel.setEditable(b);
    LabelPanel.setEditable(b);
    BusinessFunctionPanel.setEditable(b);
    IntermediatePanel.setEditable(b);
    ConnectorTypePanel.setEditable(b);
    DescriptionPanel.setEditable(b);
    CriticalPanel.setEditable(b);
    RGBBackgroundPanel.setEditable(b);
    RGBForegroundPanel.setEditable(b);
  }
}
