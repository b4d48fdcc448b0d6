/*
 * Builds and saves the adjacence matrix, which flags, for each category, which of the four meta
 * categories are switched on, and sorts view elements into repository order. The constructor reads
 * the input configuration's categories and the base repository's matrix, so both must be loaded
 * before the first getInstance call. Each matrix cell is stored in user preferences under the
 * category name joined with the column name, and savePreferences writes those same keys back. The
 * two sortAdjacenceList overloads order elements by their position in repository lists, either for
 * one meta category or across all four.
 */
package com.capgemini.carvdm.importer;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem;
import com.capgemini.carvdm.abstractrepo.generated.AdjacenceMatrix;
import com.capgemini.carvdm.abstractrepo.generated.BoxViewElement;
import com.capgemini.carvdm.abstractrepo.generated.BoxViewElementList;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewElement;
import com.capgemini.carvdm.configuration.generated.CaRVCategories;
import com.capgemini.carvdm.configuration.generated.Category;

import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.prefs.Preferences;

public class BaseAdjacenceMatrixManager {
	protected final static Preferences pref = Preferences.userNodeForPackage( BaseAdjacenceMatrixManager.class );

	private static BaseAdjacenceMatrixManager myInstance;

	public static BaseAdjacenceMatrixManager getInstance() {
		if ( myInstance == null ) {
			myInstance = new BaseAdjacenceMatrixManager();
		}
		return myInstance;
	}

	/**
	 * Maps a group index of the configuration's meta-data list to its name; indexes 0 to 3 give
	 * the four names and any other index gives null.
	 */
	public String getMetaCategoryName( int metaCatIndex ) {

		switch ( metaCatIndex ) {
		case 0:
			return "Business";
		case 1:
			return "Component";
		case 2:
			return "Data";
		case 3:
			return "Technology";

		default:
			return null;
		}

	}

	protected BaseAdjacenceMatrixManager() {
		// Calculate initial chart settings
		AdjacenceMatrix adjMatrix = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getAdjacenceMatrix();

		// Add the ones from the tupel file.

		CaRVCategories cat = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getCaRVCategories();
		// Each element of the configuration's meta-data list is one group holding a list of
		// categories, and its index picks the group's name.
		for ( int metaCatIndex = 0; metaCatIndex < cat.getTupelMetaDataInfo().size(); metaCatIndex++ ) {
			ListInteractionData catList = (ListInteractionData) cat.getTupelMetaDataInfo().elementAt( metaCatIndex ).getValue();
			// Name of the category in rows
			String metaCategoryInRows = getMetaCategoryName( metaCatIndex );

			// Iterate through each category in the list
			for ( int catIndex = 0; catIndex < catList.size(); catIndex++ ) {
				Category category = (Category) catList.getItems().elementAt( catIndex );
				String catName = category.getName().getValue();

				// One matrix row per category, appended before its flags are set; a category
				// listed in two groups gets two rows.
				AdjacenceItem adjItem = new AdjacenceItem();
				adjMatrix.getAdjacenceItemList().append( adjItem );
				adjItem.getCategory().setValue( catName );

				// Now loop through each metadata field in the columns
				String[] metaCategoriesInColumns = new String[] { "Business", "Component", "Data", "Technology" };

				for ( int metaCategoryIndexInColumn = 0; metaCategoryIndexInColumn < metaCategoriesInColumns.length; metaCategoryIndexInColumn++ ) {

					String metaCategoryInColumn = metaCategoriesInColumns[metaCategoryIndexInColumn];

					// With no stored entry only the Component column is switched on. For example,
					// category Orders looks up OrdersBusiness, OrdersComponent, OrdersData and
					// OrdersTechnology, which default to false, true, false and false.
					boolean activate = pref.getBoolean( catName + metaCategoryInColumn, metaCategoryInColumn.equals( "Component" ) );
					getActValue( metaCategoryInColumn, adjItem ).setValue( activate );
				}

			}
		}
	}

	/**
	 * Returns the boolean holder of the row's meta-data entry whose selector equals the column
	 * name, ignoring case, or null when no selector matches.
	 */
	private IOBoolean getActValue( String metaCategory, AdjacenceItem adjItem ) {
		for ( int i = 0; i < adjItem.getTupelMetaDataInfo().size(); i++ ) {
			if ( adjItem.getTupelMetaDataInfo().elementAt( i ).getSelector().equalsIgnoreCase( metaCategory ) ) {
				return (IOBoolean) adjItem.getTupelMetaDataInfo().elementAt( i ).getValue();
			}
		}
		return null;
	}

	public void savePreferences() {
		AdjacenceMatrix adjMatrix = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getAdjacenceMatrix();

		for ( int i = 0; i < adjMatrix.getAdjacenceItemList().size(); i++ ) {
			AdjacenceItem adjItem = adjMatrix.getAdjacenceItemList().elementAt( i );
			String catName = adjItem.getCategory().getValue();
			// Keys match those read in the constructor, so the saved matrix is restored the next
			// time the constructor runs.
			pref.put( catName + "Business", Boolean.toString( adjItem.getBusiness().getValue() ) );
			pref.put( catName + "Component", Boolean.toString( adjItem.getComponent().getValue() ) );
			pref.put( catName + "Data", Boolean.toString( adjItem.getData().getValue() ) );
			pref.put( catName + "Technology", Boolean.toString( adjItem.getTechnology().getValue() ) );

		}

	}

	/**
	 * Sorts boxList in place by each element's position in the repository list chosen by
	 * metaCategory.
	 */
	public void sortAdjacenceList( BoxViewElementList boxList, String metaCategory ) {
		ListInteractionData referenceList = null;
		if ( metaCategory.equals( "Business" ) ) {
			referenceList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getBusiness();
		} else if ( metaCategory.equals( "Component" ) ) {
			referenceList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getComponents();
		} else if ( metaCategory.equals( "Data" ) ) {
			referenceList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getEntities();
		} else if ( metaCategory.equals( "Technology" ) ) {
			referenceList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getTechnology();
		}

		final ListInteractionData refList = referenceList;
		Comparator<BoxViewElement> comparator = new Comparator<BoxViewElement>() {

			@Override
			public int compare( BoxViewElement o1, BoxViewElement o2 ) {
				String key1 = o1.getLogicalName().getValue();
				String key2 = o2.getLogicalName().getValue();

				// Component and Data elements are resolved through BaseArtifactManager by logical
				// name. Other groups are resolved by name in the reference list itself.
				boolean isComponent = refList == CaRVMain.getCaRVRepositoryManager().getBaseRepository().getComponents();
				boolean isData = refList == CaRVMain.getCaRVRepositoryManager().getBaseRepository().getEntities();

				InteractionData d1 = isComponent ? (InteractionData) BaseArtifactManager.getInstance().getBaseComponentDep( key1 )
						: isData ? BaseArtifactManager.getInstance().getBaseEntityDep( key1 ) : refList.getByName( key1 );
				InteractionData d2 = isComponent ? (InteractionData) BaseArtifactManager.getInstance().getBaseComponentDep( key2 )
						: isData ? BaseArtifactManager.getInstance().getBaseEntityDep( key2 ) : refList.getByName( key2 );

				// An element that is not found gives index -1 and sorts ahead of every found one.
				// Subtraction cannot overflow because both indexes lie between -1 and the list
				// size. For example, indexes 2 and 0 give 2, so the first element goes after the
				// second.
				int indexD1 = refList.getItems().indexOf( d1 );
				int indexD2 = refList.getItems().indexOf( d2 );
				return indexD1 - indexD2;
			}

		};

		Collections.sort( boxList.getItems(), comparator );
	}

	/**
	 * Holds the logical names of all Business, Component, Data and Technology entries, in that
	 * order. It is filled by the first call that finds it empty and reused afterwards, so later
	 * repository changes do not reach it.
	 */
	private final List<String> mReferenceList = new ArrayList<String>();

	public void sortAdjacenceList( List<GraphModelViewElement> elementList ) {
		if ( mReferenceList.isEmpty() ) {
			for ( int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseRepository().getBusiness().size(); i++ ) {
				mReferenceList.add( CaRVMain.getCaRVRepositoryManager().getBaseRepository().getBusiness().elementAt( i ).getName().getValue() );
			}

			for ( int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseRepository().getComponents().size(); i++ ) {
				mReferenceList.add( CaRVMain.getCaRVRepositoryManager().getBaseRepository().getComponents().elementAt( i ).getComponent().getValue() );
			}

			for ( int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseRepository().getEntities().size(); i++ ) {
				mReferenceList.add( CaRVMain.getCaRVRepositoryManager().getBaseRepository().getEntities().elementAt( i ).getEntity().getValue() );
			}

			for ( int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseRepository().getTechnology().size(); i++ ) {
				mReferenceList.add( CaRVMain.getCaRVRepositoryManager().getBaseRepository().getTechnology().elementAt( i ).getName().getValue() );
			}

		}
		Comparator<GraphModelViewElement> comparator = new Comparator<GraphModelViewElement>() {

			@Override
			public int compare( GraphModelViewElement o1, GraphModelViewElement o2 ) {
				String key1 = o1.getLogicalName().getValue();
				String key2 = o2.getLogicalName().getValue();

				// With reference list [A, B, C] and elements C, X, A, the indexes are 2, -1 and 0,
				// so the sorted order is X, A, C. A name present in several groups takes its first
				// position.
				int indexD1 = mReferenceList.indexOf( key1 );
				int indexD2 = mReferenceList.indexOf( key2 );
				return indexD1 - indexD2;
			}

		};

		Collections.sort( elementList, comparator );
	}

}
