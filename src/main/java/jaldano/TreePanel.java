/*
 * Shows a tree of InteractionData nodes on the left and, on the right, the form of the node
 * nearest the selection, inside a split pane. A tree selection listener drives the whole flow: it
 * sets the row height, updates the parent button, records the path in a back/forward history and
 * rebuilds the form panel through showElement. The selected node path and the sub-panel sizes are
 * kept in user Preferences and restored by setPrefSelectionNode and setPrefSubPanelSize. A mouse
 * adapter offers the actions of the nearest tuple or list node as a popup menu. The constructor
 * must create the buttons before calling formlayout, which puts them into the toolbar.
 */
package jaldano;

import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;
import jaldano.datamodel.VariantInteractionData;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.imageio.ImageIO;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Registered as a view listener of the model root, so fireChangeEvent is called when that model
 * reports changes.
 */
public class TreePanel extends CompositePanel 
					   implements ListSelectionListener,
					   			  ViewListener
{

/**
 * Tree over the constructor's model; node labels come from the overridden convertValueToText, not
 * from toString alone.
 */
public JTree jtree;
/**
 * Supplies the root whose form is shown first and whose view listeners receive this panel.
 */
private AbstractTreeViewListener treemodel;
/**
 * Holds treePanel on the left and elementScrollPane on the right; it is revalidated after each
 * form swap.
 */
private JSplitPane jsplitpane;
private JScrollPane elementScrollPane;
public JScrollPane jscrollpane;
/**
 * Uses BorderLayout and holds a single form in CENTER at a time; it is null until formlayout runs.
 */
protected JPanel elementPanel;

/** Liste bereits selektierter Pfade zur History */
private List mHistory = new ArrayList();

/** true => Die Änderungen der TreeSelection werden von TreePanel initiiert. */
private boolean mHistoricChange = true;

/** Aktuelle Position in dem History-Puffer */
private int mHistorySelectionIndex = -1;

/**
 * Enabled state follows the history index; the buttons are built in the constructor before
 * formlayout adds them to the toolbar.
 */
private JButton mBackBtn;
private JButton mNextBtn;
private JButton mParentBtn;

/** Minimale Höhe einer Zelle im Baum. Wird gebraucht, um die ganze Breite des eigentliche Baumes ansprechen zu können. */
int mRowHeight;

/**
 * Retourniert den derzeit dargestellten Baum.
 * @return derzeit dargestellte Baum
 */
public JTree getJTree() {
	return jtree;
}

/**
 * Retourniert das Panel, in dem verschiedene Masken angezeigt werden.
 * @return das Panel, in dem verschiedene Masken angezeigt werden.
 */
public JPanel elementPanel() {
    return elementPanel;
}

/**
 * Tree cell renderer for the nodes of the tree.
 */

protected class MyTreeCellRenderer extends DefaultTreeCellRenderer {

    /**
     * One size shared by every row; the width starts at 200 and only grows, so each row reports
     * the widest label seen so far.
     */
    Dimension mSize = new Dimension(200, 0);

    /**
     * Repeats the default renderer's setup of text, colours and icons, but also widens mSize; the
     * same component instance is reused for each row.
     */
    public  Component getTreeCellRendererComponent(JTree tree,
                                                                           Object value,
                                                                           boolean sel,
                                                                           boolean expanded,
                                                                           boolean leaf,
                                                                           int row,
                                                                           boolean hasFocus) {
    	
        String stringValue = tree.convertValueToText(value, sel,
                                            expanded, leaf, row, hasFocus);
    
        this.hasFocus = hasFocus;
        setText(stringValue);
        if (sel) {
            setForeground(getTextSelectionColor());
            setBackground(getBackgroundSelectionColor());
        } else {
            setForeground(getTextNonSelectionColor());
            setBackground(getBackgroundNonSelectionColor());
        }
        // There needs to be a way to specify disabled icons.
        if (!tree.isEnabled()) {
            setEnabled(false);
            if (leaf) {
                setDisabledIcon(getLeafIcon());
            } else if (expanded) {
                setDisabledIcon(getOpenIcon());
            } else {
                setDisabledIcon(getClosedIcon());
            }
        }
        else {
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
        
        // Example: a row 250 px wide after rows of 180 px raises mSize.width to 250, and every
        // later row then reports 250.
        Dimension actSize = super.getPreferredSize();
        if (actSize.height > mSize.height)
        	mSize.height = actSize.height;
        
        if (actSize.width > mSize.width)
        	mSize.width = actSize.width;
        
        // The inherited painting code reads this field to draw the selection background.
        selected = sel;
        return this;
    }
    
    /**
     * This also sets the outer mRowHeight, which the selection listener applies to the tree; for
     * example, a font height of 15 gives rows of 17.
     */
    public Dimension getPreferredSize () {
    	// Wir überschreiben die Methode, da es sonst zu Problemen kommt, wenn ein
    	// Item im Baum selektiert wird, das in dem zuvor selektierten nicht in Anzeige
    	// war. Die Breite wächst nur, die Höhe wird auf die Zeilenhöhe gesetzt.
    	mRowHeight = this.getFontMetrics(this.getFont()).getHeight() + 2;
    	mSize.height = mRowHeight;
    	return mSize;
    }
}

/** Es wird das der selektierte Knoten des Baums genutzt, um die Form aufzubauen, die im rechten Fenster angezeigt wird. */
public void showElement() {
	// The tree is built in the constructor, so this only guards a call made during construction.
	if (jtree == null)
		return;
	
   //fuer Laufzeits-Scalability
   JPanel clean = new JPanel();
   // The old form is cleaned up first, then the panel is briefly filled with this empty panel and
   // validated before it is emptied again.
   clean.setSize(new Dimension(1280, 980)); 
    // Only child 0 is checked, because BorderLayout CENTER holds the single form.
    if (elementPanel.getComponentCount() > 0)
    	if (elementPanel.getComponent(0) instanceof InteractionDataPanel) {
    		InteractionDataPanel idp = (InteractionDataPanel) elementPanel.getComponent(0);
    		idp.cleanup();
    	}
    elementPanel.removeAll();
    elementPanel.add(clean,BorderLayout.CENTER);
    elementPanel.validate();
    elementPanel.removeAll();
    
    // Walks from the selected node toward the root; the first tuple, variant or list node supplies
    // the form, so a plain value node shows its nearest such ancestor. If there is none, the panel
    // stays empty.
    TreePath treePath = jtree.getSelectionPath();
    if (treePath != null) {
        //fuer Laufzeits-Scalability
    	jtree.getCellRenderer().getTreeCellRendererComponent(jtree, treePath.getPath() [0], true, true, false, jtree.getRowForPath(treePath), true).validate();
        
    	for (int i=treePath.getPathCount()-1; i >= 0 ; i-- ) {

            // Every path component must be an InteractionData, or the cast throws
            // ClassCastException.
            InteractionData data = (InteractionData)treePath.getPath()[i];
    		if (data instanceof TupelInteractionData) {
	    		JPanel descr = data.getForm();
	    		elementPanel.add(descr, BorderLayout.CENTER);
	    		SwingUtilities.updateComponentTreeUI(elementPanel);
    			// The scroll pane's preferred size follows the panel's current size, so the split
    			// pane lays out again around the new form.
    			elementScrollPane.setPreferredSize(elementPanel.getSize());
    			jsplitpane.validate();			
	    		return;
    		}
    		
    		if (data instanceof VariantInteractionData) {
	    		JPanel descr = data.getForm();
	    		elementPanel.add(descr, BorderLayout.CENTER);
	    		SwingUtilities.updateComponentTreeUI(elementPanel);
    			elementScrollPane.setPreferredSize(elementPanel.getSize());
    			jsplitpane.validate();			
	    		return;	
    		}

    		if (data instanceof ListInteractionData) {
	    		JPanel descr = data.getForm();
	    		elementPanel.add(descr, BorderLayout.CENTER);
	    		SwingUtilities.updateComponentTreeUI(elementPanel);
	    		// List forms also get each nested JTable's row height refitted to its font.
	    		redrawJTables(elementPanel);
    			elementScrollPane.setPreferredSize(elementPanel.getSize());
    			elementScrollPane.invalidate();
    			jsplitpane.validate();			
	    		return;
    		}
        }
	}
	
}

/**
 * Cached on first use, so the root's getForm runs only once.
 */
private JPanel rootForm = null; 

private JPanel getRootForm() {
	if (rootForm == null) {
		rootForm = ((InteractionData)treemodel.getRoot()).getForm();
	}
	
	return rootForm;
}


protected boolean editable = true;

/** The prefered size of the scroll pane.*/
public static Dimension PREF_SIZE_SCROLL_PANE = new Dimension(230, 600);
/** The prefered size of the scroll pane.*/
public Dimension prefSizeScrollPane = PREF_SIZE_SCROLL_PANE;

/** The prefered size of the split pane.*/
public static Dimension PREF_SIZE_SPLIT_PANE = new Dimension(900, 600);
/** The prefered size of the split pane.*/
public Dimension prefSizeSplitPane = PREF_SIZE_SPLIT_PANE;

/**
 * User node keyed by package, so every TreePanel reads and writes the same keys.
 */
protected Preferences mPreferences = Preferences.userNodeForPackage(TreePanel.class);
JPanel treePanel;

/**
 * Falls back to 300x900 when nothing is stored; getInt parses the decimal strings written by
 * storePref.
 */
private Dimension getTreePanelDim() {
	int width = mPreferences.getInt("treePanelWidth", 300);
	int height = mPreferences.getInt("treePanelHeight", 900);
	
	return new Dimension(width, height);
}

private Dimension getElementPanelDim() {
	int width = mPreferences.getInt("elementPanelWidth", 900);
	int height = mPreferences.getInt("elementPanelHeight", 900);
	
	return new Dimension(width, height);
}

/** Stores the path of the selected node and the panel sizes in the preferences. */
public void storePref() {
	// With no selection nothing is stored, not even the panel sizes.
	TreePath treePath = jtree.getSelectionPath();
    if (treePath != null) {
    	// The last path component is the selected node; its getPath string is what
    	// setPrefSelectionNode later splits at "@".
    	InteractionData selectedInteractionData = (InteractionData)treePath.getPath()[treePath.getPathCount()-1];
		String path = selectedInteractionData.getPath();
	    mPreferences.put("treeSelectionNode", path);
	    
	    String widthString = Integer.toString(treePanel.getWidth());
	    mPreferences.put("treePanelWidth", widthString);

	    String heightString = Integer.toString(treePanel.getHeight());
	    mPreferences.put("treePanelHeight", heightString);
	    
	    String elementWidthString = Integer.toString(elementPanel.getWidth());
	    mPreferences.put("elementPanelWidth", elementWidthString);

	    String elementHeightString = Integer.toString(elementPanel.getHeight());
	    mPreferences.put("elementPanelHeight", elementHeightString);
	    
	    try {
	    	// A failed flush is ignored, so the values may be lost when the program ends.
	    	mPreferences.flush();
	    }
		catch (BackingStoreException e) {
		}

    }
}

/**
 * Must run after formlayout has created elementScrollPane and treePanel.
 */
public void setPrefSubPanelSize() {
	elementScrollPane.setPreferredSize(getElementPanelDim());
	treePanel.setPreferredSize(getTreePanelDim());
}

/**
 * Looks up the item in the tree that is specified in the prefs.
 * @param parent - Das Element, in dem nach dem gespeicherten Pfad gesucht wird.
 */
public void setPrefSelectionNode(InteractionData parent) {
	// The empty default yields no tokens, so nothing gets selected.
	String pathString = mPreferences.get("treeSelectionNode", "");
	
	setPrefSelectionNode(parent, pathString);
}

/**
 * Looks up the item in the tree that is specified in the pathString.
 * @param parent - Das Element, in dem nach dem übergebenen Pfad gesucht wird.
 */
private void setPrefSelectionNode(InteractionData parent, String pathString) {
	// Each "@"-separated token picks a child of the current node: tuple children by their
	// selector, list items by toString. For example, "a@b" goes from parent to its child "a", then
	// to that node's child "b". The loops do not break, so the last match wins, and a token with
	// no match leaves the level unchanged for the next token.
	StringTokenizer st = new StringTokenizer(pathString, "@");
	InteractionData currentNode = parent;
	TreePath currentPath = new TreePath(parent);
	while (st.hasMoreTokens()) {
		String currentSel = st.nextToken();
		TreePath levelPath = currentPath;
		if ( currentNode instanceof TupelInteractionData) {
			TupelInteractionData currentTupel = (TupelInteractionData) currentNode;
			TupelMetaDataInfo tmdInfo = currentTupel.getJTreeMetaDataInfo();
			// Only the tree's metadata children are searched.
			for (int i=0; i < tmdInfo.size(); i++) {
				TupelMetaData tmd = tmdInfo.elementAt(i);
                InteractionData child = tmd.getValue();
				if ( currentNode.getMySelector(child).equals(currentSel) ) {
					currentNode = tmd.getValue() ;
					currentPath = levelPath.pathByAddingChild(currentNode);
                }
            }
        }
        else if (currentNode instanceof ListInteractionData) {
	        ListInteractionData currentList = (ListInteractionData) currentNode;
	        for (int i=0; i < currentList.size(); i++) {
	            String elemStringValue = currentList.getItems().elementAt(i).toString();
	        	if (elemStringValue.equals(currentSel)) {
	        		currentNode = (InteractionData) currentList.getItems().elementAt(i);
	        		currentPath = levelPath.pathByAddingChild(currentNode);
	        	}
	        }
        }
    }
    // A user's selection is kept, as the viewer calls this on every refresh of its windows.
    if (currentNode != parent && jtree.isSelectionEmpty())
    	selectPath(currentPath);
}

public void setEditable(boolean b){
    editable = b;
}

/**
 * Called once by the constructor; it needs the buttons and the model root and builds the toolbar,
 * tree scroll pane, root form and split pane.
 */
public void formlayout() {

	JToolBar toolbar = new JToolBar(JToolBar.HORIZONTAL);
	toolbar.setFloatable(false);

	toolbar.add(mBackBtn);
	toolbar.add(mNextBtn);
	toolbar.add(mParentBtn);

	
	jscrollpane = new JScrollPane(jtree);
	treePanel = new JPanel(new BorderLayout());
	treePanel.add(toolbar, BorderLayout.NORTH);
	treePanel.add(jscrollpane, BorderLayout.CENTER);
    
    elementPanel = new JPanel();
    elementPanel.setLayout(new BorderLayout());

    // The root's form is shown until the first selection replaces it.
    elementPanel.add(getRootForm(), BorderLayout.CENTER);

    elementScrollPane = new JScrollPane(elementPanel);
    
    // Stored sizes are applied before the split pane is built, so the initial divider follows
    // these preferred sizes.
    setPrefSubPanelSize();
    
    jsplitpane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treePanel, elementScrollPane);
    // A single cell with weights 1 and fill BOTH makes the split pane take the whole panel.
    setLayout(new GridBagLayout());
    GridBagConstraints gc=new GridBagConstraints();
    gc.fill=GridBagConstraints.BOTH;
    gc.gridx=0; gc.gridy=0;
    gc.gridwidth=1; gc.gridheight=1;
    gc.weightx = 1; gc.weighty = 1;
    add(jsplitpane, gc);
    validate();

    
    
}

/**
 * Depth-first over all descendants: each JTable row gets the font height plus 2, so a 14 px font
 * gives 16 px rows. A JTable's own children are visited as well.
 */
public void redrawJTables(Container c)
{
	for (int i = 0; i < c.getComponentCount(); i++)
	{
		Component child = c.getComponent(i);
		if (child instanceof JTable) {
			JTable table = (JTable) child;
			int fontHeight = table.getFontMetrics(table.getFont()).getHeight() + 2;
			table.setRowHeight(fontHeight);
		}
		if (child instanceof Container) {
			redrawJTables((Container)child);
		}
	}
}



/** Zeigt zum vorher angezeigten Panel.*/
private void stepBack() {
	// Index 0 is the oldest entry; clearing mHistoricChange keeps the selection this causes from
	// being appended again.
	if (mHistorySelectionIndex > 0) {
		mHistoricChange = false;
		--mHistorySelectionIndex;
		selectPath((TreePath)mHistory.get(mHistorySelectionIndex));
	}
}

/** Zeigt zum danach angezeigten Panel.*/
private void stepForward() {
	// Mirrors stepBack; the last index is the newest entry, so nothing happens there.
	if (mHistorySelectionIndex < mHistory.size()-1) {
		mHistoricChange = false;
		++mHistorySelectionIndex;
		selectPath((TreePath)mHistory.get(mHistorySelectionIndex));
	}
}


/**
 * Keyed by file name; failed loads are not stored and are retried on each call.
 */
Map<String, ImageIcon> mImageIcons = new HashMap<>();

/**
 * Searches three places in turn: the first two resolve from the classpath root, the third relative
 * to this class's package. The image is scaled to 10x10 px. Returns null when no resource is
 * found, when ImageIO cannot decode it (read returns null) or on IOException.
 */
public ImageIcon erzeugeImageIcon(String name) {
	//Bilder nur einmal zu laden
	if (mImageIcons.containsKey(name))
		return mImageIcons.get(name);
	else {
		URL url = getClass().getResource("/jaldano/images/" + name);
	
		// passive Versuch das Bild im Bezugsverzeichnis /images zu finden
		if (url == null)
			url = getClass().getResource("/images/" + name);
		
		if (url == null)
			url = getClass().getResource("rsrc/" + name);
	
		if (url != null) {		
			Image img;
			try {
				BufferedImage bi = ImageIO.read(url);
				if (bi == null) {
					return null;
				}
				img = bi.getScaledInstance(10, 10,Image.SCALE_SMOOTH);
				ImageIcon ii = new ImageIcon(img);
				mImageIcons.put(name, ii);
				return ii;
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
    return null;
}


/**
 * Same formula as the renderer, applied to this panel's font.
 */
public void updateRowHeight() {
	mRowHeight = this.getFontMetrics(this.getFont()).getHeight() + 2;
	jtree.setRowHeight(mRowHeight);	
}

/**
 *  Erzeugt das Panel zum übergebenen Baummodell.
 *
 */
public TreePanel (AbstractTreeViewListener treemodel) {

   // Must be set before formlayout, which calls getRootForm.
   this.treemodel = treemodel;
   
  // Labels: "Root" for the root, the parent's metadata selector for tuple children, with "(n
  // Element)" or "(n Elemente)" added for lists, and GlobalOptions.getShortName otherwise. The
  // parent is found from row, so row must belong to value.
  jtree = new JTree(treemodel) {
  		public String convertValueToText(Object value, boolean selected,
				boolean expanded, boolean leaf, int row, boolean hasFocus) {
				TreeModel tm = getModel();
				
				if (tm == null)
					return "keine Elemente";
				
				if (value == tm.getRoot())
					return "Root";
				
				TreePath tp = getPathForRow(row);
				
				if (tp == null)
					return "keine Elemente";
				
				if (tp.getParentPath() == null)
				    return "";
                Object parent = tp.getParentPath().getLastPathComponent();
                if (parent instanceof TupelInteractionData) {
                    TupelMetaDataInfo metaInfo =  ((TupelInteractionData)parent).getJTreeMetaDataInfo();  
                    // The metadata entry is found by identity, as the model's child index counts
                    // only the tree children.
                    int i = metaInfo.size() - 1;
                    while (i > 0 && metaInfo.elementAt(i).getValue() != value) i--;
                    // If no metadata entry holds value, the loop stops at index 0 and that
                    // selector is used. Example: a list of size 1 gives "sel (1 Element)", size 3
                    // gives "sel (3 Elemente)".
                    if (value instanceof ListInteractionData)
                    	return metaInfo.elementAt(i).getSelector() + " (" + ((ListInteractionData)value).size() + " Element" + (((ListInteractionData)value).size() == 1 ? "" : "e") + ")";
                    else
                    	return metaInfo.elementAt(i).getSelector();
                }
                else
                	return GlobalOptions.getShortName(value.toString());
			}  
  };
  
  jtree.addMouseListener(new TreePanelPopUpManager(this));  
 
  TreeCellRenderer renderer =  new MyTreeCellRenderer();
  jtree.setCellRenderer(renderer);
 
  // The order is row height, parent button, history, then showElement through valueChanged(null).
  jtree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
		public void valueChanged(TreeSelectionEvent e) {
			jtree.setRowHeight(mRowHeight);
			
			// Only a selection with a parent path enables the parent button, so it is disabled on
			// the root or when nothing is selected.
			mParentBtn.setEnabled((e.getNewLeadSelectionPath() != null) && (e.getNewLeadSelectionPath().getParentPath() != null));
			registerSelectionChangeForHistory(e.getOldLeadSelectionPath(), e.getNewLeadSelectionPath());
			TreePanel.this.valueChanged(null);
		}
	});

  // Shared by the back button and Alt+Left.
  ActionListener beforeActionListener = new ActionListener() {
  	public void actionPerformed(ActionEvent e) {
  		stepBack();
  	}
  };
  
  // erzeugeImageIcon may return null, in which case the button shows no icon.
  mBackBtn = new JButton(erzeugeImageIcon("go-previous.jpg"));
  mBackBtn.setToolTipText("Alt + <-");
  mBackBtn.addActionListener(beforeActionListener);
  mBackBtn.setEnabled(false);

  ActionListener nextActionListener = new ActionListener() {
  	public void actionPerformed(ActionEvent e) {
  		stepForward();
  	}
  };

  mNextBtn = new JButton(erzeugeImageIcon("go-next.jpg"));
  mNextBtn.setToolTipText("Alt + ->");
  mNextBtn.addActionListener(nextActionListener);
  mNextBtn.setEnabled(false);
  
  ActionListener toParentActionListener = new ActionListener() {
  	public void actionPerformed(ActionEvent e) {
  		// Climbs from the selection's parent to the nearest tuple ancestor; nothing happens if
  		// there is none.
  		TreePath treePath = jtree.getSelectionPath();
  		if (treePath == null)
  			return;
  		treePath = treePath.getParentPath();
  		while (treePath != null) {
  			if (treePath.getLastPathComponent() instanceof TupelInteractionData) {
  				selectPath(treePath);
  				return;
  			}
  			treePath = treePath.getParentPath();  			
  		}
  	}
  };

  mParentBtn = new JButton(erzeugeImageIcon("go-up.jpg"));
  mParentBtn.setToolTipText("Alt + Up");
  mParentBtn.addActionListener(toParentActionListener);
  mParentBtn.setEnabled(false);
  
  // WHEN_IN_FOCUSED_WINDOW makes the shortcuts work wherever focus is inside the window.
  registerKeyboardAction (beforeActionListener, KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, KeyEvent.ALT_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
  registerKeyboardAction (nextActionListener, KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, KeyEvent.ALT_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
  registerKeyboardAction (toParentActionListener, KeyStroke.getKeyStroke(KeyEvent.VK_UP, KeyEvent.ALT_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
  
  ((InteractionData)treemodel.getRoot()).getViewListeners().append(this);  
  
  // Runs last because it needs the buttons and the model root.
  formlayout();
}

/**
 * Markiert Path in dem JTree-Objekt.
 * @param treePath
 */
public void selectPath(TreePath treePath) {
    // Setting the selection fires the selection listener, which records history and shows the
    // form; expanding and scrolling then make the path visible.
    jtree.setSelectionPath(treePath);
	jtree.expandPath(treePath);
	jtree.scrollPathToVisible(treePath);
}

/**
 * The event argument is ignored; the selection listener also calls this with null.
 */
public void valueChanged(ListSelectionEvent e) {
        showElement();
}

/**
 * Speichert selektierte Pfade in eine History-Liste, um mit hilfe von < und > durch
 * der selektierten Pfade bladern zu können.
 * @param oldSelection
 * @param newSelection
 */
private void registerSelectionChangeForHistory(TreePath oldSelection, TreePath newSelection) {
	// Only user-driven changes to a different path are recorded. The insert at index+1 keeps later
	// entries behind it: history [A,B,C] at index 0, then selecting D gives [A,D,B,C] at index 1,
	// with next enabled.
	if (mHistoricChange && (oldSelection == null || !oldSelection.equals(newSelection)))
		mHistory.add(++mHistorySelectionIndex, newSelection);
	
	// Reset here so that only one selection event is skipped after a back or forward step.
	mHistoricChange = true;

	mBackBtn.setEnabled(mHistorySelectionIndex > 0);
	mNextBtn.setEnabled(mHistorySelectionIndex < mHistory.size()-1);
}

	/**
	 * Collapsing and re-expanding the selected path makes the tree read that node's children
	 * again.
	 */
	public void fireChangeEvent(java.util.EventObject ev){
			validate();
			jtree.collapsePath(jtree.getSelectionPath());
			jtree.expandPath(jtree.getSelectionPath());
	}

/**
 * Builds the context menu for the tree's current selection, not for the row that was clicked.
 */
class TreePanelPopUpManager extends MouseAdapter
{

    TreePanel mTreePanel;
     
    TreePanelPopUpManager(	TreePanel treePanel) {
        mTreePanel = treePanel;
    }
    
	/**
	 * The popup trigger may come on press or on release depending on the platform, so all three
	 * events are checked.
	 */
	public void mousePressed(MouseEvent e)
	{
		createPopUp(e);
	}

	public void mouseReleased(MouseEvent e)
	{
		createPopUp(e);
	}
	
	public void mouseClicked(MouseEvent e)
	{
		createPopUp(e);
	}
	
	
	private void createPopUp(MouseEvent e)
	{
		if (e.isPopupTrigger())
		{
            JTree jtree = mTreePanel.getJTree();
			TreePath treePath = jtree.getSelectionPath();
			if (treePath != null) {
			    //fuer Laufzeits-Scalability
		    	jtree.getCellRenderer().getTreeCellRendererComponent(jtree, treePath.getPath() [0], true, true, false, jtree.getRowForPath(treePath), true).validate();
		        
		    	// Walks toward the root: a tuple node shows its own actions; a list node shows the
		    	// actions of its last ListPanel view listener followed by its own, and a list node
		    	// without a ListPanel lets the walk continue.
		    	for (int i=treePath.getPathCount()-1; i >= 0 ; i-- ) {
		
		            InteractionData data = (InteractionData)treePath.getPath()[i];
		    		if (data instanceof TupelInteractionData) {
			    		JPopupMenu popUp = new JPopupMenu();
			    		for (int z=0; z<data.getActions().size(); z++){
			    			popUp.add(data.getActions().elementAt(z));
			    		}
			       		popUp.show(jtree, e.getPoint().x, e.getPoint().y);
			    		return;
		    		}
		    		
		    		if (data instanceof ListInteractionData) {
			    		ListPanel listPanel = null;
			    		for ( int z=0; z<data.getViewListeners().size(); z++ ) {
			    			if ( data.getViewListeners().elementAt(z) instanceof ListPanel)
			    				listPanel = (ListPanel)data.getViewListeners().elementAt(z);
			    		}
			    		// Without a ListPanel nothing is shown for this list node.
			    		if (listPanel != null) {
				    		Action[] actions = listPanel.getActions();
				    		JPopupMenu popUp = new JPopupMenu();
				    		for (int z=0;z<actions.length;z++){
				    			popUp.add(actions[z]);
				    		}
				    		for (int z=0; z<data.getActions().size(); z++){
				    			popUp.add(data.getActions().elementAt(z));
				    		}
				       		popUp.show(jtree, e.getPoint().x, e.getPoint().y);
				    		return;
			    		} 
		    		}
		        }
		    	return;
			}
		}
    }
}
}
