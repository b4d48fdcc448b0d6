/*
 * Swing action that runs the ValuePackage's store-prepared-value-file user code and then notifies
 * listeners. The constructor registers the action as a view listener on its package.
 * actionPerformed passes the user of the enclosing EMUDialog, calls delta() on the package, then
 * fires change events on the package and on the action. The action's own fireChangeEvent
 * re-enables it.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.JComponent;

public class ValuePackageStoreCARVPreparedValueFileAction extends AbstractAction implements ViewListener
{
  private ValuePackage data;
  public int activ;
  public boolean Ok;

  public void updatelayout()
  {
    return;
  }

  public ValuePackageStoreCARVPreparedValueFileAction( ValuePackage data )
  {
    this.data = data;
    data.getViewListeners().append( this );
    // "Name" is the key Swing uses for Action.NAME, so buttons built from this action show this
    // text.
    this.putValue( "Name", "StoreCARVPreparedValueFile" );
  }

  public void actionPerformed( ActionEvent evt )
  {
    User user = null;
    Frame frame = null;
    Dialog dialog = null;
    if ( evt.getSource() instanceof JComponent )
    {
      JComponent jcomponent = ( JComponent ) evt.getSource();
      // If the top-level window is not an EMUDialog, user stays null and null is passed to the
      // user-code call.
      if ( jcomponent.getTopLevelAncestor() instanceof EMUDialog )
      {
        user = ( ( EMUDialog ) jcomponent.getTopLevelAncestor() ).getUser();
      }
      if ( jcomponent.getTopLevelAncestor() instanceof Dialog )
      {
        dialog = ( Dialog ) jcomponent.getTopLevelAncestor();
      }
      if ( jcomponent.getTopLevelAncestor() instanceof Frame )
      {
        frame = ( Frame ) jcomponent.getTopLevelAncestor();
      }
    }
    // Only a result of 0 sets Ok; any other return value leaves Ok unchanged.
    switch ( data.actionStoreCARVPreparedValueFileUserCode( user ) )
    {
      case 0:
        Ok = true;
        break;
    }
    data.delta();
    // Ok is reset before either event fires, so listeners always see Ok false.
    Ok = false;
    data.fireChangeEvent( new EventObject( this ) );
    fireChangeEvent( new EventObject( this ) );
  }

  public void fireChangeEvent( EventObject ev )
  {
    data.getComponent();
    data.getValueCluster();
    data.getValueDirPath();
    data.getValuePathPrefix();
    data.getComponentReferenceIdent();
    data.getPathReferenceIdent();
    data.getValueItems();
    // The getter results above are discarded, so every change event re-enables the action.
    this.setEnabled( true );
  }
}
