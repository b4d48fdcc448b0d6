/*
 * Swing view for the choice object: one radio button per alternative and an area showing the
 * selected alternative's panel. Clicking a button switches the model's selection and fires a model
 * change event. fireChangeEvent rebuilds the alternative area from the model's current type and
 * passes the event on to the top-level window when that window is a ViewListener. Sub-panels are
 * created on first selection and then kept, and cleanup unregisters the panel from the model and
 * detaches its listeners.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.InteractionDataPanel;
import jaldano.User;
import jaldano.VariantPanel;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;


public class SubSetCategoryStrategyPanel extends VariantPanel implements ViewListener
{
   protected PrefixSubSetCategoryStrategyPanel PrefixSubSetCategoryStrategyPanel;
   private JRadioButton PrefixSubSetCategoryStrategyRadioButton  = new JRadioButton("PrefixSubSetCategoryStrategy");
   protected NoSubSetCategoryStrategyPanel NoSubSetCategoryStrategyPanel;
   private JRadioButton NoSubSetCategoryStrategyRadioButton  = new JRadioButton("NoSubSetCategoryStrategy");
   protected SubSetCategoryStrategy data;
   protected ButtonGroup buttonGroup;
   /**
    * Set by button clicks and setInvalidContent, and cleared only at the end of fireChangeEvent.
    */
   protected boolean invalidContent = true;
   private java.util.EventObject lastevent;
   protected ActionListener PrefixSubSetCategoryStrategyActionListener;
protected ActionListener NoSubSetCategoryStrategyActionListener;

   public SubSetCategoryStrategyPanel (SubSetCategoryStrategy _data)
   {
      super();
      data = _data;     
      // Registers as a view listener of the model; cleanup removes this registration again.
      data.getViewListeners().append(this);
     
      buttonGroup = new ButtonGroup();
      buttonGroup.add(PrefixSubSetCategoryStrategyRadioButton);
      altRadioButtons.append(PrefixSubSetCategoryStrategyRadioButton);
      // The model event is fired even when the type did not change, because the model's setter
      // alone fires only on a real change; the panel itself is the event source.
      PrefixSubSetCategoryStrategyActionListener = new ActionListener()
      {
         public void actionPerformed(ActionEvent ev)
         {
            invalidContent = true;
            data.setActTypePrefixSubSetCategoryStrategy();
            data.fireChangeEvent(new java.util.EventObject(SubSetCategoryStrategyPanel.this));
         }
      };
      PrefixSubSetCategoryStrategyRadioButton.addActionListener(PrefixSubSetCategoryStrategyActionListener);
      // Preselects the button matching the model so the view opens in its stored state; an
      // unselected model leaves both buttons clear.
      if (data.getActType() == SubSetCategoryStrategy.CONST_PREFIXSUBSETCATEGORYSTRATEGY) PrefixSubSetCategoryStrategyRadioButton.setSelected(true);
      buttonGroup.add(NoSubSetCategoryStrategyRadioButton);
      altRadioButtons.append(NoSubSetCategoryStrategyRadioButton);
      NoSubSetCategoryStrategyActionListener = new ActionListener()
      {
         public void actionPerformed(ActionEvent ev)
         {
            invalidContent = true;
            data.setActTypeNoSubSetCategoryStrategy();
            data.fireChangeEvent(new java.util.EventObject(SubSetCategoryStrategyPanel.this));
         }
      };
      NoSubSetCategoryStrategyRadioButton.addActionListener(NoSubSetCategoryStrategyActionListener);
      if (data.getActType() == SubSetCategoryStrategy.CONST_NOSUBSETCATEGORYSTRATEGY) NoSubSetCategoryStrategyRadioButton.setSelected(true);		
      formlayout();
      // Builds the initial alternative area after layout, from the model's current type.
      fireChangeEvent(new java.util.EventObject(this));
   }

   public String getTypeName()
   {
      return "SubSetCategoryStrategy";
   }

   public void setInvalidContent()
   {
      invalidContent = true;
   }

   public InteractionData getDataIDT()
   {
      return data;
   }

   /**
    * Undoes the constructor: unregisters from the model, cleans up any created sub-panel that is
    * an InteractionDataPanel, detaches the button listeners and empties the containers.
    */
   public void cleanup()
   {
      getDataIDT().getViewListeners().remove(this);
      if (PrefixSubSetCategoryStrategyPanel != null && PrefixSubSetCategoryStrategyPanel instanceof InteractionDataPanel) ((InteractionDataPanel)PrefixSubSetCategoryStrategyPanel).cleanup();
      PrefixSubSetCategoryStrategyRadioButton.removeActionListener(PrefixSubSetCategoryStrategyActionListener);
if (NoSubSetCategoryStrategyPanel != null && NoSubSetCategoryStrategyPanel instanceof InteractionDataPanel) ((InteractionDataPanel)NoSubSetCategoryStrategyPanel).cleanup();
      NoSubSetCategoryStrategyRadioButton.removeActionListener(NoSubSetCategoryStrategyActionListener);
		    alternativePanel.removeAll();
      radioPanel.removeAll();
      removeAll();

   }

   public void fireChangeEvent(java.util.EventObject ev)
   {
      // Clearing first means at most one sub-panel is shown; a sub-panel with no components is
      // created but not added, and with no selection the area stays empty.
      alternativePanel.removeAll();
      if (data.getActType() == SubSetCategoryStrategy.CONST_PREFIXSUBSETCATEGORYSTRATEGY)
      {
      if ( PrefixSubSetCategoryStrategyPanel == null ) PrefixSubSetCategoryStrategyPanel = new PrefixSubSetCategoryStrategyPanel(data.getPrefixSubSetCategoryStrategy());
      if ( PrefixSubSetCategoryStrategyPanel.getComponentCount() > 0 ) alternativePanel.add(PrefixSubSetCategoryStrategyPanel);
      PrefixSubSetCategoryStrategyRadioButton.setSelected(true);
      }
      if (data.getActType() == SubSetCategoryStrategy.CONST_NOSUBSETCATEGORYSTRATEGY)
      {
      if ( NoSubSetCategoryStrategyPanel == null ) NoSubSetCategoryStrategyPanel = new NoSubSetCategoryStrategyPanel(data.getNoSubSetCategoryStrategy());
      if ( NoSubSetCategoryStrategyPanel.getComponentCount() > 0 ) alternativePanel.add(NoSubSetCategoryStrategyPanel);
      NoSubSetCategoryStrategyRadioButton.setSelected(true);
      }
		    invalidContent = false;
      alternativePanel.invalidate();
      validate();
      invalidate();
      // Hiding and reshowing radioPanel makes Swing process it again after the content change.
      radioPanel.setVisible(false);
      radioPanel.setVisible(true);
	     // The event goes on only when the top-level ancestor is a ViewListener; while the panel
	     // is not in such a window nothing is forwarded.
	     Container container = getTopLevelAncestor();
      if (container instanceof ViewListener)
			{
         ViewListener listener = (ViewListener)container;
			listener.fireChangeEvent(ev);
         }
	  }
   
   /**
    * Shows a fresh, unselected model in a test frame.
    */
   static public void main(String args[])
   {
      SubSetCategoryStrategy data = new SubSetCategoryStrategy();
      SubSetCategoryStrategyPanel dataPanel1 = new SubSetCategoryStrategyPanel(data);
      new jaldano.DataFrame("testframe1", dataPanel1, 1);

	  }

   /**
    * Forwards only to the selected alternative's panel, and only once that panel exists.
    */
   public void userUpdate(User user)
   {
      if (data.getActType() == SubSetCategoryStrategy.CONST_PREFIXSUBSETCATEGORYSTRATEGY && PrefixSubSetCategoryStrategyPanel != null) PrefixSubSetCategoryStrategyPanel.userUpdate(user);
      if (data.getActType() == SubSetCategoryStrategy.CONST_NOSUBSETCATEGORYSTRATEGY && NoSubSetCategoryStrategyPanel != null) NoSubSetCategoryStrategyPanel.userUpdate(user);
   }

   /**
    * Affects only the combo box, when present, and the two radio buttons; sub-panels keep their
    * own editability.
    */
   public void setEditable(boolean b)
   {
      if (mComboBox != null) mComboBox.setEnabled(b);
      PrefixSubSetCategoryStrategyRadioButton.setEnabled(b);
      NoSubSetCategoryStrategyRadioButton.setEnabled(b);
   }

}
