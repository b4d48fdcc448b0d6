package jaldano;

import jaldano.datamodel.IOFile;
import jaldano.datamodel.InteractionData;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

public class IOFilePanel extends JPanel  implements InteractionDataPanel
{
  protected JTextField textfield;
  protected IOFile data;
  protected String filter = ".xml";
  
  /**
   * @return Returns the filter.
   */
  public String getFilter()
  {
    return filter;
  }
  /**
   * @param filter The filter to set.
   */
  public void setFilter(String filter)
  {
    this.filter = filter;
  }
  public JTextField getTextField ()
  {
      return textfield;
  }
    
  public void userUpdate (User user)
  {
      //  Muss nicht implementiert werden	
  }
  
  public void setEditable (boolean b)
  {
    textfield.setEditable(b);
  }
  
  public ImageIcon erzeugeImageIcon(String name)
  {
    // Tried in order: /jaldano/images/, /images/, then rsrc/ relative to this class. Returns
    // null if none is found, leaving the button without an icon.
    URL url = getClass().getResource("/jaldano/images/"+name);

    ImageIcon icon = null;
    
    if (url == null) 
    {
      url = getClass().getResource("/images/"+name);
    }

    if (url == null) 
    {
      url = getClass().getResource("rsrc/"+name);
    }

    if (url != null)
    {
      icon = new ImageIcon(url);
    }
      
    return icon;
  }

  
  protected Action editAction = new AbstractAction("",erzeugeImageIcon("edit.gif"))
  {
    public void actionPerformed(ActionEvent evt)
    {
      JFileChooser bob  = new JFileChooser();
      String       basisname = ".";
      
      
      // Starts in the current file's folder. An empty value or a file without a parent falls back
      // to ".".
      if (!IOFilePanel.this.data.toString().equals("") && IOFilePanel.this.data.getFile().getParent()!=null)
        basisname = IOFilePanel.this.data.getFile().getParent();
        
      File basis = new File (basisname);
      bob.setCurrentDirectory(basis);
      bob.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
      
      // Einen neuen FileFilter setzen, der die gewünschte Extensionlist verwendet
      bob.setFileFilter (
       new FileFilter()
      {
         
          public boolean accept (File f)
          {
           // The filter is read at call time, so setFilter applies to later dialogs. Only the file
           // name is lower-cased, not the filter.
           if (f.isDirectory() || f.getName().toLowerCase().endsWith(filter))
            return true;
           else
            return false; 
          }
          
          public String getDescription()
          {
            return filter + "-Dateien";
          }
      });
      
      int r = bob.showOpenDialog(IOFilePanel.this);
      if (r == JFileChooser.APPROVE_OPTION)
      {
        // the user selected a file
        try
        {
          File f = bob.getSelectedFile();
          /* Es wird nicht fix top of user.dir verwendet, sondern es wird soweit
           * höher gegangen bis der Baum von user.dir ein parent von f ist.
           */
          File ud = new File(System.getProperty("user.dir"));

          // Throws IOException when the file shares only the filesystem root with user.dir. Then
          // the stack trace is printed, the error is shown to the user and data is left unchanged.
          File rel_path = new File(IOFilePanel.getRelativePath(ud,f));
          IOFilePanel.this.data.setFile(rel_path);
          IOFilePanel.this.textfield.setText(IOFilePanel.this.data.toString());
        } catch (IOException e){
          e.printStackTrace();
          JOptionPane.showMessageDialog(IOFilePanel.this, e.getMessage(), filter + "-Dateien", JOptionPane.ERROR_MESSAGE);
        }
      }
    }
  };    
  
  public static String getRelativePath(File base, File name)
  throws IOException {
    // Recursion stops with an exception when there is no parent left to climb to.
    File parent = base.getParentFile();
    if (parent == null)
        throw new IOException("No common directory");
    // Canonical paths resolve "." and ".." segments, so they can be compared as strings. Example:
    // base /a/b/c and file /a/x/f.txt give ../../x/f.txt.
    String bpath = base.getCanonicalPath();
    String fpath = name.getCanonicalPath();
    if (fpath.equals(bpath)) {
        return ".";
    }
    if (fpath.startsWith(bpath + File.separator)) {
        // child = hen/chick
        return fpath.substring(
            bpath.length()+1); // remove slash, too
    } else {
        // sibling = pig
        return ".."+File.separator+getRelativePath(parent,name);
    }
  }
  
  public IOFilePanel (final IOFile data)
  {
    this.data = data;
    this.setLayout (new GridBagLayout());
    
    textfield  = new JTextField();
    textfield.setColumns(IOStringPanel.COLUMNS);
    textfield.setText(data.toString());     
    
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0; c.gridy = 0; c.gridwidth = 1; c.gridheight = 1;
    c.insets = new Insets(5,5,5,5);
    c.weighty = 0.0;
    c.weightx = 1.0;
    c.fill    = GridBagConstraints.HORIZONTAL;
    c.anchor  = GridBagConstraints.EAST;
    add(textfield,c);
    
    // The text field takes all extra width; the button keeps its preferred size.
    c.gridx   = 1; c.weightx = 0.0;
    c.anchor  = GridBagConstraints.WEST;
    
    add (new JButton(editAction),c);
    // The path can only be changed through the chooser button, not by typing.
    setEditable(false);
  }

  
  /**
   * Gibt interne Ressourcen frei
   */
  public void cleanup ()
  {
    
  }
  

  
  public InteractionData getDataIDT()
  {
      return data;
  }
  
  
  public void fireChangeEvent (EventObject e)
  {
      textfield.setText(data.toString());
  }
  

    public void updatelayout()
    {
        this.textfield.setText(this.data.toString());
    }

}
