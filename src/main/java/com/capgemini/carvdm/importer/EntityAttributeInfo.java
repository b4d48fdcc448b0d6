/*
 * Pairs an entity name with one of its attribute names.
 */
package com.capgemini.carvdm.importer;

public class EntityAttributeInfo {
	public String EntityName;
	public String AttributeName;

	public EntityAttributeInfo( String eName, String aName ) {
		EntityName = eName;
		AttributeName = aName;
	}
}
