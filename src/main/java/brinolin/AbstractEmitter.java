/*
 * Base for code generators that write text through a single PrintWriter: subclasses implement
 * emit() and write with append, the emit overloads and newLine, and emitHeader adds a timestamp
 * comment. A writer must be set by a constructor, setWriter or setFile before anything is written.
 * Replacing the writer closes the old one first. Static helpers turn package names into directory
 * paths, create directories, and turn names into class names or selectors.
 */
package brinolin;

import brinolin.syntax.Item;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

public abstract class AbstractEmitter {
  private PrintWriter out;

  protected AbstractEmitter() {
  }

  protected AbstractEmitter(PrintWriter out) {
    this.out=out;
  }

  protected AbstractEmitter(File file) throws IOException {
    out = new PrintWriter(new FileWriter(file));
  }

  public void setWriter(PrintWriter writer) {
    // The previous writer is closed before it is replaced, which flushes it, even when a caller
    // supplied it.
    if (out!=null) out.close();
    out = writer;
  }

  public void setFile(File file) throws IOException {
    if (out!=null) out.close();
    out = new PrintWriter(new FileWriter(file));
  }

  /**
   * Writes without a line end; with no writer set, this and every emit call throw
   * NullPointerException.
   */
  public void append(String s) {
    out.print(s);
  }

  public void emit(String line) {
    out.println(line);
  }

  public void emit(Object o) {
    out.println(o.toString());
  }

  public void newLine() {
    emit("");
  }

  public void close() {
    if (out!=null) out.close();
  }

  public abstract void emit();

  public void emitHeader() {
    // The default SimpleDateFormat pattern depends on the locale, so the header text differs
    // between machines.
    String date = (new SimpleDateFormat()).format(new Date());
    emit("// The following code was generated on "+date);
    newLine();
  }

  /**
   * Parents are created first by recursion, from the root down, so each mkdir call finds its
   * parent present; the result of mkdir is not checked.
   */
  public static void mkdir(File dir) {
      if (dir!=null && (!dir.exists() || !dir.isDirectory())) {
          if (dir.getParent()!=null) mkdir(new File(dir.getParent()));
          dir.mkdir();
      }
  }

  public static String getPathFromPackage(String packageName) {
    if (packageName != null && packageName.length() != 0) {
      // Example: "a.b" becomes "a/b/" with '/' as separator; null or empty gives "", so paths stay
      // relative to the working directory.
      return packageName.replace('.',File.separatorChar)+File.separatorChar;
    }
    return "";
  }

  public static String makeClassName(String name) {
    // A quoted name is used verbatim without its first and last characters ("\"my Name\"" gives
    // "my Name"); otherwise only the first letter is raised ("foo" gives "Foo"). An empty name
    // throws StringIndexOutOfBoundsException.
    if (name.charAt(0)!='"') {
      return Character.toUpperCase(name.charAt(0))+name.substring(1);
    } else {
      return name.substring(1,name.length()-1);
    }
  }

  // if selector (from ItemSelector definition) is not present, generate it
  // from class name
  public static String makeSelector(String className, String selector) {
    if (selector!=null) return selector;

    return makeSelector(className);
  }

  public static String makeSelector(String name) {
    if (name.charAt(0)!='"') {
      return Character.toLowerCase(name.charAt(0))+name.substring(1);
    } else {
      return name.substring(1,name.length()-1);
    }
  }

  /**
   * Every element must be an Item or the cast throws; items whose selector is null are skipped.
   */
  public static boolean selInItems(String name, Vector items) {
    if (name==null || items==null) return false;
    Enumeration n = items.elements();
    while (n.hasMoreElements()) {
      Item i = (Item)n.nextElement();
      if (i.getSelector()!=null && i.getSelector().equals(name)) return true;
    }
    return false;
  }
}
