/*
 * Keeps an AttributeSearch in a plain panel with no input fields, so the permission and
 * editability hooks have nothing to change.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;

import javax.swing.JPanel;

public class AttributeSearchPanel extends JPanel {

   public AttributeSearchPanel(AttributeSearch d) {
      this.d = d;
   }

  // Zur Berechtigungspruefung
  public void userUpdate(User user) {
    
  }
  

  public void setEditable(boolean b){

   }
    


   private AttributeSearch d;

}
