/*
 * Pairs a VariantMetaDataList of alternatives with an int, actualSelection, that the owner sets
 * and reads. Nothing here checks the int against the list's bounds. The toString form nests the
 * list's own printout.
 */
package jaldano.datamodel;

public class VariantMetaDataInfo {
  private VariantMetaDataList variantMetaDataList;
  private int					actualSelection;


  public VariantMetaDataInfo(VariantMetaDataList variantMetaDataList, int actualSelection) {
	this.variantMetaDataList=variantMetaDataList;
	this.actualSelection=actualSelection;
  }
  
	public VariantMetaDataList getVariantMetaDataList() {
		return variantMetaDataList;
	}

	public void setVariantMetaDataList(VariantMetaDataList variantMetaDataList) {
		this.variantMetaDataList = variantMetaDataList;
	}

	public int getActualSelection() {
		return actualSelection;
	}

	public void setActualSelection(int actualSelection) {
		this.actualSelection = actualSelection;
	}

  @Override
  public String toString() {
	  return toString("");
  }
  
  /**
   * With tab "" and selection 2 this prints "VariantMetaDataInfo(", the list indented by two
   * spaces (or "  null" if there is none), "  2" and ") [VariantMetaDataInfo]".
   */
  public String toString(String tab) {
	  StringBuffer buffer = new StringBuffer();
	  buffer.append(tab);
	  buffer.append("VariantMetaDataInfo(\n");
	  if (this.variantMetaDataList != null)
		  buffer.append(this.variantMetaDataList.toString(new StringBuilder("  ").append(tab).toString()));
	  else
		  buffer.append(new StringBuilder("" + tab).append("  null").toString());
	  buffer.append("\n");
	  buffer.append(new StringBuilder("  ").append(tab).append(this.actualSelection).toString());
	  buffer.append("\n");
	  buffer.append(tab);
	  buffer.append(") [VariantMetaDataInfo]");
	  return buffer.toString();
  }
  
} // end of VariantMetaDataInfo
