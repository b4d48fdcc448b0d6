/*
 * Composite data node with two children, an InterConnectionViewControl and a ConnectorViewControl,
 * acting as their parent and data listener. Most operations fan out to both children in that fixed
 * order: definedness, user lookup, copying, XML reading and writing, visitor traversal and
 * updates. File methods open a Swing chooser filtered to .xml and parse with a DOM builder. They
 * dispatch child elements by name, run the ID manager and fire a change event. Writing runs the ID
 * manager first and then emits nested XML through toXML. Selectors give each child a dotted path
 * built up through the parent chain.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.GlobalOptions;
import jaldano.IDManager;
import jaldano.User;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.EventObject;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 *
 * Basisklasse fuer den SearchViewControl
 *
 */
public class SearchViewControl
   extends TupelInteractionData
   implements ReferenceManager {
  /**
   * Parent in the reference tree; it stays null until setParent is called, and getMyGlobalSelector
   * then treats this node as the root.
   */
  private ReferenceManager parent;
  /**
   * The child fields share their type names, so inside methods the bare name refers to the field,
   * not the class.
   */
  private InterConnectionViewControl InterConnectionViewControl;
  private ConnectorViewControl ConnectorViewControl;

  /**
   * Metadata info is installed before the children are created because each child is appended to
   * it. For each child the same steps run: link back through setParentIDT, register a metadata
   * entry under its name, add this object as its data listener, and set this as its reference
   * parent.
   */
  public SearchViewControl() {
    setTupelMetaDataInfo(new TupelMetaDataInfo());

    InterConnectionViewControl = new InterConnectionViewControl();
    InterConnectionViewControl.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData(
        "InterConnectionViewControl", "InterConnectionViewControl", InterConnectionViewControl));
    InterConnectionViewControl.getDataListeners().append(this);
    InterConnectionViewControl.setParent(this);

    ConnectorViewControl = new ConnectorViewControl();
    ConnectorViewControl.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData(
        "ConnectorViewControl", "ConnectorViewControl", ConnectorViewControl));
    ConnectorViewControl.getDataListeners().append(this);
    ConnectorViewControl.setParent(this);

    // init and the first change event run only once both children are wired.
    init();

    fireChangeEvent(new EventObject(this));
  }
  public void computeChangeEvent(EventObject e) {}

  /**
   * Returns true only when both children report defined; checking stops at the first child that
   * does not.
   */
  public boolean isDef() {
    if (!InterConnectionViewControl.isDef()) return false;
    if (!ConnectorViewControl.isDef()) return false;
    return true;
  }

  /**
   * The new instance builds its own default children. The setters then replace them with copies of
   * this object's children and rewire listeners and parent links to the copy.
   */
  public SearchViewControl getCopy() {
    SearchViewControl item = new SearchViewControl();
    InterConnectionViewControl InterConnectionViewControl1 = InterConnectionViewControl.getCopy();
    item.setInterConnectionViewControl(InterConnectionViewControl1);
    ConnectorViewControl ConnectorViewControl1 = ConnectorViewControl.getCopy();
    item.setConnectorViewControl(ConnectorViewControl1);
    return item;
  }

  /**
   * Copies into the existing child objects in place, so their identity, listeners and parent links
   * stay unchanged.
   */
  public void setCopy(SearchViewControl item) {
    InterConnectionViewControl.setCopy(item.getInterConnectionViewControl());
    ConnectorViewControl.setCopy(item.getConnectorViewControl());
  }

  /**
   * @return javax.swing.JPanel
   * Dialog mit allen darstellbaren Objekten
   */
  public javax.swing.JPanel getForm() {
    return new SearchViewControlPanel(this);
  }

  public Object getParentIDT() {
    return getParent();
  }

  @Override
public boolean hasUser(User user) {

    // Checks for an identity match on this node first, then asks each child in order; the search
    // stops at the first child that reports the user.
    if (user == this) return true;
    boolean hasUser = false;
    if (!hasUser) hasUser = InterConnectionViewControl.hasUser(user);
    if (!hasUser) hasUser = ConnectorViewControl.hasUser(user);
    return hasUser;
  }

  public ReferenceManager getParent() {
    return parent;
  }


  /**
   * Returns null when the dialog is cancelled. Otherwise it returns the chosen file, even if
   * loading that file showed an error dialog.
   */
  public File readFromFile() {
    JFileChooser bob = new JFileChooser();

    bob.setCurrentDirectory(new File("."));
    bob.setFileFilter(new FileFilter() {
      public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".xml");
      }

      public String getDescription() {
        return "XML-Dateien";
      }
    });
    // getForm builds a new SearchViewControlPanel on each call, and that panel serves as the
    // dialog parent.
    int r = bob.showOpenDialog(getForm());
    if (r != JFileChooser.APPROVE_OPTION) {
      return null;
    }
    readFromFile(bob.
                            getSelectedFile());
    return bob.getSelectedFile();
  }

  /**
   * The try-with-resources block closes the stream after parsing; open and close failures are
   * shown in a dialog, not thrown.
   */
  public void readFromFile(File f) {
    try (InputStream is = new FileInputStream(f)) {
      readFromFile(is);
    } catch (IOException ex) {
      JOptionPane.showMessageDialog(getForm(), ex);
    }
  }

  /**
   * Leaves the stream open, so closing it is up to the caller. Parse errors are shown in a dialog
   * before any loading starts, so they leave the current data as it was.
   */
  public void readFromFile(InputStream is) {
    try {

      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // no external entities
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setExpandEntityReferences(false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      Document doc = builder.parse(is);

      // Semantic checking is off only while the XML tree is loaded; ID preparation and the change
      // event then run with checking back on.
      setSemanticCheck(false);
      loadFromXML(doc.getDocumentElement());
      setSemanticCheck(true);

      IDManager.prepareAfterRead(this);

      fireChangeEvent(new EventObject(this));
    } catch (IOException ex) {
      JOptionPane.showMessageDialog(getForm(), ex);
    } catch (ParserConfigurationException ex) {
      JOptionPane.showMessageDialog(getForm(), ex);
    } catch (SAXException ex) {
      JOptionPane.showMessageDialog(getForm(), ex);
    }
  }


  /**
   * Follows the same chooser flow as readFromFile, but passes the chosen file through
   * importFromXML, which matches element names more loosely.
   */
  public File importFromFile() {
    JFileChooser bob = new JFileChooser();

    bob.setCurrentDirectory(new File("."));
    bob.setFileFilter(new FileFilter() {
      public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".xml");
      }

      public String getDescription() {
        return "XML-Dateien";
      }
    });
    int r = bob.showOpenDialog(getForm());
    if (r != JFileChooser.APPROVE_OPTION) {
      return null;
    }
    importFromFile(bob.
                            getSelectedFile());
    return bob.getSelectedFile();
  }

  public void importFromFile(File f) {
    try {

      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // no external entities
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setExpandEntityReferences(false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      // Parses straight from the file. Unlike readFromFile, prepareAfterRead runs here while
      // semantic checking is still off.
      Document doc = builder.parse(f);
      setSemanticCheck(false);
      importFromXML(doc.getDocumentElement());
      IDManager.prepareAfterRead(this);
      setSemanticCheck(true);
      fireChangeEvent(new EventObject(this));
    } catch (IOException ex) {
      JOptionPane.showMessageDialog(getForm(), ex);
    } catch (ParserConfigurationException ex) {
      JOptionPane.showMessageDialog(getForm(), ex);
    } catch (SAXException ex) {
      JOptionPane.showMessageDialog(getForm(), ex);
    }
  }

  /**
   * prepareBeforeWrite runs before the save dialog opens, so it also runs when the user cancels,
   * which returns null.
   */
  public File writeToFile() {
    IDManager.prepareBeforeWrite(this);

    PrintWriter prwr = null;

    JFileChooser chooser = new JFileChooser(); //Auswahl-Dialog instanziieren
    chooser.setCurrentDirectory(new File(".")); //Auf das Arbeitsverzeichnis setzen
    chooser.setFileFilter(new FileFilter() { //nur xml-Dateien anzeigen

    public boolean accept(File f) {return f.isDirectory() || f.getName().toLowerCase().endsWith(".xml");}

    public String getDescription() {return "XML-Dateien";} }

    );
    // The save dialog has no parent component.
    int returnVal = chooser.showSaveDialog(null);
    if (returnVal != JFileChooser.APPROVE_OPTION) {
      return null;
    }
    File target = chooser.getSelectedFile();
    try {
      // PrintWriter does not throw on write errors, so checking checkError after close is how a
      // failed write is detected and turned into an IOException.
      prwr = new PrintWriter(new FileOutputStream(target));
      prwr.write(GlobalOptions.XML_HEADER);
      toXML(0, "SearchViewControl", prwr);
      prwr.close();
      if (prwr.checkError()) {
        throw new IOException("Could not write " + target);
      }
    }
    catch (FileNotFoundException fnot) {
      System.err.println("Error: " + fnot);
    }
    catch (IOException fnot) {
      System.err.println("Error: " + fnot);
    }
    // The target is returned whenever a file was chosen; write failures are only printed to
    // standard error.
    return target;

  }


  public void importFromXML(org.w3c.dom.Element e) {
    NamedNodeMap map = e.getAttributes();
    for (int i=0;i<map.getLength();i++) {
       Node node = map.item(i);
       String attrName = node.getNodeName().replaceAll("-","_");
       int colonIndex = attrName.indexOf(":");
       if(colonIndex>-1) {
         attrName = attrName.substring(colonIndex+1,attrName.length());
       }
    }
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
       Node child = children.item(i);
       if(child instanceof Element) {
         // Child names are normalised before matching: dashes become underscores, any namespace
         // prefix up to the first colon is dropped, and the comparison ignores case. For example,
         // x:connectorviewcontrol matches ConnectorViewControl, while Connector-View-Control
         // becomes Connector_View_Control and is skipped. Elements that match neither child are
         // ignored.
         String childName = child.getNodeName().replaceAll("-","_");
         int colonIndex = childName.indexOf(":");
         if(colonIndex>-1) {
           childName = childName.substring(colonIndex+1,childName.length());
         }
        org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
        if(childName.equalsIgnoreCase("InterConnectionViewControl")) {	      InterConnectionViewControl.importFromXML(childElement);
        } else  if(childName.equalsIgnoreCase("ConnectorViewControl")) {	      ConnectorViewControl.importFromXML(childElement);
        }
       }
    }
  }



  /**
   * Stricter than importFromXML: it applies no prefix stripping or dash replacement and compares
   * only the full element name in lowercase, so ns:ConnectorViewControl is ignored. Text nodes and
   * unmatched elements are skipped.
   */
  public void loadFromXML(org.w3c.dom.Element e) {
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
       Node child = children.item(i);
       if(child instanceof org.w3c.dom.Element) {
         String childName = child.getNodeName();		// element names are compared in lowercase
         org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
         if(childName.toLowerCase().equals("interconnectionviewcontrol")) {	      InterConnectionViewControl.loadFromXML(childElement);
         } else  if(childName.toLowerCase().equals("connectorviewcontrol")) {	      ConnectorViewControl.loadFromXML(childElement);
         }
       }
    }
  }

  public void setParent(ReferenceManager parent) {
    this.parent = parent;
  }

  public InterConnectionViewControl getInterConnectionViewControl() {
    return InterConnectionViewControl;
  }

  /**
   * Detaches this object from the old child's listeners, then wires the new child. The change
   * event fires on the new child before this object joins its listener list. Passing null throws a
   * NullPointerException at setParent, after the field has already been replaced.
   */
  public void setInterConnectionViewControl(InterConnectionViewControl InterConnectionViewControl) {
    this.InterConnectionViewControl.getDataListeners().remove(this);
    this.InterConnectionViewControl = InterConnectionViewControl;
    InterConnectionViewControl.setParent(this);
    InterConnectionViewControl.fireChangeEvent(new EventObject(this));
    InterConnectionViewControl.getDataListeners().append(this);
    InterConnectionViewControl.setParent(this);
  }

  public ConnectorViewControl getConnectorViewControl() {
    return ConnectorViewControl;
  }

  /**
   * Uses the same rewiring order as setInterConnectionViewControl.
   */
  public void setConnectorViewControl(ConnectorViewControl ConnectorViewControl) {
    this.ConnectorViewControl.getDataListeners().remove(this);
    this.ConnectorViewControl = ConnectorViewControl;
    ConnectorViewControl.setParent(this);
    ConnectorViewControl.fireChangeEvent(new EventObject(this));
    ConnectorViewControl.getDataListeners().append(this);
    ConnectorViewControl.setParent(this);
  }

  public void accept(Visitor visitor) {
    visitor.visit(this);
  }

  /**
   * Each tab level is two spaces. With tabs 0 and the name SearchViewControl, the output is the
   * opening tag at column 0, both children at depth 1 (two spaces) under their field names, and
   * the closing tag at column 0.
   */
  public void toXMLStandard(int tabs, String elementName, java.io.Writer out) throws java.io.IOException {
    for(int i=0;i<tabs;i++) out.write("  ");
    out.write("<"+elementName+">"+"\n");

    InterConnectionViewControl.toXML(tabs+1,"InterConnectionViewControl",out);
    ConnectorViewControl.toXML(tabs+1,"ConnectorViewControl",out);

    for(int i=0;i<tabs;i++) out.write("  ");
    out.write("</"+elementName+">"+"\n");
  }

  public void toXML(int tabs, String elementName, java.io.Writer out) throws java.io.IOException {
    toXMLStandard(tabs, elementName, out);
  }

  /**
   * Visits only the two direct children, not this node or any deeper level.
   */
  public void childrenAccept(Visitor visitor) {
    if(InterConnectionViewControl != null) InterConnectionViewControl.accept(visitor);
    if(ConnectorViewControl != null) ConnectorViewControl.accept(visitor);
  }

  /**
   * Pre-order: this node is visited before each child subtree.
   */
  public void traverseTopDown(Visitor visitor) {
     accept(visitor);
    if(InterConnectionViewControl != null) InterConnectionViewControl.traverseTopDown(visitor);
    if(ConnectorViewControl != null) ConnectorViewControl.traverseTopDown(visitor);
  }

  /**
   * Post-order: both child subtrees are visited before this node.
   */
  public void traverseBottomUp(Visitor visitor) {
    if(InterConnectionViewControl != null) InterConnectionViewControl.traverseBottomUp(visitor);
    if(ConnectorViewControl != null) ConnectorViewControl.traverseBottomUp(visitor);
     accept(visitor);
  }

  /**
   * Uses the InterConnectionViewControl text and falls back to the ConnectorViewControl text when
   * that is null or empty; the result can still be empty.
   */
  public String toString() {
    String value = "";

	value = InterConnectionViewControl.toString();
	if (value==null || value.length()==0) {

		value = ConnectorViewControl.toString();
	}
	return value;
  }

  /**
   * The tab argument is ignored.
   */
  public String toString(String tab) {
	return toString();
  }

  /**
   * Builds a dotted path by asking the parent for this node's own path. For example, if the parent
   * yields Root for this node, the connector child gets Root.ConnectorViewControl; with no parent
   * it is just ConnectorViewControl.
   */
  public String getMyGlobalSelector(jaldano.datamodel.InteractionData d) {
    return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "")+getMySelector(d);
  }

  /**
   * Matches by reference, not equals; any other object gives the empty string.
   */
  public String getMySelector(jaldano.datamodel.InteractionData d) {
    if (InterConnectionViewControl == d) {
      return "InterConnectionViewControl";
    }
    if (ConnectorViewControl == d) {
      return "ConnectorViewControl";
    }
    return "";
  }
  public void update(boolean force) {
    InterConnectionViewControl.update(force);
    ConnectorViewControl.update(force);

  }


  /**
   * Adds no actions; the size check only makes the method return at once when actions are already
   * present.
   */
  public void initActions() {

    if (getActions().size() > 0) {
      return;
    }

  }

}
