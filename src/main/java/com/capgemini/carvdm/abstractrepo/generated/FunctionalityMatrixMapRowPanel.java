/*
 * Builds the Swing form for one FunctionalityMatrixMapRow. The constructor registers the panel as
 * a view listener on the row and pairs each field with a label and an editor: an IOStringPanel for
 * single-line fields and an IOTextPanel for text fields. These pairs go into the inherited lists
 * in the row's field order before formlayout runs. Change events go to the row first, then trigger
 * a relayout, then reach the enclosing window if that window listens. setEditable switches all
 * eight editors together.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.IOTextPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class FunctionalityMatrixMapRowPanel extends TupelPanel implements ViewListener{
  /**
   * The row shown by this panel. Each editor is bound to one of this row's field objects, taken at
   * construction time.
   */
  protected FunctionalityMatrixMapRow  data;

  protected JLabel ReqIdLabel = new JLabel("ReqId");
  protected IOStringPanel ReqIdPanel;

  protected JLabel PolicyValueChainCoreProcessAreaLabel = new JLabel("PolicyValueChainCoreProcessArea");
  protected IOStringPanel PolicyValueChainCoreProcessAreaPanel;

  protected JLabel FunctionalAreaLabel = new JLabel("FunctionalArea");
  protected IOStringPanel FunctionalAreaPanel;

  protected JLabel FunctionalSubAreaLabel = new JLabel("FunctionalSubArea");
  protected IOStringPanel FunctionalSubAreaPanel;

  protected JLabel ScreenNameLabel = new JLabel("ScreenName");
  protected IOStringPanel ScreenNamePanel;

  protected JLabel RequirementDescriptionLabel = new JLabel("RequirementDescription");
  protected IOTextPanel RequirementDescriptionPanel;

  protected JLabel AdditionalInfoLabel = new JLabel("AdditionalInfo");
  protected IOTextPanel AdditionalInfoPanel;

  protected JLabel RelatedUseCasesLabel = new JLabel("RelatedUseCases");
  protected IOTextPanel RelatedUseCasesPanel;


  /**
   * Each label is appended just before its editor, so the labels and components lists stay in
   * step. formlayout runs only after all eight pairs exist.
   */
  public FunctionalityMatrixMapRowPanel( FunctionalityMatrixMapRow data ) {
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);

    labels.append(ReqIdLabel);
    ReqIdPanel = new IOStringPanel( data.getReqId() );
    components.append(ReqIdPanel);
    labels.append(PolicyValueChainCoreProcessAreaLabel);
    PolicyValueChainCoreProcessAreaPanel = new IOStringPanel( data.getPolicyValueChainCoreProcessArea() );
    components.append(PolicyValueChainCoreProcessAreaPanel);
    labels.append(FunctionalAreaLabel);
    FunctionalAreaPanel = new IOStringPanel( data.getFunctionalArea() );
    components.append(FunctionalAreaPanel);
    labels.append(FunctionalSubAreaLabel);
    FunctionalSubAreaPanel = new IOStringPanel( data.getFunctionalSubArea() );
    components.append(FunctionalSubAreaPanel);
    labels.append(ScreenNameLabel);
    ScreenNamePanel = new IOStringPanel( data.getScreenName() );
    components.append(ScreenNamePanel);
    labels.append(RequirementDescriptionLabel);
    RequirementDescriptionPanel = new IOTextPanel( data.getRequirementDescription() );
    components.append(RequirementDescriptionPanel);
    labels.append(AdditionalInfoLabel);
    AdditionalInfoPanel = new IOTextPanel( data.getAdditionalInfo() );
    components.append(AdditionalInfoPanel);
    labels.append(RelatedUseCasesLabel);
    RelatedUseCasesPanel = new IOTextPanel( data.getRelatedUseCases() );
    components.append(RelatedUseCasesPanel);

    formlayout();
  }
  public InteractionData getDataIDT() {
    return data;
  }
  /**
   * Passes the event to the row before relayouting. getTopLevelAncestor returns null when the
   * panel is not in a window, and the instanceof check then skips forwarding.
   */
  public void fireChangeEvent(EventObject ev){
    data.fireChangeEvent(ev);
    updatelayout();
    Container container =  getTopLevelAncestor();
    if (container instanceof ViewListener)
    ((ViewListener)container).fireChangeEvent(ev);
  }

  /**
   * Opens two frames on one row object, so both panels are registered as view listeners on the
   * same data.
   */
  public static void main(String args[]){
    FunctionalityMatrixMapRow data = new FunctionalityMatrixMapRow();
    FunctionalityMatrixMapRowPanel dataPanel1 = new FunctionalityMatrixMapRowPanel(data);
    FunctionalityMatrixMapRowPanel dataPanel2 = new FunctionalityMatrixMapRowPanel(data);
    new DataFrame("data-Formular", dataPanel1, 1);
    new DataFrame("data-Formular", dataPanel2, 1);
  }

  /**
   * The name checks are exact and case-sensitive, so "ADMIN" counts as an ordinary user. Neither
   * branch changes the panel.
   */
  public void userUpdate(User user){
    if (!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin")){
      boolean isSelf = (user == data);
      return;
    }
  }


  /**
   * Applies the flag to all eight editors. The labels are left as they are.
   */
  public void setEditable(boolean b){
    ReqIdPanel.setEditable(b);
    PolicyValueChainCoreProcessAreaPanel.setEditable(b);
    FunctionalAreaPanel.setEditable(b);
    FunctionalSubAreaPanel.setEditable(b);
    ScreenNamePanel.setEditable(b);
    RequirementDescriptionPanel.setEditable(b);
    AdditionalInfoPanel.setEditable(b);
    RelatedUseCasesPanel.setEditable(b);
  }
}
