/*
 * Describes one tuple member: a type string, a selector that names the member, and its value as an
 * InteractionData node. TupelInteractionData finds members by selector and type, and
 * TupelMetaDataInfo finds them by selector. A member can be changed in place through its setters.
 */
package jaldano.datamodel;

/**
 * metaData which is saved with arbitrary objects
 * for an id-tupel.
 */

public class TupelMetaData {

  private	String				type;
  private	String				selector;
  private	InteractionData		value;

  public TupelMetaData(String type, String selector, InteractionData value) {
	this.type=type;
	this.selector=selector;
	this.value=value;
  }
  public String getType() {
	return this.type;
  }
  public void setType(String str) {
	this.type=str;
  }
  public String getSelector() {
	return this.selector;
  }
  public void setSelector(String sel) {
	this.selector=sel;
  }
  public InteractionData getValue() {
	return this.value;
  }
  public void setValue(InteractionData val) {
	this.value=val;
  }

  public String toString() {
	  return toString("");
  }
  
  /**
   * Each nested line is indented two more spaces than tab; with tab "" the output is
   * "TupelMetaData(", then "  type", "  selector", the value printed with indent "  ", and ")
   * [TupelMetaData]". A null value prints as "  null" after tab.
   */
  public String toString(String tab) {
	  StringBuffer buffer = new StringBuffer();
	  buffer.append(tab);
	  buffer.append("TupelMetaData(\n");
	  buffer.append(new StringBuilder("  ").append(tab).append(this.type).toString());
	  buffer.append("\n");
	  buffer.append(new StringBuilder("  ").append(tab).append(this.selector).toString());
	  buffer.append("\n");
	  if (this.value != null) 
		  buffer.append(this.value.toString(new StringBuilder("  ").append(tab).toString()));
      else
		  buffer.append(new StringBuilder("" + tab).append("  null").toString());
	  buffer.append("\n");
	  buffer.append(tab);
	  buffer.append(") [TupelMetaData]");
	  return buffer.toString();
  }

} // class End

// eof
