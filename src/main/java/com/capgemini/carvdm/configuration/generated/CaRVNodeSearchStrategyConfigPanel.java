/*
 * Swing panel for choosing one of six alternative search strategies held by a
 * CaRVNodeSearchStrategyConfig, and for showing the sub-panel of the chosen one. The constructor
 * registers the panel as a view listener on the data and adds one radio button per alternative to
 * a shared group. Each button's click listener sets the data's active type and fires the data's
 * change event, and the button matching the current type starts selected. fireChangeEvent rebuilds
 * the alternative area from the data's active type, creating each sub-panel on first use and
 * reusing it later. It then passes the event to the top-level ancestor if that is a ViewListener,
 * and cleanup reverses the registrations and empties the containers.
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

/**
 * Generated code
 */
public class CaRVNodeSearchStrategyConfigPanel extends VariantPanel
    implements ViewListener
  {

  // variant data specific element for each alternative 
  protected MatchExactPanel MatchExactPanel;
  /**
   * Each radio button is labelled with its alternative's name. The matching sub-panel field stays
   * null until fireChangeEvent first finds that alternative active.
   */
  private JRadioButton MatchExactRadioButton = new JRadioButton("MatchExact");
  protected InfixSimpleNamePanel InfixSimpleNamePanel;
  private JRadioButton InfixSimpleNameRadioButton = new JRadioButton("InfixSimpleName");
  protected PrefixSimpleNameWithDelimiterPanel PrefixSimpleNameWithDelimiterPanel;
  private JRadioButton PrefixSimpleNameWithDelimiterRadioButton = new JRadioButton("PrefixSimpleNameWithDelimiter");
  protected CommaSeparatedExactPanel CommaSeparatedExactPanel;
  private JRadioButton CommaSeparatedExactRadioButton = new JRadioButton("CommaSeparatedExact");
  protected InfixFullPathNamePanel InfixFullPathNamePanel;
  private JRadioButton InfixFullPathNameRadioButton = new JRadioButton("InfixFullPathName");
  protected PrefixFullPathNameWithDelimiterPanel PrefixFullPathNameWithDelimiterPanel;
  private JRadioButton PrefixFullPathNameWithDelimiterRadioButton = new JRadioButton("PrefixFullPathNameWithDelimiter");

  // reference to variant data object
  protected CaRVNodeSearchStrategyConfig data;

  /**
   * Holds all six radio buttons, so selecting one deselects the rest.
   */
  protected ButtonGroup buttonGroup;
  /**
   * Set true by every click listener and by setInvalidContent, and cleared only at the end of
   * fireChangeEvent. Because the constructor ends with fireChangeEvent, a freshly built panel has
   * it false.
   */
  protected boolean invalidContent = true;
  private EventObject lastevent;

  // action listeners 
  protected ActionListener MatchExactActionListener;
  /**
   * The listeners are kept in fields so that cleanup can remove exactly the instances that were
   * added.
   */
  protected ActionListener InfixSimpleNameActionListener;
  protected ActionListener PrefixSimpleNameWithDelimiterActionListener;
  protected ActionListener CommaSeparatedExactActionListener;
  protected ActionListener InfixFullPathNameActionListener;
  protected ActionListener PrefixFullPathNameWithDelimiterActionListener;

  /**
   * The steps for each alternative are the same: add the button to the group and to the inherited
   * altRadioButtons list, attach a click listener, and preselect the button if the data already
   * has that type active.
   */
  public CaRVNodeSearchStrategyConfigPanel(CaRVNodeSearchStrategyConfig _data)
  {
    // keep reference to data and listen for changes
    data = _data;
    // The panel stays in the data's view listener list until cleanup removes it.
    data.getViewListeners().append(this);
    buttonGroup = new ButtonGroup();

    // MatchExact
    buttonGroup.add(MatchExactRadioButton);
    altRadioButtons.append(MatchExactRadioButton);

    // The listener only marks the content invalid, switches the data's active type and fires the
    // data's change event with this panel as the source. It does not touch alternativePanel
    // itself.
    MatchExactActionListener = new ActionListener() {
         public void actionPerformed(ActionEvent ev)
         {
            invalidContent = true;

             data.setActTypeMatchExact();

            data.fireChangeEvent(new EventObject(CaRVNodeSearchStrategyConfigPanel.this));
         }
      };

    MatchExactRadioButton.addActionListener(MatchExactActionListener);
    // Types are compared with ==, so the active type must be one of the class constants. Calling
    // setSelected fires no ActionEvent, so this preselection does not run the listener above or
    // change the data.
    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_MATCHEXACT)
    {
      MatchExactRadioButton.setSelected(true);
    }

    // InfixSimpleName
    buttonGroup.add(InfixSimpleNameRadioButton);
    altRadioButtons.append(InfixSimpleNameRadioButton);

    InfixSimpleNameActionListener = new ActionListener() {
         public void actionPerformed(ActionEvent ev)
         {
            invalidContent = true;

             data.setActTypeInfixSimpleName();

            data.fireChangeEvent(new EventObject(CaRVNodeSearchStrategyConfigPanel.this));
         }
      };

    InfixSimpleNameRadioButton.addActionListener(InfixSimpleNameActionListener);
    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_INFIXSIMPLENAME)
    {
      InfixSimpleNameRadioButton.setSelected(true);
    }

    // PrefixSimpleNameWithDelimiter
    buttonGroup.add(PrefixSimpleNameWithDelimiterRadioButton);
    altRadioButtons.append(PrefixSimpleNameWithDelimiterRadioButton);

    PrefixSimpleNameWithDelimiterActionListener = new ActionListener() {
         public void actionPerformed(ActionEvent ev)
         {
            invalidContent = true;

             data.setActTypePrefixSimpleNameWithDelimiter();

            data.fireChangeEvent(new EventObject(CaRVNodeSearchStrategyConfigPanel.this));
         }
      };

    PrefixSimpleNameWithDelimiterRadioButton.addActionListener(PrefixSimpleNameWithDelimiterActionListener);
    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_PREFIXSIMPLENAMEWITHDELIMITER)
    {
      PrefixSimpleNameWithDelimiterRadioButton.setSelected(true);
    }

    // CommaSeparatedExact
    buttonGroup.add(CommaSeparatedExactRadioButton);
    altRadioButtons.append(CommaSeparatedExactRadioButton);

    CommaSeparatedExactActionListener = new ActionListener() {
         public void actionPerformed(ActionEvent ev)
         {
            invalidContent = true;

             data.setActTypeCommaSeparatedExact();

            data.fireChangeEvent(new EventObject(CaRVNodeSearchStrategyConfigPanel.this));
         }
      };

    CommaSeparatedExactRadioButton.addActionListener(CommaSeparatedExactActionListener);
    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_COMMASEPARATEDEXACT)
    {
      CommaSeparatedExactRadioButton.setSelected(true);
    }

    // InfixFullPathName
    buttonGroup.add(InfixFullPathNameRadioButton);
    altRadioButtons.append(InfixFullPathNameRadioButton);

    InfixFullPathNameActionListener = new ActionListener() {
         public void actionPerformed(ActionEvent ev)
         {
            invalidContent = true;

             data.setActTypeInfixFullPathName();

            data.fireChangeEvent(new EventObject(CaRVNodeSearchStrategyConfigPanel.this));
         }
      };

    InfixFullPathNameRadioButton.addActionListener(InfixFullPathNameActionListener);
    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_INFIXFULLPATHNAME)
    {
      InfixFullPathNameRadioButton.setSelected(true);
    }

    // PrefixFullPathNameWithDelimiter
    buttonGroup.add(PrefixFullPathNameWithDelimiterRadioButton);
    altRadioButtons.append(PrefixFullPathNameWithDelimiterRadioButton);

    PrefixFullPathNameWithDelimiterActionListener = new ActionListener() {
         public void actionPerformed(ActionEvent ev)
         {
            invalidContent = true;

             data.setActTypePrefixFullPathNameWithDelimiter();

            data.fireChangeEvent(new EventObject(CaRVNodeSearchStrategyConfigPanel.this));
         }
      };

    PrefixFullPathNameWithDelimiterRadioButton.addActionListener(PrefixFullPathNameWithDelimiterActionListener);
    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_PREFIXFULLPATHNAMEWITHDELIMITER)
    {
      PrefixFullPathNameWithDelimiterRadioButton.setSelected(true);
    }

    // Runs last, so every button and listener is in place before the first refresh shows the
    // initial alternative's sub-panel.
    formlayout();
    fireChangeEvent(new EventObject(this));
  }

  public String getTypeName()
  {
    // A fixed string, independent of the data's current state.
    return "CaRVNodeSearchStrategyConfig";
  }

  public void setInvalidContent()
  {
    invalidContent = true;
  }

  /**
   * Exposes the data through its InteractionData type; cleanup uses this to unregister the panel.
   */
  public InteractionData getDataIDT()
  {
    return data;
  }

  /**
   * Only sub-panels that were ever created are cleaned. Alternatives never made active still have
   * null fields and are skipped.
   */
  public void cleanup()
  {
    getDataIDT().getViewListeners().remove(this);

    if (MatchExactPanel != null && MatchExactPanel instanceof InteractionDataPanel)
      {
      ((InteractionDataPanel) MatchExactPanel).cleanup();
    }
    MatchExactRadioButton.removeActionListener(MatchExactActionListener);

    if (InfixSimpleNamePanel != null && InfixSimpleNamePanel instanceof InteractionDataPanel)
      {
      ((InteractionDataPanel) InfixSimpleNamePanel).cleanup();
    }
    InfixSimpleNameRadioButton.removeActionListener(InfixSimpleNameActionListener);

    if (PrefixSimpleNameWithDelimiterPanel != null && PrefixSimpleNameWithDelimiterPanel instanceof InteractionDataPanel)
      {
      ((InteractionDataPanel) PrefixSimpleNameWithDelimiterPanel).cleanup();
    }
    PrefixSimpleNameWithDelimiterRadioButton.removeActionListener(PrefixSimpleNameWithDelimiterActionListener);

    if (CommaSeparatedExactPanel != null && CommaSeparatedExactPanel instanceof InteractionDataPanel)
      {
      ((InteractionDataPanel) CommaSeparatedExactPanel).cleanup();
    }
    CommaSeparatedExactRadioButton.removeActionListener(CommaSeparatedExactActionListener);

    if (InfixFullPathNamePanel != null && InfixFullPathNamePanel instanceof InteractionDataPanel)
      {
      ((InteractionDataPanel) InfixFullPathNamePanel).cleanup();
    }
    InfixFullPathNameRadioButton.removeActionListener(InfixFullPathNameActionListener);

    if (PrefixFullPathNameWithDelimiterPanel != null && PrefixFullPathNameWithDelimiterPanel instanceof InteractionDataPanel)
      {
      ((InteractionDataPanel) PrefixFullPathNameWithDelimiterPanel).cleanup();
    }
    PrefixFullPathNameWithDelimiterRadioButton.removeActionListener(PrefixFullPathNameWithDelimiterActionListener);

    // Empties both inherited containers and the panel itself, after the listeners and sub-panels
    // have been released.
    alternativePanel.removeAll();
    radioPanel.removeAll();
    removeAll();
  }

  public void fireChangeEvent(EventObject ev)
  {
    // Starts from an empty area, so at most one alternative's sub-panel is shown afterwards.
    alternativePanel.removeAll();

    // Example: if the type changes from MatchExact to InfixSimpleName, MatchExactPanel is removed
    // but kept in its field. InfixSimpleNamePanel is then built from data.getInfixSimpleName() and
    // added. Switching back reuses the existing MatchExactPanel instead of building a new one.
    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_MATCHEXACT)
    {
      if (MatchExactPanel == null)
        {
        MatchExactPanel = new MatchExactPanel(data.getMatchExact());
      }
      // A sub-panel with no components is not added, so an alternative without settings leaves the
      // area empty.
      if (MatchExactPanel.getComponentCount() > 0)
      {
        alternativePanel.add(MatchExactPanel);
      }
      // Keeps the radio buttons in step when the active type was changed through the data rather
      // than by a click here.
      MatchExactRadioButton.setSelected(true);
    }

    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_INFIXSIMPLENAME)
    {
      if (InfixSimpleNamePanel == null)
        {
        InfixSimpleNamePanel = new InfixSimpleNamePanel(data.getInfixSimpleName());
      }
      if (InfixSimpleNamePanel.getComponentCount() > 0)
      {
        alternativePanel.add(InfixSimpleNamePanel);
      }
      InfixSimpleNameRadioButton.setSelected(true);
    }

    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_PREFIXSIMPLENAMEWITHDELIMITER)
    {
      if (PrefixSimpleNameWithDelimiterPanel == null)
        {
        PrefixSimpleNameWithDelimiterPanel = new PrefixSimpleNameWithDelimiterPanel(data.getPrefixSimpleNameWithDelimiter());
      }
      if (PrefixSimpleNameWithDelimiterPanel.getComponentCount() > 0)
      {
        alternativePanel.add(PrefixSimpleNameWithDelimiterPanel);
      }
      PrefixSimpleNameWithDelimiterRadioButton.setSelected(true);
    }

    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_COMMASEPARATEDEXACT)
    {
      if (CommaSeparatedExactPanel == null)
        {
        CommaSeparatedExactPanel = new CommaSeparatedExactPanel(data.getCommaSeparatedExact());
      }
      if (CommaSeparatedExactPanel.getComponentCount() > 0)
      {
        alternativePanel.add(CommaSeparatedExactPanel);
      }
      CommaSeparatedExactRadioButton.setSelected(true);
    }

    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_INFIXFULLPATHNAME)
    {
      if (InfixFullPathNamePanel == null)
        {
        InfixFullPathNamePanel = new InfixFullPathNamePanel(data.getInfixFullPathName());
      }
      if (InfixFullPathNamePanel.getComponentCount() > 0)
      {
        alternativePanel.add(InfixFullPathNamePanel);
      }
      InfixFullPathNameRadioButton.setSelected(true);
    }

    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_PREFIXFULLPATHNAMEWITHDELIMITER)
    {
      if (PrefixFullPathNameWithDelimiterPanel == null)
        {
        PrefixFullPathNameWithDelimiterPanel = new PrefixFullPathNameWithDelimiterPanel(data.getPrefixFullPathNameWithDelimiter());
      }
      if (PrefixFullPathNameWithDelimiterPanel.getComponentCount() > 0)
      {
        alternativePanel.add(PrefixFullPathNameWithDelimiterPanel);
      }
      PrefixFullPathNameWithDelimiterRadioButton.setSelected(true);
    }

    // The area now matches the data's active type.
    invalidContent = false;

    // Marks the changed layout so Swing lays it out again. Hiding and re-showing radioPanel makes
    // it repaint with the new selection.
    alternativePanel.invalidate();
    validate();
    invalidate();
    radioPanel.setVisible(false);
    radioPanel.setVisible(true);

    // Before the panel is placed in a window, for example during the constructor, there is no
    // ancestor and the event is not forwarded.
    Container container = getTopLevelAncestor();

    if (container instanceof ViewListener)
      {
      ((ViewListener) container).fireChangeEvent(ev);
    }
  }

  /**
   * Builds a config with default values and opens it in a DataFrame for standalone testing.
   */
  public static void main(String[] args)
  {
    CaRVNodeSearchStrategyConfig data = new CaRVNodeSearchStrategyConfig();

    CaRVNodeSearchStrategyConfigPanel dataPanel1 = new CaRVNodeSearchStrategyConfigPanel(data);

    new DataFrame("testframe1", dataPanel1, 1);
  }

  /**
   * Passes the user only to the active alternative's sub-panel, and only if it has been created.
   * Sub-panels created earlier for other alternatives get no update.
   */
  public void userUpdate(User user)
  {
    // The checks below run one after another rather than as an else chain. This is harmless
    // because the active type matches at most one constant.
    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_MATCHEXACT)
      {
      if (MatchExactPanel != null)
        {
        MatchExactPanel.userUpdate(user);
      }
    }

    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_INFIXSIMPLENAME)
      {
      if (InfixSimpleNamePanel != null)
        {
        InfixSimpleNamePanel.userUpdate(user);
      }
    }

    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_PREFIXSIMPLENAMEWITHDELIMITER)
      {
      if (PrefixSimpleNameWithDelimiterPanel != null)
        {
        PrefixSimpleNameWithDelimiterPanel.userUpdate(user);
      }
    }

    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_COMMASEPARATEDEXACT)
      {
      if (CommaSeparatedExactPanel != null)
        {
        CommaSeparatedExactPanel.userUpdate(user);
      }
    }

    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_INFIXFULLPATHNAME)
      {
      if (InfixFullPathNamePanel != null)
        {
        InfixFullPathNamePanel.userUpdate(user);
      }
    }

    if (data.getActType() == CaRVNodeSearchStrategyConfig.CONST_PREFIXFULLPATHNAMEWITHDELIMITER)
      {
      if (PrefixFullPathNameWithDelimiterPanel != null)
        {
        PrefixFullPathNameWithDelimiterPanel.userUpdate(user);
      }
    }
  }

  /**
   * Enables or disables the inherited combo box, if present, and all six radio buttons. The
   * sub-panels themselves are left unchanged.
   */
  public void setEditable(boolean editable)
  {
    if (mComboBox != null)
      {
      mComboBox.setEnabled(editable);
    }

    MatchExactRadioButton.setEnabled(editable);

    InfixSimpleNameRadioButton.setEnabled(editable);

    PrefixSimpleNameWithDelimiterRadioButton.setEnabled(editable);

    CommaSeparatedExactRadioButton.setEnabled(editable);

    InfixFullPathNameRadioButton.setEnabled(editable);

    PrefixFullPathNameWithDelimiterRadioButton.setEnabled(editable);
  }

}
