package com.capgemini.carvdm.configuration.generated;

public class RefSimpleCategorySearcher extends com.capgemini.carvdm.configuration.generated.VisitorAdaptor {


  protected RefSimpleCategoryCandidates candidates;

  public boolean multiple;
  
  public RefSimpleCategorySearcher(RefSimpleCategoryCandidates list) {
    this.candidates = list;
    }

  /**
   * multiple becomes true once a visited element's name matches another collected one, not the
   * same element visited twice. sappend collects each element once, without setting a parent or
   * firing events.
   */
  public void visit(SimpleCategory element) {
  	if (!multiple) {
  		for (int i = 0; i < candidates.size(); i++) {
  			if (candidates.elementAt(i) != element && element.getName().equals(candidates.elementAt(i).getName())) {
  				multiple = true;
  				break;
  			}
  		}
  	}
  	if(!candidates.contains(element)){
  		candidates.sappend(element);  	
  	}
  } 
}
