/*
 * Holds one search record of three string fields, SearchElement, MetaComponent and SearchTab, each
 * an IOString that points back to this record and is registered in the tuple metadata. The fields
 * can be imported from XML attributes or child elements, loaded from child elements, written back
 * as child elements, copied by value and checked for being defined. Selectors are built by
 * chaining each parent's selector for its child with the field name, so a field is addressed by a
 * dotted path from the root. Visitor traversal ends here because no children are visited.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOString;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** zum suchen */
public class SearchItem extends TupelInteractionData implements ReferenceManager {
  //: Relation auf den Parent mit Referenz
  private ReferenceManager parent;

  //: Selektor: SearchElement
  //: Wichtig bei der Auswahl
  private IOString SearchElement;

  //: Selektor: MetaComponent
  //: Hilfe zur Identifierung der Zugeh√∂rigkeit
  private IOString MetaComponent;

  //: Selektor: SearchTab
  //: Tab, auf der gesucht werden soll
  private IOString SearchTab;

  
  public void computeChangeEvent(EventObject e) {
    ; //tu nix
  }

  /**
   * True only when all three fields are defined; the first undefined one ends the check with
   * false.
   */
  public boolean isDef() {



    if ( ! SearchElement.isDef() )
      return false;


    if ( ! MetaComponent.isDef() )
      return false;


    if ( ! SearchTab.isDef() )
      return false;

    return true;
  }



  /**
   * The copy gets its own IOString objects and only their values, and its parent stays unset until
   * a caller sets it.
   */
  public SearchItem getCopy() {
    SearchItem newValue = new SearchItem();




    newValue.getSearchElement().setValue(getSearchElement().getValue());


    newValue.getMetaComponent().setValue(getMetaComponent().getValue());


    newValue.getSearchTab().setValue(getSearchTab().getValue());

    return newValue;
  }

  /**
   * The field references of this record stay the same; only their content is taken over through
   * IOString.setCopy.
   */
  public void setCopy(SearchItem newValue) {



    SearchElement.setCopy( newValue.getSearchElement() );


    MetaComponent.setCopy( newValue.getMetaComponent() );


    SearchTab.setCopy( newValue.getSearchTab() );

  }

  /**
   * The metadata append order fixes the table column order used by SearchItemList: column 0
   * SearchElement, 1 MetaComponent, 2 SearchTab.
   */
  public SearchItem() {
    setTupelMetaDataInfo(new TupelMetaDataInfo());

    SearchElement = new IOString();
    SearchElement.setParentIDT( this );    getTupelMetaDataInfo().append( new TupelMetaData( "jaldano.datamodel.IOString", "SearchElement", SearchElement));

    MetaComponent = new IOString();
    MetaComponent.setParentIDT( this );    getTupelMetaDataInfo().append( new TupelMetaData( "jaldano.datamodel.IOString", "MetaComponent", MetaComponent));

    SearchTab = new IOString();
    SearchTab.setParentIDT( this );    getTupelMetaDataInfo().append( new TupelMetaData( "jaldano.datamodel.IOString", "SearchTab", SearchTab));

    init();
    fireChangeEvent(new EventObject(this)); // Erzwungenes Update
  }

  public JPanel getForm() {
    return new SearchItemPanel(this);
  }

  public Object getParentIDT() {
    return getParent();
  }

  /**
   * True when the user is this record itself or any of the three fields reports it.
   */
  public boolean hasUser(User user) {
    if ( user == this )
      return true;

    return
    (SearchElement.hasUser(user) ||
     MetaComponent.hasUser(user) ||
     SearchTab.hasUser(user) );
  }

  public ReferenceManager getParent(){ return this.parent; }

  /**
   * Attributes are handled first, then child elements. In both, hyphens become underscores, a
   * prefix up to the first colon is dropped, and the name is compared ignoring case, so the
   * attribute "x:searchtab" sets SearchTab. Unmatched names are skipped, and a child element for a
   * field is imported after its attribute.
   */
  public void importFromXML( Element element )
  {
    NamedNodeMap attributes = element.getAttributes();
    for ( int i = 0; i < attributes.getLength(); i++ )
    {
      Node attribute = attributes.item( i );
      String attributeName = attribute.getNodeName().replaceAll("-", "_");
      int colon = attributeName.indexOf( ":" );
      if ( colon > -1)
        attributeName = attributeName.substring(colon + 1, attributeName.length());

      if ( attributeName.equalsIgnoreCase("SearchElement") )
      {
        SearchElement.setValue(attribute.getNodeValue());
        continue;
      }

      if ( attributeName.equalsIgnoreCase("MetaComponent") )
      {
        MetaComponent.setValue(attribute.getNodeValue());
        continue;
      }

      if ( attributeName.equalsIgnoreCase("SearchTab") )
      {
        SearchTab.setValue(attribute.getNodeValue());
        continue;
      }

    }

    NodeList childNodes = element.getChildNodes();
    for ( int i = 0; i < childNodes.getLength(); i++)
    {
      Node child = childNodes.item( i );
      if (child instanceof Element)
      {
        String property = child.getNodeName().replaceAll("-", "_");
        int colon = property.indexOf( ":" );
        if ( colon > -1)
          property = property.substring(colon + 1, property.length());
        Element childElement = (Element)child;

        if (property.equalsIgnoreCase("SearchElement"))
        {
          SearchElement.importFromXML( childElement );
          continue;
        }

        if (property.equalsIgnoreCase("MetaComponent"))
        {
          MetaComponent.importFromXML( childElement );
          continue;
        }

        if (property.equalsIgnoreCase("SearchTab"))
        {
          SearchTab.importFromXML( childElement );
          continue;
        }

      }
    } // foreach xml-element
  }

  /**
   * Unlike importFromXML, this reads only child elements and does no hyphen or prefix handling. A
   * name matches only in lower case, so "SEARCHTAB" is read but "x:SearchTab" is not.
   */
  public void loadFromXML(Element element) {
    NodeList childNodes = element.getChildNodes();
    for ( int i = 0; i < childNodes.getLength(); i++)
    {
      Node child = childNodes.item( i );
      if (child instanceof Element)
      {
        String property = child.getNodeName();
        Element childElement = (Element)child;

        if (property.toLowerCase().equals("searchelement"))
        {
          SearchElement.loadFromXML( childElement );
          continue;
        }

        if (property.toLowerCase().equals("metacomponent"))
        {
          MetaComponent.loadFromXML( childElement );
          continue;
        }

        if (property.toLowerCase().equals("searchtab"))
        {
          SearchTab.loadFromXML( childElement );
          continue;
        }

      }
    } // Schleife fuer Properties (Dateielemente)
  }

  public void setParent(ReferenceManager mine) {
    parent = mine;
  }

  public IOString getSearchElement() {
    return SearchElement;
  }

  /**
   * This record is detached as data listener from the old field before the swap and attached to
   * the new one after its change event. The same order is used by the other two setters.
   */
  public void setSearchElement( IOString newValue ) {
      SearchElement.getDataListeners().remove(this);
      SearchElement = newValue;
      newValue.fireChangeEvent(new EventObject(this));
      newValue.getDataListeners().append(this);

  }

  public IOString getMetaComponent() {
    return MetaComponent;
  }

  public void setMetaComponent( IOString newValue ) {
      MetaComponent.getDataListeners().remove(this);
      MetaComponent = newValue;
      newValue.fireChangeEvent(new EventObject(this));
      newValue.getDataListeners().append(this);

  }

  public IOString getSearchTab() {
    return SearchTab;
  }

  public void setSearchTab( IOString newValue ) {
      SearchTab.getDataListeners().remove(this);
      SearchTab = newValue;
      newValue.fireChangeEvent(new EventObject(this));
      newValue.getDataListeners().append(this);

  }

public void accept(Visitor v) {
  v.visit(this);
}

/**
 * Indents two spaces per level. For level 1 and tag "SearchItem", it writes "  <SearchItem>", then
 * each field at level 2 under its own name, then "  </SearchItem>".
 */
public void toXMLStandard(int level, String aufrufer, Writer out) throws IOException {
  for (int i = 0; i < level; i++)
    out.write("  ");
  out.write("<" + aufrufer + ">\n");

SearchElement.toXML(level + 1, "SearchElement", out);

MetaComponent.toXML(level + 1, "MetaComponent", out);

SearchTab.toXML(level + 1, "SearchTab", out);

  for (int i = 0; i < level; i++)
    out.write("  ");
  out.write("</" + aufrufer + ">\n");
}

public void toXML(int level, String aufrufer, Writer out) throws IOException {
    toXMLStandard(level, aufrufer, out);
}

public void childrenAccept(Visitor v) {
}

/**
 * Both traversals visit only this record, since childrenAccept visits nothing.
 */
public void traverseTopDown(Visitor v) {
  accept(v);
}

public void traverseBottomUp(Visitor v) {
  accept(v);
}


/**
 * Uses the SearchElement text when it is non-null and non-empty, otherwise the MetaComponent text;
 * SearchTab is never used. SearchItemList uses this text as the selector of the record.
 */
public String toString() {
  String s = SearchElement.toString();

  if ( s != null && s.length() != 0 )
    return s;


  return MetaComponent.toString();

}

public String toString(String indent){
  return toString();
}

/**
 * Example: if the list's path is "P" and SearchElement holds "abc", the path for SearchTab is
 * "P.abc.SearchTab". Without a parent, only the local selector is returned.
 */
public String getMyGlobalSelector( InteractionData target ) {
String myGlobalSelector = "";
if (getParent() != null ) myGlobalSelector += getParent().getMyGlobalSelector( this ) + ".";
return myGlobalSelector + getMySelector(target);
}

/**
 * Matches by identity; a target that is none of the three fields gives "".
 */
public String getMySelector( InteractionData target )  {

if (SearchElement == target) return "SearchElement";


if (MetaComponent == target) return "MetaComponent";


if (SearchTab == target) return "SearchTab";

return "";
}

/**
 * SearchItemList calls this with false before it removes a record.
 */
public void update(boolean active)  {

SearchElement.update(active);
MetaComponent.update(active);
SearchTab.update(active);
}

public void initActions() {
  if ( getActions().size() > 0 )
    return;
}

}
