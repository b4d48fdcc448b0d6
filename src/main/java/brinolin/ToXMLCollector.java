/*
 * Merges ToXML blocks by class name: the first block seen for a class is stored, and lines of
 * later blocks for that class are appended to it, so getToXML returns one combined block or null.
 */
package brinolin;

import brinolin.syntax.LineList;
import brinolin.syntax.ToXML;

import java.util.Hashtable;

public class ToXMLCollector extends brinolin.syntax.VisitorAdaptor {
 
  private Hashtable toxmls=new Hashtable();

  public void visit( brinolin.syntax.ToXML t) {
    if (toxmls.get(t.getClassName())!=null) {
      LineList l=((brinolin.syntax.ToXML)toxmls.get(t.getClassName())).getLines();
      LineList dl=t.getLines();
      for (int i=0; i<dl.size(); i++) l.append(dl.elementAt(i));
    } else {
      toxmls.put(t.getClassName(),t);
    }
  }

  public brinolin.syntax.ToXML getToXML(String className) {
    return (ToXML) toxmls.get(className);
  }
}
