/*
 * Form for editing one BaseRemark. The constructor pairs a label with an input panel for each of
 * the item's fourteen fields, passing each panel the value from the field's getter, and lays them
 * out in that order. The panel registers itself as a view listener of the item. Its
 * fireChangeEvent passes events to the item, refreshes the layout and forwards them to the
 * enclosing window when that window is a view listener. setEditable switches every input panel at
 * once.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IODatePanel;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;



public class BaseRemarkPanel extends TupelPanel implements ViewListener {

  /**
   * The item being edited, set once in the constructor.
   */
  protected BaseRemark data;

  protected JLabel           ComponentLabel = new JLabel("Component");
  protected IOStringPanel    ComponentPanel;

  protected JLabel           LogicalPathLabel = new JLabel("LogicalPath");
  protected IOStringPanel    LogicalPathPanel;

  protected JLabel           RemarkLabel = new JLabel("Remark");
  protected IOStringPanel    RemarkPanel;

  protected JLabel           RequirementLabel = new JLabel("Requirement");
  protected IOStringPanel    RequirementPanel;

  protected JLabel           AuthorLabel = new JLabel("Author");
  protected IOStringPanel    AuthorPanel;

  protected JLabel           DateLabel = new JLabel("Date");
  protected IODatePanel      DatePanel;

  protected JLabel           ShortNameLabel = new JLabel("ShortName");
  protected IOStringPanel    ShortNamePanel;

  protected JLabel           ReplaceShortNameLabel = new JLabel("ReplaceShortName");
  protected IOBooleanPanel   ReplaceShortNamePanel;

  protected JLabel           DescriptionLabel = new JLabel("Description");
  protected IOStringPanel    DescriptionPanel;

  protected JLabel           ReplaceDescrLabel = new JLabel("ReplaceDescr");
  protected IOBooleanPanel   ReplaceDescrPanel;

  protected JLabel           CreateIfNotExistLabel = new JLabel("CreateIfNotExist");
  protected IOBooleanPanel   CreateIfNotExistPanel;

  protected JLabel           NewTypeLabel = new JLabel("NewType");
  protected IOStringPanel    NewTypePanel;

  protected JLabel           DataTypeLabel = new JLabel("DataType");
  protected IOStringPanel    DataTypePanel;

  protected JLabel           URLLabel = new JLabel("URL");
  protected IOStringPanel    URLPanel;


  /**
   * labels and components are appended in lockstep, so the nth label belongs to the nth input
   * panel, and formlayout must run after both lists are full. Adding a field takes a label, a
   * panel, both appends and a setEditable line.
   */
  public BaseRemarkPanel(BaseRemark data) {
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);


    labels.append(ComponentLabel);
    ComponentPanel = new IOStringPanel(data.getComponent());
    components.append(ComponentPanel);

    labels.append(LogicalPathLabel);
    LogicalPathPanel = new IOStringPanel(data.getLogicalPath());
    components.append(LogicalPathPanel);

    labels.append(RemarkLabel);
    RemarkPanel = new IOStringPanel(data.getRemark());
    components.append(RemarkPanel);

    labels.append(RequirementLabel);
    RequirementPanel = new IOStringPanel(data.getRequirement());
    components.append(RequirementPanel);

    labels.append(AuthorLabel);
    AuthorPanel = new IOStringPanel(data.getAuthor());
    components.append(AuthorPanel);

    labels.append(DateLabel);
    DatePanel = new IODatePanel(data.getDate());
    components.append(DatePanel);

    labels.append(ShortNameLabel);
    ShortNamePanel = new IOStringPanel(data.getShortName());
    components.append(ShortNamePanel);

    labels.append(ReplaceShortNameLabel);
    ReplaceShortNamePanel = new IOBooleanPanel(data.getReplaceShortName());
    components.append(ReplaceShortNamePanel);

    labels.append(DescriptionLabel);
    DescriptionPanel = new IOStringPanel(data.getDescription());
    components.append(DescriptionPanel);

    labels.append(ReplaceDescrLabel);
    ReplaceDescrPanel = new IOBooleanPanel(data.getReplaceDescr());
    components.append(ReplaceDescrPanel);

    labels.append(CreateIfNotExistLabel);
    CreateIfNotExistPanel = new IOBooleanPanel(data.getCreateIfNotExist());
    components.append(CreateIfNotExistPanel);

    labels.append(NewTypeLabel);
    NewTypePanel = new IOStringPanel(data.getNewType());
    components.append(NewTypePanel);

    labels.append(DataTypeLabel);
    DataTypePanel = new IOStringPanel(data.getDataType());
    components.append(DataTypePanel);

    labels.append(URLLabel);
    URLPanel = new IOStringPanel(data.getURL());
    components.append(URLPanel);



    formlayout();
  }

    public InteractionData getDataIDT() { return data; }

    /**
     * The item is notified first, then the layout is refreshed, then the top-level container. The
     * last step is skipped when the panel has no such container or the container is not a view
     * listener.
     */
    public void fireChangeEvent(EventObject ev){
      data.fireChangeEvent(ev);
      updatelayout();

      Container c = getTopLevelAncestor();
      if (c instanceof ViewListener) ((ViewListener)c).fireChangeEvent(ev);
    }


  /**
   * Shows two frames that share one item, with both panels registered as its view listeners.
   */
  static public void main(String[] Argument) {
    final BaseRemark data = new BaseRemark();
    final BaseRemarkPanel dataPanel1 = new BaseRemarkPanel(data);
    final BaseRemarkPanel dataPanel2 = new BaseRemarkPanel(data);

    DataFrame df1 = new DataFrame("data-Formular",dataPanel1, 1);
    DataFrame df2 = new DataFrame("data-Formular",dataPanel2, 1);
  }

  public void userUpdate(User user){
     // Returns at once for the user names Administrator and admin.
     if(user.getUserName().equals("Administrator") || user.getUserName().equals("admin")) return;
     boolean isSelf = user==data;
  }

  /**
   * Covers all fourteen input panels. The labels are not changed.
   */
  public void setEditable(boolean b) {
     ComponentPanel.setEditable(b);
     LogicalPathPanel.setEditable(b);
     RemarkPanel.setEditable(b);
     RequirementPanel.setEditable(b);
     AuthorPanel.setEditable(b);
     DatePanel.setEditable(b);
     ShortNamePanel.setEditable(b);
     ReplaceShortNamePanel.setEditable(b);
     DescriptionPanel.setEditable(b);
     ReplaceDescrPanel.setEditable(b);
     CreateIfNotExistPanel.setEditable(b);
     NewTypePanel.setEditable(b);
     DataTypePanel.setEditable(b);
     URLPanel.setEditable(b);
   }
}
