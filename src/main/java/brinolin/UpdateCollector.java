/*
 * Merges Update blocks by class name into a static table: lines of later blocks are appended to
 * the first block stored for a class, and blocks from all instances accumulate in the one map.
 */
package brinolin;

import brinolin.syntax.LineList;
import brinolin.syntax.Update;

import java.util.Hashtable;

public class UpdateCollector extends brinolin.syntax.VisitorAdaptor {
  public static Hashtable updates=new Hashtable();

  public void visit( brinolin.syntax.Update u) {
    if (updates.get(u.getClassName())!=null) {
      LineList l=((brinolin.syntax.Update)updates.get(u.getClassName())).getLines();
      LineList dl=u.getLines();
      for (int i=0; i<dl.size(); i++) l.append(dl.elementAt(i));
    } else {
      updates.put(u.getClassName(),u);
    }
  }
  public static Update getUpdate(String name) {
    return (Update) updates.get(name);
  }
}
