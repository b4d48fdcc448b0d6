/*
 * Keeps the hide flag of each abstraction level in the graph view and carries these flags across
 * sessions through user preferences. computeAbstractionLevel rebuilds the repository's hiding list
 * from the configured level set. Each flag comes from a stored preference, or from the level's
 * default when none is stored. loadPreferences and savePreferences only walk entries already in
 * that list, so computeAbstractionLevel must run first for them to touch anything. The query
 * methods read the same list, which lives in the base repository's view preferences rather than in
 * this object.
 */
package com.capgemini.carvdm.importer;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.AbstractionLevelHiding;
import com.capgemini.carvdm.abstractrepo.generated.AbstractionLevelItem;
import com.capgemini.carvdm.configuration.generated.AbstractionLevelDefinition;

import java.util.Objects;
import java.util.Set;
import java.util.prefs.Preferences;

public class BaseAbstractionLevelHidingManager {

	/**
	 * Preference node shared by all instances for this package; each entry is named by getPrefID.
	 */
	protected final static Preferences pref = Preferences.userNodeForPackage( BaseAbstractionLevelHidingManager.class );

	private static BaseAbstractionLevelHidingManager myInstance;

	/**
	 * Created lazily on the first call and reused afterwards.
	 */
	public static BaseAbstractionLevelHidingManager getInstance() {
		if ( myInstance == null ) {
			myInstance = new BaseAbstractionLevelHidingManager();
		}
		return myInstance;
	}

	public void computeAbstractionLevel() {
		Set<AbstractionLevelDefinition> absLevelSet = BaseCaRVInputConfigurationManager.getInstance().getAbstractionLevelSet();
		AbstractionLevelHiding absLevelHidingList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences()
				.getAbstractionLevelHiding();
		// Clearing first means levels dropped from the configuration disappear instead of piling
		// up across repeated calls.
		absLevelHidingList.clear();

		for ( AbstractionLevelDefinition absLevelName : absLevelSet ) {
			// The stored value is read as a string; with no stored entry, the level's default hide
			// flag is turned into "true" or "false".
			String lastSelection = pref.get( getPrefID( absLevelName.getName().getValue() ), absLevelName.getDefaultHideValue().getValue() ? "true" : "false" );

			AbstractionLevelItem absLevel = new AbstractionLevelItem();
			absLevelHidingList.append( absLevel );
			absLevel.getAbstractionLevel().setValue( absLevelName.getName().getValue() );
			absLevel.getHide().setValue( lastSelection );
		}
	}

	public void loadPreferences() {

		AbstractionLevelHiding absLevelHiding = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getAbstractionLevelHiding();

		for ( int i = 0; i < absLevelHiding.size(); i++ ) {
			AbstractionLevelItem adjItem = absLevelHiding.elementAt( i );
			String absLevel = adjItem.getAbstractionLevel().getValue();
			// Unlike computeAbstractionLevel, a missing entry here yields false, not the
			// configured default.
			boolean value = pref.getBoolean( getPrefID( absLevel ), false );
			adjItem.getHide().setValue( value );
		}

	}

	private String getPrefID( String absLevel ) {
		// For example, a level named Core is stored under the key AbstractionLevelHidingCore.
		return "AbstractionLevelHiding" + absLevel;
	}

	public void savePreferences() {
		AbstractionLevelHiding absLevelHiding = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getAbstractionLevelHiding();

		for ( int i = 0; i < absLevelHiding.size(); i++ ) {
			AbstractionLevelItem adjItem = absLevelHiding.elementAt( i );
			String absLevel = adjItem.getAbstractionLevel().getValue();
			boolean value = adjItem.getHide().getValue();
			pref.put( getPrefID( absLevel ), Boolean.toString( value ) );
		}

	}

	public boolean isAbstractionLevelHidden( String absLevel ) {
		AbstractionLevelHiding absLevelHidingList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences()
				.getAbstractionLevelHiding();
		for ( int i = 0; i < absLevelHidingList.size(); i++ ) {
			// The first entry whose name equals absLevel wins, and Objects.equals lets a null name
			// match a null argument. If nothing matches, false is returned.
			if ( Objects.equals( absLevelHidingList.elementAt( i ).getAbstractionLevel().getValue(), absLevel ) ) {
				return absLevelHidingList.elementAt( i ).getHide().getValue();
			}
		}
		return false;
	}

	public boolean isSomeAbstractionLevelHidden() {
		AbstractionLevelHiding absLevelHidingList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences()
				.getAbstractionLevelHiding();
		for ( int i = 0; i < absLevelHidingList.size(); i++ ) {
			if ( absLevelHidingList.elementAt( i ).getHide().getValue() == true ) {
				return true;
			}
		}
		return false;

	}

}
