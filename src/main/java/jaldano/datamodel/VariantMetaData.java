package jaldano.datamodel;

/**
 * metaData of one alternative of a variant:
 * the type names the alternative.
 */

public class VariantMetaData {

  private	String				type;

  /**
   * One variant entry. VariantMetaDataInfo keeps them in declaration order and selects one by
   * index.
   */
  public VariantMetaData(String type) {
	this.type=type;
  }
  public String getType() {
	return this.type;
  }

  public String toString(String tab) {
	  StringBuffer buffer = new StringBuffer();
	  buffer.append(tab);
	  buffer.append("VariantMetaData(\n");
	  buffer.append(new StringBuilder("  ").append(tab).append(this.type).toString());
	  buffer.append("\n");
	  buffer.append(tab);
	  buffer.append(") [VariantMetaData]");
	  return buffer.toString();
  }

} // class End

// eof
