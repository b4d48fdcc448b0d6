/*
 * Frame showing a tree panel for interaction data, with menus built from that data's actions. The
 * list and tuple constructors build the TreePanel from the data's tree model adapter, then give
 * the adapter the panel's JTree once the main constructor has finished. The main constructor adds
 * an "Aktionen" menu for the data's own actions. For tuple data it also adds one menu, titled by
 * its selector, for each metadata entry that has actions. Change and layout events just revalidate
 * the frame.
 */
package jaldano;

import jaldano.datamodel.Actions;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.TupelInteractionData;

import java.awt.BorderLayout;
import java.util.EventObject;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class TreeFrame extends JFrame implements ViewListener {
	public TreePanel getTreePanel() {
		return treePanel;
	}

	public TreeFrame(String title, ListInteractionData d) {
		this(title, new TreePanel(d.getTreeModelAdapter()), d);

		// Runs after this(...) has assigned treePanel, so the JTree is available here.
		d.getTreeModelAdapter().setJTree(treePanel.getJTree());
	}

	public TreeFrame(String title, TupelInteractionData d) {
		this(title, new TreePanel(d.getTreeModelAdapter()), d);

		d.getTreeModelAdapter().setJTree(treePanel.getJTree());
	}

	public TreeFrame(String title, TreePanel t, InteractionData d) {
		super(title);
		JMenuItem mi = null;

		treePanel = t;
		data = d;
		actions = d.getActions();

		JMenuBar menuBar = new JMenuBar();
		JMenu menu = null;
		if (actions.size() > 0) {
			menuBar = new JMenuBar();
			setJMenuBar(menuBar);
			menu = new JMenu("Aktionen");
			menu.setMnemonic('A');
			menuBar.add(menu);
			for (int i = 0; i < actions.size(); i++) {
				mi = new JMenuItem(actions.elementAt(i));
				// Each item's mnemonic is the first character of the action's "Name" value,
				// skipped when that value is null or empty.
				String actionName = (String) actions.elementAt(i).getValue("Name");
				if (actionName != null) {
					if (actionName.length() > 0) {
						mi.setMnemonic(actionName.charAt(0));
					}
				}
				menu.add(mi);
			}
		}
		if (data instanceof TupelInteractionData) {
			for (int i = 0; i < ((TupelInteractionData) data).getTupelMetaDataInfo().size(); i++) {
				Actions actList = ((TupelInteractionData) data).getTupelMetaDataInfo().elementAt(i).getValue()
						.getActions();
				if (actList != null && actList.size() > 0) {
					if (menuBar == null) {
						menuBar = new JMenuBar();
					}
					menu = new JMenu(((TupelInteractionData) data).getTupelMetaDataInfo().elementAt(i).getSelector());
					// The selector's first character is the mnemonic, so the selector must be
					// non-empty.
					menu.setMnemonic(((TupelInteractionData) data).getTupelMetaDataInfo().elementAt(i).getSelector()
							.charAt(0));
					// The bar is only installed once a menu exists; data without any actions gets
					// no menu bar.
					setJMenuBar(menuBar);
					menuBar.add(menu);

					for (int j = 0; j < actList.size(); j++) {
						mi = new JMenuItem(actList.elementAt(j));
						String actionName = (String) actList.elementAt(j).getValue("Name");
						if ((actionName != null) && (actionName.length() > 0)) {
							mi.setMnemonic(actionName.charAt(0));
						}
						menu.add(mi);
					}
				}

			}
		}

		getContentPane().add(treePanel, BorderLayout.CENTER);
		// pack sizes the frame to the panel and menus, so it runs after all of them are added.
		pack();
	}

	public void fireChangeEvent(EventObject ev) {
		validate();
	}

	public void updatelayout() {
		validate();

	}

	protected InteractionData data;
	protected Actions actions;
	protected TreePanel treePanel;
}
