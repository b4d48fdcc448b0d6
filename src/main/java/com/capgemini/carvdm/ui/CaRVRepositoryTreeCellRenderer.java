/*
 * Renders the repository tree, whose node values must all be InteractionData, as labels with 12x12
 * icons. The icon is chosen in two stages. The first stage asks the input configuration for an
 * icon name based on the node's class simple name and its label. If that yields nothing, the
 * second stage uses an icon cached per class, or a fixed image picked by the type-group checks,
 * and caches the result. The method then sets colours, the enabled state and a preferred size that
 * only grows, and returns the one shared renderer component.
 */
package com.capgemini.carvdm.ui;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseEnumDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEnumDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelViewList;
import com.capgemini.carvdm.abstractrepo.generated.BaseInteractionDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseInteractionDepImportFolder;
import com.capgemini.carvdm.abstractrepo.generated.BaseInteractionDepImportFolderList;
import com.capgemini.carvdm.abstractrepo.generated.BaseInteractionDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;
import com.capgemini.carvdm.abstractrepo.generated.BaseRequirementDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseRequirementDepList;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewPreferences;
import com.capgemini.carvdm.abstractrepo.generated.InteractionInterface;
import com.capgemini.carvdm.abstractrepo.generated.InteractionInterfaceList;

import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;

import java.awt.Component;
import java.awt.Dimension;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.apache.log4j.Logger;

public class CaRVRepositoryTreeCellRenderer extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 1L;

	public static Logger LOGGER = Logger.getLogger(CaRVRepositoryTreeCellRenderer.class);
	
	
	/**
	 * Running maximum size that every row receives: width starts at 600 and height at 0, and both
	 * only grow. The same Dimension object is passed to setPreferredSize each time, so later
	 * growth also applies to rows already sized with it.
	 */
	Dimension mSize = new Dimension(600, 0);

	/**
	 * Each type-group check accepts both the single item class and its list class, so a list node
	 * and its items get the same icon.
	 */
	private boolean isRoot(InteractionData node) {
		return (node instanceof BaseRepository);
	}

	private boolean isAttribute(InteractionData node) {
		return ((node instanceof BaseAttributeDep) || (node instanceof BaseAttributeDepList));
	}

	private boolean isEnum(InteractionData node) {
		return ((node instanceof BaseEnumDep) || (node instanceof BaseEnumDepList));
	}

	private boolean isMapping(InteractionData node) {
		return ((node instanceof BaseConnectorDep) || (node instanceof BaseConnectorDepList));
	}

	private boolean isSystem(InteractionData node) {
		// InteractionInterface nodes and their lists are grouped with the component nodes.
		return ((node instanceof BaseComponentDep) || (node instanceof BaseComponentDepList)
		        || (node instanceof InteractionInterface) || (node instanceof InteractionInterfaceList));
	}

	private boolean isEntity(InteractionData node) {
		return ((node instanceof BaseEntityDep) || (node instanceof BaseEntityDepList));
	}

	private boolean isInteraction(InteractionData node) {
		return ((node instanceof BaseInteractionDep) || (node instanceof BaseInteractionDepList)
		        || (node instanceof BaseInteractionDepImportFolderList) || (node instanceof BaseInteractionDepImportFolder));
	}

	private boolean isRequirement(InteractionData node) {
		return ((node instanceof BaseRequirementDep) || (node instanceof BaseRequirementDepList));
	}

	private boolean isGraphModel(InteractionData node) {
		return ((node instanceof BaseGraphModelView) || (node instanceof BaseGraphModelViewList)
		        || (node instanceof GraphModelViewPreferences));
	}

	/**
	 * Icon cache looked up by configured icon name and by class simple name. Only the type
	 * fallback stores entries, keyed by class name and possibly mapped to null.
	 */
	Map<String, ImageIcon> mImageIcons = new HashMap<String, ImageIcon>();

	/**
     * Configures the renderer based on the passed in components.
     * The value is set from messaging the tree with
     * <code>convertValueToText</code>, which ultimately invokes
     * <code>toString</code> on <code>value</code>.
     * The foreground color is set based on the selection and the icon
     * is set based on on leaf and expanded.
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value,
    						  boolean sel,
    						  boolean expanded,
    						  boolean leaf, int row,
    						  boolean hasFocus) {
	
		String stringValue = tree.convertValueToText(value, sel,
							     expanded, leaf, row, hasFocus);
		this.hasFocus = hasFocus;
		setText(stringValue);

		// Throws ClassCastException if a tree value is not InteractionData.
		InteractionData valueNode = (InteractionData) value;

		boolean isEmptyNode = false;
		// An empty list node keeps the configured-name icon "folder-new" and skips the
		// configuration lookup.
		if (value instanceof ListInteractionData) {
			ListInteractionData list = (ListInteractionData) value;
			if (list.getItems().isEmpty()) {
				isEmptyNode = true;
			}
		}

		String iconName = "folder-new";
		if (!isEmptyNode) {

			// Drop a parenthesized suffix from the label before the lookup
			String specificName = stringValue.trim();
			// Strips a trailing parenthesised part before the lookup, for example "Connectors
			// (12)" becomes "Connectors".
			int firstParan = specificName.indexOf("(");

			if (firstParan > -1) {
				specificName = specificName.substring(0, firstParan).trim();
			}

			String baseName = value.getClass().getSimpleName();
			// May return null or an empty name, in which case icon stays null and the type
			// fallback below decides.
			iconName = BaseCaRVInputConfigurationManager.getInstance().getIconName(baseName, specificName);

		}

		ImageIcon icon = null;

		if ((iconName != null) && (!iconName.isEmpty())) {

			// On a cache hit the open and closed icons are not set here, so they keep their values
			// from the previous call.
			if (mImageIcons.containsKey(iconName)) {

				icon = mImageIcons.get(iconName);

			} else {

				// Only a non-null icon replaces the open and closed icons; a null result falls
				// through to the type fallback.
				icon = CaRVMain.getBaseCaRVUIManager().getImageIcon(iconName, 12, 12);
				if (icon != null) {
					setOpenIcon(icon);
					setClosedIcon(icon);

				}
			}
		}

		// Fall back to an icon chosen by the node type
		if (icon == null) {

			String className = valueNode.getClass().getSimpleName();
			if (mImageIcons.containsKey(className)) {

				icon = mImageIcons.get(className);
				// A cached null means no type group matched this class earlier, so the Swing
				// look-and-feel folder icons are used.
				setOpenIcon(icon != null ? icon : UIManager.getIcon("Tree.openIcon"));
				setClosedIcon(icon != null ? icon : UIManager.getIcon("Tree.closedIcon"));

			} else {

				// The checks run in order and the first match wins, so a node in several groups
				// gets the earlier group's image.
				if (isRoot(valueNode)) {
					icon = CaRVMain.createImageIcon("toa.jpg", 12, 12);

					setOpenIcon(icon);
					setClosedIcon(icon);

				} else if (isInteraction(valueNode)) {
					icon = CaRVMain.createImageIcon("ablauf.jpg", 12, 12);

					setOpenIcon(icon);
					setClosedIcon(icon);
				}

				else if (isSystem(valueNode)) {
					icon = CaRVMain.createImageIcon("dbs.jpg", 12, 12);

					setOpenIcon(icon);
					setClosedIcon(icon);

				} else if (isMapping(valueNode)) {
					icon = CaRVMain.createImageIcon("outline.jpg", 12, 12);

					setOpenIcon(icon);
					setClosedIcon(icon);

				} else if (isAttribute(valueNode) || isEnum(valueNode)) {
					icon = CaRVMain.createImageIcon("win.jpg", 12, 12);

					setOpenIcon(icon);
					setClosedIcon(icon);

				} else if (isEntity(valueNode)) {
					icon = CaRVMain.createImageIcon("win.jpg", 12, 12);

					setOpenIcon(icon);
					setClosedIcon(icon);
				}

				else if (isRequirement(valueNode)) {
					icon = CaRVMain.createImageIcon("people.jpg", 12, 12);

					setOpenIcon(icon);
					setClosedIcon(icon);

				}

				else if (isGraphModel(valueNode)) {
					icon = CaRVMain.createImageIcon("toa.jpg", 12, 12);

					setOpenIcon(icon);
					setClosedIcon(icon);

				} else {

					setClosedIcon(UIManager.getIcon("Tree.closedIcon"));
					setOpenIcon(UIManager.getIcon("Tree.openIcon"));
				}

				// The result is cached even when null, so for later nodes of this class the type
				// checks are skipped.
				mImageIcons.put(className, icon);
			}
		}

		// Opacity is false in both branches, so the label itself does not fill its background.
		if (sel) {
			setOpaque(false);
			setForeground(getTextSelectionColor());
			setBackground(getBackgroundSelectionColor());
		} else {

			setOpaque(false);
			setBackground(getBackgroundNonSelectionColor());
			setForeground(getTextNonSelectionColor());
		}

		// For a disabled tree, the disabled icon is chosen by leaf and expanded state. This class
		// does not set the leaf icon, so leaves use the inherited one in both branches.
		if (!tree.isEnabled()) {
			setEnabled(false);
			if (leaf) {
				setDisabledIcon(getLeafIcon());
			} else if (expanded) {
				setDisabledIcon(getOpenIcon());
			} else {
				setDisabledIcon(getClosedIcon());
			}
		} else {
			setEnabled(true);
			if (leaf) {
				setIcon(getLeafIcon());
			} else if (expanded) {
				setIcon(getOpenIcon());
			} else {
				setIcon(getClosedIcon());
			}
		}
		setComponentOrientation(tree.getComponentOrientation());

		// Worked example: starting from 600x0, a row measuring 450x18 makes mSize 600x18, and a
		// later 700x20 row makes it 700x20 for all subsequent rows.
		Dimension actSize = super.getPreferredSize();

		if (actSize.height > mSize.height) {
			mSize.height = actSize.height;
		}

		if (actSize.width > mSize.width) {
			mSize.width = actSize.width;
		}

		setPreferredSize(mSize);

		// The selected field is read by the superclass when it paints the selection background.
		selected = sel;

		// The same component is returned for every row, which is why each call resets text, icons,
		// colours and the enabled state.
		return this;
    }
}
