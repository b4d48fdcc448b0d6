/*
 * Collects label and component pairs through addItem, then lays them out in one of several ways: a
 * flowing row, column grids, bordered groups, separated blocks, a two-part form or tabs. Each
 * layout method detaches the pairs and remounts them into freshly built GridBagLayout panels kept
 * in grid or contextgrid, then sets this panel's own layout. Most of these methods also add
 * jtoolbar, after giving each button a mnemonic. labels and components are read by the same index
 * everywhere, so items must be added before a layout method is called. setMuss and setKann mark
 * and unmark labels with a trailing " *", and cleanup tears the whole tree down.
 */
package jaldano;

import jaldano.datamodel.Components;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.Labels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.border.BevelBorder;

/**
 * Keeps labels and components as parallel lists, where label i describes component i. The layout
 * methods assume at least as many labels as components.
 */
public class TupelPanel extends CompositePanel implements InteractionDataPanel {
  
  protected static final int NOACCESS = 0, READ = 1, WRITE = 2;
  /**
   * Button bar that several layout methods mount below or beside the fields; setButtonBarMnemonics
   * derives each button's mnemonic from its text.
   */
  public ButtonBar jtoolbar;
  public Components components;
  public Labels labels;
  /**
   * Rebuilt as a new panel by each layout method that uses it; cleanup empties it.
   */
  protected JPanel grid;
  /**
   * Holds the simple label and field rows in formlayout and setTabbedPane.
   */
  protected JPanel contextgrid;

  /**
   * Starts with an empty button bar and empty lists; addItem fills them before a layout method is
   * chosen.
   */
  public TupelPanel() {
    super();
    jtoolbar = new ButtonBar();
    components = new Components();
    labels = new Labels();
  }
  
  /**
   * Needs at least two components and exactly one title per component after the first, e.g. 3
   * components with s = {"A","B"} gives tabs A and B for components 1 and 2. Only CompositePanel
   * entries become tabs; other components from index 1 on are skipped. Component 0 must be a
   * TupelPanel, because it is cast for setContext.
   */
  public void setTabbedPaneWithContext(String[] s) { // erstes JComponent in components ist die Uebersicht (Kontext)
    // On a size mismatch the method only prints a message and returns, leaving the current layout
    // untouched.
    if (components.size() < 2 || components.size()-1 != s.length) {
      System.err.println("wrong usage of TupelPanel.setTabbedPane(String[])");
      return;
    }
    JTabbedPane tab = new JTabbedPane();
    for (int i = 1; i < components.size(); i++) {
      if (components.elementAt(i) instanceof CompositePanel) {
        components.elementAt(i).setBorder(BorderFactory.createEmptyBorder());
        if (components.elementAt(i) instanceof ListPanel)
          tab.addTab(s[i-1], components.elementAt(i));
        else { // nun wird ein TupelPanel inkl. spezieller Anordnung im Tab dargestellt
          // Precondition: any non-list CompositePanel here must be a TupelPanel, otherwise this
          // cast throws ClassCastException.
          TupelPanel tabPanelElem = (TupelPanel)components.elementAt(i);
          tab.addTab(s[i-1], tabPanelElem);
          // setLayout replaces the child panel's own layout, and its sub-panels are added
          // directly, without their labels.
          if (tabPanelElem.components.size() == 2) {
            // ein Container mit zwei Unterkomponenten wird untereinander dargestellt
            if (tabPanelElem.components.elementAt(0) instanceof TupelPanel && tabPanelElem.components.elementAt(1) instanceof TupelPanel) {
              tabPanelElem.setLayout(new GridLayout(2, 1));
              tabPanelElem.add(tabPanelElem.components.elementAt(0));
              tabPanelElem.add(tabPanelElem.components.elementAt(1));
            }
            // ein Container mit einem TupelPanel und einem ListPanel als Unterkomponenten
            // wird mit einem BorderLayout dargestellt, wobei das TupelPanel in den
            // "NORTH" und das ListPanel in das "CENTER" des Layouts gelegt wird
            if (tabPanelElem.components.elementAt(0) instanceof TupelPanel && tabPanelElem.components.elementAt(1) instanceof ListPanel) {
              tabPanelElem.setLayout(new BorderLayout());
              ((TupelPanel)tabPanelElem.components.elementAt(0)).setInline();
              tabPanelElem.add(tabPanelElem.components.elementAt(0), BorderLayout.NORTH);
              tabPanelElem.add(tabPanelElem.components.elementAt(1), BorderLayout.CENTER);
            }
          }
          // ein Container mit zwei TupelPanels und einem ListPanel als Unterkomponenten
          // wird mit einem BorderLayout dargestellt, wobei das erste TupelPanel in den
          // "WEST", das zweite TupelPanel in den "CENTER" und das ListPanel
          // in den "SOUTH" gelegt werden
          if (tabPanelElem.components.size() == 3 && tabPanelElem.components.elementAt(0) instanceof TupelPanel && tabPanelElem.components.elementAt(1) instanceof TupelPanel && tabPanelElem.components.elementAt(2) instanceof ListPanel) {
            tabPanelElem.setLayout(new BorderLayout());
            tabPanelElem.add(tabPanelElem.components.elementAt(0), BorderLayout.WEST);
            tabPanelElem.add(tabPanelElem.components.elementAt(1), BorderLayout.CENTER);
            tabPanelElem.add(tabPanelElem.components.elementAt(2), BorderLayout.SOUTH);
          }
        }
      }
    }
    // The BorderLayout must be in place before setContext, which adds the context panel with the
    // NORTH constraint.
    setLayout(new BorderLayout());
    setContext((TupelPanel)components.elementAt(0));
    add(tab, BorderLayout.CENTER);
    // Mnemonics are set before the bar is mounted at SOUTH.
    setButtonBarMnemonics();
    add(jtoolbar, BorderLayout.SOUTH);
    // Revalidates after the children have been replaced.
    validate();
  }
  
  /**
   * s is the number of label and field rows per column in the context grid and must be positive:
   * the guard rejects only negatives, and a zero reaches the modulo below and throws
   * ArithmeticException. CompositePanel and IOTextPanel items become tabs titled by their labels,
   * and all other items go into contextgrid at NORTH.
   */
  public void setTabbedPane(int s) {
    if (s < 0) {
      System.err.println("wrong usage of TupelPanel.setTabbedPane(String[])");
      return;
    }
    JTabbedPane tab = new JTabbedPane();
    for (int i = 0; i < components.size(); i++) {
      // The border is cleared on every component, including those that end up in the context grid.
      components.elementAt(i).setBorder(BorderFactory.createEmptyBorder());
      if (components.elementAt(i) instanceof CompositePanel || components.elementAt(i) instanceof IOTextPanel) {
        JComponent tabComp = components.elementAt(i);
        tab.addTab(labels.elementAt(i).getText(), tabComp);
      }
    }
    setLayout(new BorderLayout());
    add(tab, BorderLayout.CENTER);
    contextgrid = new JPanel();
    contextgrid.setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 0;
    c.gridwidth = 1;
    c.gridheight = 1;
    // Each pair fills gridx (label) and gridx+1 (field). With s = 2: item 0 sits at x 0-1, y 0;
    // item 1 at x 0-1, y 1; then (1+1)%2 == 0 moves to x 2, y 0 for item 2. Tabbed items skip the
    // wrap through continue but still advance i, so a tabbed item at a wrap position keeps the
    // next field in the same column.
    for (int i = 0; i < components.size(); i++) {
      // Insets are reset for every item so no earlier value carries over.
      c.insets = new Insets(0,0,0,0);
      if (components.elementAt(i) instanceof CompositePanel || components.elementAt(i) instanceof IOTextPanel)
        continue;
      c.gridwidth = 1;
      c.fill=GridBagConstraints.NONE;
      c.anchor = GridBagConstraints.EAST;
      contextgrid.add(labels.elementAt(i), c);
      c.gridx++;
      c.fill=GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.WEST;
      contextgrid.add(components.elementAt(i), c);
      if ((i+1)%s == 0) {
        c.gridx++;
        c.gridy = 0;
      } else {
        c.gridx--;
        c.gridy++;
      }
    }
    add(contextgrid, BorderLayout.NORTH);
    setButtonBarMnemonics();
    add(jtoolbar, BorderLayout.SOUTH);
    validate();
  }
  
  /**
   * Removing everything first means the re-add order label0, comp0, label1, comp1 alone decides
   * the left-to-right flow. Both loops run over components.size(), so surplus labels are left
   * alone.
   */
  public void setInline() {
    for (int i = 0; i < components.size(); i++) {
      remove(labels.elementAt(i));
      remove(components.elementAt(i));
    }
    setLayout(new FlowLayout(FlowLayout.LEFT));
    for (int i = 0; i < components.size(); i++) {
      add(labels.elementAt(i));
      add(components.elementAt(i));
    }
  }
  
  /**
   * s items per column. String, integer, float, boolean and reference fields get a label and field
   * pair; any other component spans both cells under an etched titled border that carries its
   * label text.
   */
  public void setColumns(int s) {
    for (int i = 0; i < components.size(); i++) {
      remove(labels.elementAt(i));
      remove(components.elementAt(i));
    }
    // Decides the final outer layout: with no simple fields the grid stretches in BorderLayout
    // CENTER, otherwise it keeps its preferred size in a left FlowLayout.
    boolean with_simple_fields = false;
    grid = new JPanel();
    grid.setLayout(new GridBagLayout());
    setOpaque(true);
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 0;
    c.gridwidth = 1;
    c.gridheight = 1;
    for (int i = 0; i < Math.max(labels.size(),components.size()); i++) {
      c.insets = new Insets(0,0,0,0);
      // The i < labels.size() test makes sure a label exists before a pair is built.
      if (i < labels.size() && (components.elementAt(i) instanceof IOStringPanel || components.elementAt(i) instanceof IOIntegerPanel || components.elementAt(i) instanceof IOFloatPanel || components.elementAt(i) instanceof IOBooleanPanel || components.elementAt(i) instanceof ReferencePanel)) {
        with_simple_fields = true;
        c.gridwidth = 1;
        c.fill=GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.EAST;
        grid.add(labels.elementAt(i), c);
        c.gridx++;
        c.fill=GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;
        grid.add(components.elementAt(i), c);
      } else {
        // weightx and weighty are set to 1.0 here and never reset, so every later item in this
        // grid also gets those weights.
        c.gridwidth=2;
        c.anchor=GridBagConstraints.WEST;
        c.fill=GridBagConstraints.BOTH;
        c.weightx=1.0D;
        c.weighty=1.0D;
        components.elementAt(i).setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), labels.elementAt(i).getText()));
        grid.add(components.elementAt(i), c);
        // After a two-wide item at x 0, gridx becomes 1, so the wrap below either moves to the
        // next column at x 2 or steps back to x 0 on the next row, exactly as after a pair.
        c.gridx++;
      }
      // Same column wrap as in setTabbedPane, counted by overall index.
      if ((i+1)%s == 0) {
        c.gridx++;
        c.gridy = 0;
      } else {
        c.gridx--;
        c.gridy++;
      }
    }
    setButtonBarMnemonics();
    // The toolbar spans two cells at the current cursor: below the last item, or at the top of a
    // new column if that item ended a column.
    c.gridwidth=2;
    grid.add(jtoolbar,c);
    if (!with_simple_fields) {
      setLayout(new BorderLayout());
      add(grid, BorderLayout.CENTER);
    } else {
      setLayout(new FlowLayout(FlowLayout.LEFT));
      add(grid);
    }    
  }
  
  /**
   * layoutSpec gives how many items each etched sub-panel holds, blancFields the indexes where
   * empty placeholders are inserted, and columns the pairs per row inside a sub-panel. Counts in
   * layoutSpec include the inserted placeholders, because they are applied after insertion.
   */
  public void setBorderSubPanels(int[] layoutSpec, int[] blancFields, int columns) {
    // creating local internal layout specification array
    // containing the indices of the components of the
    // last component in each line
    int[] layoutSpecIntern = layoutSpec.clone();
    // Running sum from -1 turns counts into the index of each group's last item: {3,2} becomes
    // {2,4}.
    int sum = -1;
    for (int i = 0; i < layoutSpecIntern.length; i++) {
      sum = sum+layoutSpecIntern[i];
      layoutSpecIntern[i] = sum;
    }
    int actBlancFieldIndex = 0;
    // inserting blanc fields
    for (int i = 0; i < components.size(); i++) {
      if (actBlancFieldIndex >= blancFields.length)
        break;
      if (i == blancFields[actBlancFieldIndex]) {
        labels.insertElementAt(new JLabel(""), i);
        components.insertElementAt(new JPanel(), i);
        actBlancFieldIndex++;
      }
    }
    // first scann for maximum field sizes
    int maxLabelWidth = 0;
    int maxLabelHeight = 0;
    int maxCompWidth = 0;
    int maxCompHeight = 0;
    // Measures the largest label and component, then detaches each one so it can be remounted
    // inside the sub-panels.
    for (int i = 0; i < components.size(); i++) {
      maxLabelWidth = Math.max(maxLabelWidth, labels.elementAt(i).getPreferredSize().width);
      maxLabelHeight = Math.max(maxLabelHeight,labels.elementAt(i).getPreferredSize().height);
      maxCompWidth = Math.max(maxCompWidth, components.elementAt(i).getPreferredSize().width);
      maxCompHeight = Math.max(maxCompHeight,components.elementAt(i).getPreferredSize().height);
      remove(labels.elementAt(i));
      remove(components.elementAt(i));
    }
    Dimension labelDim = new Dimension(maxLabelWidth, maxLabelHeight);
    Dimension compDim = new Dimension(maxCompWidth, maxCompHeight);
    // All labels share one size, and every component except combo boxes shares compDim, so pairs
    // line up across sub-panels.
    for (int i = 0; i < labels.size(); i++) {
      labels.elementAt(i).setPreferredSize(labelDim);
      // jedes JComboBox wird 12 Pixel schmaler gesetzt als der Rest
      if (components.elementAt(i) instanceof JComboBox)
        components.elementAt(i).setPreferredSize(new Dimension(maxCompWidth-12, maxCompHeight));
      else
        components.elementAt(i).setPreferredSize(compDim);
    }
    // mounting of the components
    grid = new JPanel();
    setOpaque(true);
    GridBagConstraints outerGridC = new GridBagConstraints();
    grid.setLayout(new GridBagLayout());
    outerGridC.insets = new Insets(5,5,5,5);
    outerGridC.gridx = 0;
    outerGridC.gridy = 0;
    outerGridC.gridwidth = 1;
    outerGridC.gridheight = 1;
    int actPanelCount = 0;
    JPanel actualPanel = new JPanel();
    actualPanel.setLayout(new GridBagLayout());
    GridBagConstraints innerGridC = new GridBagConstraints();
    innerGridC.gridx = 0;
    innerGridC.gridy = 0;
    innerGridC.gridwidth = 1;
    innerGridC.gridheight = 1;
    innerGridC.insets = new Insets(2,2,2,2);
    for (int i = 0; i < Math.max(labels.size(),components.size()); i++) {
      innerGridC.fill=GridBagConstraints.NONE;
      innerGridC.anchor = GridBagConstraints.EAST;
      actualPanel.add(labels.elementAt(i), innerGridC);
      innerGridC.gridx++;
      innerGridC.fill=GridBagConstraints.HORIZONTAL;
      innerGridC.anchor = GridBagConstraints.WEST;
      actualPanel.add(components.elementAt(i), innerGridC);
      // While i is inside the current group, pairs wrap after every columns items, counted by
      // overall index. With columns 2 and internal spec {2,4}: item 1 wraps to row 1, item 2
      // closes panel 1, item 3 opens panel 2 at row 0 and wraps because (3+1)%2 == 0, and item 4
      // lands on row 1 and closes the panel.
      if (i < layoutSpecIntern[actPanelCount]) {
        if ((i+1)%columns == 0) {
          innerGridC.gridx = 0;
          innerGridC.gridy++;
        } else
          innerGridC.gridx++;
      } else {
        // border
        actualPanel.setBorder(BorderFactory.createEtchedBorder());
        // and mount it
        grid.add(actualPanel, outerGridC);
        // The counter stops at the last group. Any item after the final group end then closes a
        // bordered panel of its own, and if the counts add up to more than the items, the last
        // open panel is never added.
        if (actPanelCount < layoutSpecIntern.length-1)
          actPanelCount++;
        outerGridC.gridy++;
        actualPanel = new JPanel();
        actualPanel.setLayout(new GridBagLayout());
        innerGridC.gridx = 0;
        innerGridC.gridy = 0;
      }
    }
    setButtonBarMnemonics();
    // The toolbar goes into the row below the last mounted sub-panel.
    grid.add(jtoolbar,outerGridC);
    setLayout(new FlowLayout(FlowLayout.LEFT));
    add(grid);
  }
  
  // wrapper with extendLines = true
  public void setBorder(int[] layoutSpec, int[] blancFields, int columns, boolean toolBarEast) {
    setBorder(true, layoutSpec, blancFields, columns, toolBarEast);
  }
  
  /**
   * Builds one flat grid and draws a JSeparator after each block; layoutSpec gives the items per
   * block. With extendLines the grid fills the panel through BorderLayout and no toolbar is added.
   * Without it, the grid flows left, with the toolbar under it or, if toolBarEast, stacked to its
   * right.
   */
  public void setBorder(boolean extendLines, int[] layoutSpec, int[] blancFields, int columns, boolean toolBarEast) {
    // creating local internal layout specification array
    // containing the indices of the components of the
    // last component in each line
    int[] layoutSpecIntern = layoutSpec.clone();
    // An empty spec becomes {0}, so item 0 alone ends the only block. Otherwise the first count is
    // reduced by 1 and summed below: {3,2} becomes {2,2}, then {2,4}, the index of each block's
    // last item.
    if (layoutSpecIntern.length == 0)
      layoutSpecIntern = new int[1];
    else
      layoutSpecIntern[0] = layoutSpecIntern[0]-1;
    int numberOfFieldsBeforLastRow = 0;
    int counter = 0;
    // Adds counts while a next entry exists and is positive: {3,2,4} gives 5, {3,0,2} gives 3, and
    // {3} gives 0.
    while (!(counter+1 >= layoutSpec.length) && layoutSpec[counter+1] > 0)
      numberOfFieldsBeforLastRow += layoutSpec[counter++];
    int sum = 0;
    for (int i = 0; i < layoutSpecIntern.length; i++) {
      sum += layoutSpecIntern[i];
      layoutSpecIntern[i] = sum;
    }
    int actBlancFieldIndex = 0;
    // inserting blanc fields
    for (int i = 0; i < components.size(); i++) {
      if (actBlancFieldIndex >= blancFields.length)
        break;
      if (i == blancFields[actBlancFieldIndex]) {
        labels.insertElementAt(new JLabel(""), i);
        components.insertElementAt(new JPanel(), i);
        actBlancFieldIndex++;
      }
    }
    // first scann for maximum field sizes:
    // to ensure the same size for all components
    // of same category (labels, fields, etc.)
    int maxLabelWidth = 0;
    int maxLabelHeight = 0;
    int maxCompWidth = 0;
    int maxCompHeight = 0;
    FontMetrics fm;
    String currentLabel;
    // Each label's preferred width becomes the pixel width of its text, with its height kept; the
    // text must not be null. CompositePanel and IOFilePanel are left out of the height maximum, so
    // tall panels do not set the row height.
    for (int i = 0; i < components.size(); i++) {
      fm = labels.elementAt(i).getFontMetrics(labels.elementAt(i).getFont());
      currentLabel = labels.elementAt(i).getText();
      // fixing label width, anyway it's bigger if the parent
      // container is also bigger but its minimum size
      // is given by the font metrics value
      int width = fm.charsWidth(currentLabel.toCharArray(),0,currentLabel.length());
      Dimension currentPrefSize = labels.elementAt(i).getPreferredSize();
      labels.elementAt(i).setPreferredSize(new Dimension(width,currentPrefSize.height));
      // gathering of the maximum width/height values
      maxLabelWidth = Math.max(maxLabelWidth, labels.elementAt(i).getPreferredSize().width);
      maxLabelHeight = Math.max(maxLabelHeight,labels.elementAt(i).getPreferredSize().height);
      maxCompWidth = Math.max(maxCompWidth, components.elementAt(i).getPreferredSize().width);
      if (!(components.elementAt(i) instanceof CompositePanel) && !(components.elementAt(i) instanceof IOFilePanel))
        maxCompHeight = Math.max(maxCompHeight,components.elementAt(i).getPreferredSize().height);
      remove(labels.elementAt(i));
      remove(components.elementAt(i));
    }
    // Every component, composites included, is then fixed to maxCompWidth by maxCompHeight through
    // preferred, minimum and maximum size.
    for (int i = 0; i < labels.size(); i++) {
      // jedes JComboBox wird 12 Pixel schmaler gesetzt als der Rest
      if (!(components.elementAt(i) instanceof CompositePanel) && components.elementAt(i) instanceof JComboBox)
        components.elementAt(i).setPreferredSize(new Dimension(maxCompWidth-12, maxCompHeight));
      // set the fix height for the first label of each line using
      // the maximal component height as reference
      if (i%columns == 0) {
        labels.elementAt(i).getText();
        labels.elementAt(i).setPreferredSize(new Dimension(labels.elementAt(i).getMinimumSize().width,maxCompHeight+8));
      }
      // OK, let's put it all together
      if (i <= numberOfFieldsBeforLastRow) {
        components.elementAt(i).setPreferredSize(new Dimension(maxCompWidth,maxCompHeight));
        components.elementAt(i).setMinimumSize(new Dimension(maxCompWidth,maxCompHeight));
        components.elementAt(i).setMaximumSize(new Dimension(maxCompWidth,maxCompHeight));
      } else {
        components.elementAt(i).setPreferredSize(new Dimension(maxCompWidth,maxCompHeight));
        components.elementAt(i).setMinimumSize(new Dimension(maxCompWidth,maxCompHeight));
        components.elementAt(i).setMaximumSize(new Dimension(maxCompWidth,maxCompHeight));
      }
    }
    // mounting of the components
    grid = new JPanel();
    setOpaque(true);
    grid.setLayout(new GridBagLayout());
    int actPanelCount = 0;
    GridBagConstraints innerGridC = new GridBagConstraints();
    innerGridC.gridx = 0;
    innerGridC.gridy = 0;
    innerGridC.gridwidth = 1;
    innerGridC.gridheight = 1;
    innerGridC.insets = new Insets(2,2,2,2);
    int compCount = 0; //says how much components we have in the actual line
    // Label at gridx with weight 0, field at gridx+1 with weight 1, so fields take the spare
    // width. With columns 2: item 0 fills x 0-1; compCount 0 gives (0+1)%2 != 0, so gridx becomes
    // 2; item 1 fills x 2-3; compCount 1 gives 2%2 == 0, so the next row starts at x 0.
    for (int i = 0; i < Math.max(labels.size(),components.size()); i++) {
      if (!(components.elementAt(i) instanceof CompositePanel)) {
        innerGridC.fill=GridBagConstraints.NONE;
        innerGridC.anchor = GridBagConstraints.LINE_END;
        innerGridC.weightx=0.0D;
        grid.add(labels.elementAt(i), innerGridC);
        innerGridC.gridx++;
        innerGridC.fill=GridBagConstraints.BOTH;
        innerGridC.anchor = GridBagConstraints.WEST;
        innerGridC.weightx=1.0D;
        // Only item 0, and only when it alone ends the first block (spec {1,...} or empty), is
        // stretched across the full (columns+1)*2 width.
        if (i == layoutSpecIntern[actPanelCount] && extendLines && i == 0)
          innerGridC.gridwidth = (columns+1)*2;
        else
          innerGridC.gridwidth = 1;
        grid.add(components.elementAt(i), innerGridC);
      } else { // CompositePanel
        // A composite panel is wrapped in a BorderLayout panel and spans columns*2 cells on a row
        // of its own.
        innerGridC.gridwidth = columns*2;
        innerGridC.fill=GridBagConstraints.BOTH;
        innerGridC.anchor = GridBagConstraints.WEST;
        JPanel borderPanel = new JPanel();
        borderPanel.setLayout(new BorderLayout());
        borderPanel.add(components.elementAt(i), BorderLayout.CENTER);
        grid.add(borderPanel,innerGridC);
        innerGridC.gridy++;
        innerGridC.gridwidth = 1;
        // -1 makes the wrap below start the next item at x 0 of a new row with a fresh count.
        compCount = -1;
      }
      // mount a separator line at the end of each block
      if (i == layoutSpecIntern[actPanelCount]) {
        JSeparator seperator = new JSeparator();
        innerGridC.gridx = 0;
        innerGridC.gridy++;
        innerGridC.gridwidth = (columns+1)*2;
        innerGridC.insets = new Insets(3,2,3,2);
        grid.add(seperator,innerGridC);
        innerGridC.insets = new Insets(2,2,2,2);
        innerGridC.gridwidth = 1;
        innerGridC.gridy++;
        compCount = 0;
        if (actPanelCount < layoutSpecIntern.length - 1)
          actPanelCount++;
      } else {
        if ((compCount+1)%columns == 0) {
          innerGridC.gridx = 0;
          innerGridC.gridy++;
        } else
          innerGridC.gridx++;
        compCount++;
      }
    }
    if (extendLines) {
      setLayout(new BorderLayout());
      add(grid, BorderLayout.CENTER);
    } else {
      setLayout(new FlowLayout(FlowLayout.LEFT));
      if (jtoolbar.getComponentCount() > 0) {
        // The buttons are stacked in their own column to the right of the grid. Each JButton needs
        // non-empty text, or charAt(0) throws. Adding a button to tb moves it out of jtoolbar;
        // buttons is the array taken before this loop, so the iteration is not disturbed.
        if (toolBarEast) {
          JPanel tb = new JPanel();
          tb.setLayout(new GridBagLayout());
          GridBagConstraints tbc = new GridBagConstraints();
          tbc.gridx = 0;
          tbc.gridy = 0;
          tbc.gridwidth = 1;
          tbc.gridheight = 1;
          tbc.fill = GridBagConstraints.BOTH;
          tbc.insets = new Insets(2,2,2,2);
          Component[] buttons = jtoolbar.getComponents();
          for (int i = 0; i < jtoolbar.getComponentCount(); i++)
            if (jtoolbar.getComponents()[i] instanceof JButton) {
              JButton b = (JButton)jtoolbar.getComponents()[i];
              b.setMnemonic(b.getText().charAt(0));
              buttons[i] = b;
            }
          for (int i = 0; i < buttons.length; i++) {
            tb.add(buttons[i],tbc);
            tbc.gridy++;
          }
          add(grid);
          add(tb);
          return;
        }
        // The toolbar spans columns*2 cells at the current cursor, aligned east.
        innerGridC.gridwidth = columns*2;
        innerGridC.fill = GridBagConstraints.NONE;
        innerGridC.anchor = GridBagConstraints.EAST;
        setButtonBarMnemonics();
        grid.add(jtoolbar, innerGridC);
        add(grid);
      } else
        add(grid);
    }
  }
  
  /**
   * Expects this panel to use BorderLayout, since c is added with the NORTH constraint under a
   * raised bevel.
   */
  public void setContext(TupelPanel c) {
    c.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
    add(c, BorderLayout.NORTH);
  }
  
  public Components getEMUComponents() {
    return components;
  }
  
  /**
   * Appends to both lists together, which keeps index i pairing label i with component i.
   */
  public void addItem(JLabel l, JComponent c) {
    labels.append(l);
    components.append(c);
  }
  
  public Labels getLabels() {
    return labels;
  }
  
  /**
   * Simple fields, which here also include date and file panels, become label and field rows in
   * contextgrid. Every other component is stacked full width in grid under a titled border. The
   * outer arrangement then depends on whether any such other component exists and whether the
   * toolbar has buttons.
   */
  public void formlayout() {
    boolean only_simple_fields = true;
    grid = new JPanel();
    grid.setLayout(new GridBagLayout());
    contextgrid = new JPanel();
    contextgrid.setLayout(new GridBagLayout());
    contextgrid.setOpaque(true);
    grid.setOpaque(true);
    contextgrid.setOpaque(true);
    GridBagConstraints c_b = new GridBagConstraints();
    GridBagConstraints c_c = new GridBagConstraints();
    c_b.gridx = 0;
    c_b.gridy = 0;
    c_b.gridwidth = 1;
    c_b.gridheight = 1;
    c_c.gridx = 0;
    c_c.gridy = 0;
    c_c.gridwidth = 2;
    c_c.gridheight = 1;
    c_c.anchor = GridBagConstraints.WEST;
    c_c.fill=GridBagConstraints.BOTH;
    c_c.weightx=1.0D;
    c_c.weighty=1.0D;
    for (int i = 0; i < Math.max(labels.size(),components.size()); i++) {
      c_b.gridx = 0;
      c_c.gridx = 0;
      c_b.insets = new Insets(2,2,2,2);
      // wenn sowohl ein Label vorhanden ist als auch ein einfaches Eingabefeld,
      // dann wird die Komponente im oberen Panel neben das Label gemounted
      // --> in Zeilenform
      if (i < labels.size() && (components.elementAt(i) instanceof IOStringPanel || components.elementAt(i) instanceof IOIntegerPanel || components.elementAt(i) instanceof IOFloatPanel || components.elementAt(i) instanceof IODatePanel || components.elementAt(i) instanceof IOBooleanPanel || components.elementAt(i) instanceof IOFilePanel || components.elementAt(i) instanceof ReferencePanel)) {
        c_b.gridwidth = 1;
        c_b.weighty = 0.0;
        c_b.weightx = 0.0;
        c_b.fill=GridBagConstraints.NONE;
        c_b.anchor = GridBagConstraints.EAST;
        // 1. set preferred size for the label
        labels.elementAt(i).setPreferredSize(new Dimension(labels.elementAt(i).getPreferredSize().width,components.elementAt(i).getPreferredSize().height+6));
        contextgrid.add(labels.elementAt(i), c_b);
        c_b.gridx = 1;
        c_b.weightx = 1.0;
        c_b.weighty = 1.0;
        c_b.fill=GridBagConstraints.BOTH;
        c_b.anchor = GridBagConstraints.WEST;
        contextgrid.add(components.elementAt(i), c_b);
        c_b.gridy++;
      } else {
        only_simple_fields = false;
        components.elementAt(i).setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), labels.elementAt(i).getText()));
        grid.add(components.elementAt(i), c_c);
        c_c.gridy++;
      }
    }
    setButtonBarMnemonics();
    // jetzt wird der Knopf zum Starten der entsprechenden Aktion
    // noch unten in das untere Hauptpanel gemountet (wenn es einen gibt, d.h. der Button-Container ueberhaupt etwas enthaelt)
    if (jtoolbar.getComponentCount() > 0) {
      // The toolbar takes the row after the last stacked component in grid, two cells wide and
      // aligned east.
      c_b.gridy = c_c.gridy;
      c_b.gridwidth = c_c.gridwidth;
      c_b.anchor = GridBagConstraints.EAST;
      grid.add(jtoolbar,c_b);
    }
    // Mixed content puts contextgrid on row 0 filling horizontally and grid on row 1 filling both
    // ways. Simple fields with buttons put contextgrid in CENTER and grid, which then holds only
    // the toolbar, at SOUTH. Simple fields without buttons flow left.
    if (!only_simple_fields) {
      setLayout(new GridBagLayout());
      setOpaque(true);
      c_b.gridx = 0;
      c_b.gridy = 0;
      c_b.gridwidth = 1;
      c_b.gridheight = 1;
      c_c.weightx = 1.0;
      c_c.weighty = 0.0;
      c_b.fill=GridBagConstraints.HORIZONTAL;
      c_b.anchor = GridBagConstraints.WEST;
      add(contextgrid, c_b);
      c_c.gridx = 0;
      c_c.gridy = 1;
      c_c.gridwidth = 1;
      c_c.gridheight = 1;
      c_c.anchor = GridBagConstraints.WEST;
      c_c.fill=GridBagConstraints.BOTH;
      c_c.weightx=1.0D;
      c_c.weighty=1.0D;
      add(grid, c_c);
    } else if (jtoolbar.getComponentCount() > 0) {
      setLayout(new BorderLayout());
      add(contextgrid, BorderLayout.CENTER);
      add(grid, BorderLayout.SOUTH);
    } else {
      setLayout(new FlowLayout(FlowLayout.LEFT));
      add(contextgrid);	    
    }
  }
  
  public void userUpdate(User user) {
  }
  
  /**
   * Each JButton's mnemonic is the first character of its text, so empty button text throws
   * StringIndexOutOfBoundsException. The layout methods call this before mounting the bar.
   */
  public void setButtonBarMnemonics() {
    if (jtoolbar.getComponentCount() > 0) {
      for (int i = 0; i < jtoolbar.getComponentCount(); i++)
        if (jtoolbar.getComponents()[i] instanceof JButton) {
          JButton b = (JButton)jtoolbar.getComponents()[i];
          b.setMnemonic(b.getText().charAt(0));
        }
    }
  }
  
  public void inputlayout() {
  }
  
  /**
   * Clears every mark first, so ilist replaces any earlier marks: with 4 labels and {0,2}, only
   * labels 0 and 2 end with " *".
   */
  public void setMuss(int[] ilist) {
    for (int i=0;i<labels.size();i++)
      setKann(i);
    for (int i=0;i<ilist.length;i++)
      setMuss(ilist[i]);
    return;
  }
  
  /**
   * Strips the two-character " *" suffix and switches IOStringPanel and ReferencePanel components
   * back with setKann. An unmarked label is left as is, so repeated calls change nothing.
   */
  public void setKann(int i) {
    if (labels.elementAt(i).getText().endsWith(" *")) {
      if (i<labels.size())
        labels.elementAt(i).setText(labels.elementAt(i).getText().substring(0,labels.elementAt(i).getText().length()-2));
      if (i<components.size()) {
        if (components.elementAt(i) instanceof IOStringPanel)
          ((IOStringPanel)components.elementAt(i)).setKann();
        if (components.elementAt(i) instanceof ReferencePanel)
          ((ReferencePanel)components.elementAt(i)).setKann();
      }
    }
    return;
  }
  
  /**
   * Appends " *" only if it is missing, so a second call does not double the mark, and switches
   * IOStringPanel and ReferencePanel components with setMuss.
   */
  public void setMuss(int i) {
    if (!labels.elementAt(i).getText().endsWith(" *")) {
      if (i<labels.size())
        labels.elementAt(i).setText(labels.elementAt(i).getText()+" *");
      if (i<components.size()) {
        if (components.elementAt(i) instanceof IOStringPanel)
          ((IOStringPanel)components.elementAt(i)).setMuss();
        if (components.elementAt(i) instanceof ReferencePanel)
          ((ReferencePanel)components.elementAt(i)).setMuss();
      }
    }
    return;
  }
  
  @Override
  public void fireChangeEvent(EventObject e) {
  }
  
  @Override
  public InteractionData getDataIDT() {
    // Returning null means the listener removal in cleanup does nothing unless a subclass
    // overrides this method.
    return null;
  }
  
  @Override
  public void cleanup() {
    if (getDataIDT() != null)
      getDataIDT().getViewListeners().remove(this);
    for (int i = 0; i < Math.max(labels.size(), components.size()); i++)
      if (components.elementAt(i) instanceof InteractionDataPanel)
        ((InteractionDataPanel)components.elementAt(i)).cleanup();
    if (jtoolbar!= null)
      jtoolbar.cleanup();
    if (contextgrid!= null)
      contextgrid.removeAll();
    if (grid!= null)
      grid.removeAll();
    this.removeAll();
  }
}
