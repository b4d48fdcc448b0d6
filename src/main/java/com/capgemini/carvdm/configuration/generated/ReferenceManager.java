/*
 * Common contract of the nodes in the reference tree: consistency check, parent link, visitor
 * traversal, selector paths and access to both candidate lists. RefSimpleCategoryCandidates
 * answers the list lookups by asking its parent.
 */
package com.capgemini.carvdm.configuration.generated;

public interface ReferenceManager {
	public boolean isDef();
	public ReferenceManager getParent();
	public void childrenAccept(Visitor v);
	public void traverseTopDown(Visitor visitor);
	public void traverseBottomUp(Visitor visitor);

	public String getMySelector(jaldano.datamodel.InteractionData d);
	public String getMyGlobalSelector(jaldano.datamodel.InteractionData d);
	public void setParent(ReferenceManager p);

	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates();
	public RefBaseAttributeCandidates getRefBaseAttributeCandidates();

}
