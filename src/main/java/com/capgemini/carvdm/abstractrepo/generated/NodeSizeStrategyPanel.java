/*
 * Swing editor for a NodeSizeStrategy. It shows one radio button per alternative in a shared
 * button group, plus an area holding the sub-panel of the selected alternative. A click switches
 * the data's selection and sends a change event to the data. This panel's fireChangeEvent rebuilds
 * the area from the data's current type and passes the event on to the top-level window when that
 * window is a ViewListener. The constructor registers the panel as a view listener on the data,
 * and cleanup removes that registration and the button listeners.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.InteractionDataPanel;
import jaldano.User;
import jaldano.VariantPanel;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

public class NodeSizeStrategyPanel extends VariantPanel implements ViewListener {
     protected FlexibleNodeSizePanel FlexibleNodeSizePanel;
     private JRadioButton FlexibleNodeSizeRadioButton = new JRadioButton("FlexibleNodeSize");
     protected FixedNodeSizePanel FixedNodeSizePanel;
     private JRadioButton FixedNodeSizeRadioButton = new JRadioButton("FixedNodeSize");
     protected MaxNodeSizePanel MaxNodeSizePanel;
     private JRadioButton MaxNodeSizeRadioButton = new JRadioButton("MaxNodeSize");
     protected NodeSizeStrategy data;
     protected ButtonGroup buttonGroup;
    /**
     * Set by a click that changes the selection, and cleared once fireChangeEvent has rebuilt the
     * area.
     */
    protected boolean invalidContent = true;
    private java.util.EventObject lastevent;

    protected ActionListener FlexibleNodeSizeActionListener;

    protected ActionListener FixedNodeSizeActionListener;

    protected ActionListener MaxNodeSizeActionListener;

    public NodeSizeStrategyPanel(NodeSizeStrategy _data){
        data = _data;
        // This registration is undone only by cleanup; a panel dropped without cleanup stays in
        // the data's view listener list.
        data.getViewListeners().append(this);
            buttonGroup = new ButtonGroup();
            buttonGroup.add(FlexibleNodeSizeRadioButton);
            altRadioButtons.append(FlexibleNodeSizeRadioButton);
        // Each button listener follows the same steps: it marks the content invalid, switches the
        // data (creating the alternative if needed), then fires on the data with this panel as
        // source.
        FlexibleNodeSizeActionListener = new ActionListener(){
            public void actionPerformed(ActionEvent ev){
                invalidContent = true;
                data.setActTypeFlexibleNodeSize();
                data.fireChangeEvent(new java.util.EventObject(NodeSizeStrategyPanel.this));
            }
        };
            FlexibleNodeSizeRadioButton.addActionListener(FlexibleNodeSizeActionListener);
            // Preselects the button that matches the current type; with NOTCONCRET no button
            // starts selected.
            if (data.getActType()==NodeSizeStrategy.CONST_FLEXIBLENODESIZE){
                FlexibleNodeSizeRadioButton.setSelected(true);
            }
            buttonGroup.add(FixedNodeSizeRadioButton);
            altRadioButtons.append(FixedNodeSizeRadioButton);
        FixedNodeSizeActionListener = new ActionListener(){
            public void actionPerformed(ActionEvent ev){
                invalidContent = true;
                data.setActTypeFixedNodeSize();
                data.fireChangeEvent(new java.util.EventObject(NodeSizeStrategyPanel.this));
            }
        };
            FixedNodeSizeRadioButton.addActionListener(FixedNodeSizeActionListener);
            if (data.getActType()==NodeSizeStrategy.CONST_FIXEDNODESIZE){
                FixedNodeSizeRadioButton.setSelected(true);
            }
            buttonGroup.add(MaxNodeSizeRadioButton);
            altRadioButtons.append(MaxNodeSizeRadioButton);
        MaxNodeSizeActionListener = new ActionListener(){
            public void actionPerformed(ActionEvent ev){
                invalidContent = true;
                data.setActTypeMaxNodeSize();
                data.fireChangeEvent(new java.util.EventObject(NodeSizeStrategyPanel.this));
            }
        };
            MaxNodeSizeRadioButton.addActionListener(MaxNodeSizeActionListener);
            if (data.getActType()==NodeSizeStrategy.CONST_MAXNODESIZE){
                MaxNodeSizeRadioButton.setSelected(true);
            }
        formlayout();
        // Builds the sub-panel for the initial selection, if there is one.
        fireChangeEvent(new java.util.EventObject(this));
    }

    public String getTypeName() {
          return "NodeSizeStrategy";
    }

    public void setInvalidContent(){
        invalidContent = true;
    }

    public InteractionData getDataIDT(){
        return data;
    }

    /**
     * Cleans up only the sub-panels that were created, then detaches the button listeners and
     * empties the containers.
     */
    public void cleanup(){
        getDataIDT().getViewListeners().remove(this);
        if ((FlexibleNodeSizePanel!=null)&& (FlexibleNodeSizePanel instanceof InteractionDataPanel)){((InteractionDataPanel)FlexibleNodeSizePanel).cleanup();}
            FlexibleNodeSizeRadioButton.removeActionListener(FlexibleNodeSizeActionListener);
        if ((FixedNodeSizePanel!=null)&& (FixedNodeSizePanel instanceof InteractionDataPanel)){((InteractionDataPanel)FixedNodeSizePanel).cleanup();}
            FixedNodeSizeRadioButton.removeActionListener(FixedNodeSizeActionListener);
        if ((MaxNodeSizePanel!=null)&& (MaxNodeSizePanel instanceof InteractionDataPanel)){((InteractionDataPanel)MaxNodeSizePanel).cleanup();}
            MaxNodeSizeRadioButton.removeActionListener(MaxNodeSizeActionListener);
       alternativePanel.removeAll();
       radioPanel.removeAll();
       removeAll();    }

    /**
     * Rebuilds from the data, not from the event, so every source gives the same view. Each
     * sub-panel is created once and stays bound to the alternative object the data held at that
     * moment. It is added only if it has components, so an alternative with an empty form leaves
     * the area blank. Selecting the matching button keeps the buttons in step when the type was
     * changed elsewhere.
     */
    public void fireChangeEvent(java.util.EventObject ev){
         alternativePanel.removeAll();
         if (data.getActType()==NodeSizeStrategy.CONST_FLEXIBLENODESIZE){
            if (FlexibleNodeSizePanel==null){
                FlexibleNodeSizePanel = new FlexibleNodeSizePanel(data.getFlexibleNodeSize());
            }
            if (FlexibleNodeSizePanel.getComponentCount() > 0){      alternativePanel.add(FlexibleNodeSizePanel);      }
            FlexibleNodeSizeRadioButton.setSelected(true);
         }
         if (data.getActType()==NodeSizeStrategy.CONST_FIXEDNODESIZE){
            if (FixedNodeSizePanel==null){
                FixedNodeSizePanel = new FixedNodeSizePanel(data.getFixedNodeSize());
            }
            if (FixedNodeSizePanel.getComponentCount() > 0){      alternativePanel.add(FixedNodeSizePanel);      }
            FixedNodeSizeRadioButton.setSelected(true);
         }
         if (data.getActType()==NodeSizeStrategy.CONST_MAXNODESIZE){
            if (MaxNodeSizePanel==null){
                MaxNodeSizePanel = new MaxNodeSizePanel(data.getMaxNodeSize());
            }
            if (MaxNodeSizePanel.getComponentCount() > 0){      alternativePanel.add(MaxNodeSizePanel);      }
            MaxNodeSizeRadioButton.setSelected(true);
         }
        invalidContent = false;
        alternativePanel.invalidate();
        validate();
        invalidate();
        // Hiding and then showing the radio panel makes Swing lay it out and repaint it again.
        radioPanel.setVisible(false);
        radioPanel.setVisible(true);
        // Passes the same event upward only when the enclosing window implements ViewListener.
        java.awt.Container container = getTopLevelAncestor();
        if (container instanceof ViewListener){
            ((ViewListener)container).fireChangeEvent(ev);
        }
    }

    /**
     * Opens a DataFrame on a fresh strategy with no selection, so no button starts selected.
     */
    public static void main(String[] args){
        NodeSizeStrategy data = new NodeSizeStrategy();
        NodeSizeStrategyPanel dataPanel = new NodeSizeStrategyPanel(data);
        new DataFrame("testframe1",dataPanel,1);
    }

    /**
     * Forwards only to the selected alternative's sub-panel, and only once that panel exists.
     */
    public void userUpdate(User user){
        if ((data.getActType()==NodeSizeStrategy.CONST_FLEXIBLENODESIZE) && (FlexibleNodeSizePanel!=null)){      FlexibleNodeSizePanel.userUpdate(user);      }
        if ((data.getActType()==NodeSizeStrategy.CONST_FIXEDNODESIZE) && (FixedNodeSizePanel!=null)){      FixedNodeSizePanel.userUpdate(user);      }
        if ((data.getActType()==NodeSizeStrategy.CONST_MAXNODESIZE) && (MaxNodeSizePanel!=null)){      MaxNodeSizePanel.userUpdate(user);      }
    }

    /**
     * mComboBox may be null, hence the check. Sub-panels are left as they are, so their
     * editability is not changed here.
     */
    public void setEditable(boolean b){
          if (mComboBox!=null){   mComboBox.setEnabled(b);   }
            FlexibleNodeSizeRadioButton.setEnabled(b);
            FixedNodeSizeRadioButton.setEnabled(b);
            MaxNodeSizeRadioButton.setEnabled(b);
     }
}
