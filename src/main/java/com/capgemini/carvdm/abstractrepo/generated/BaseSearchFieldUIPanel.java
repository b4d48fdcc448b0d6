/*
 * Builds a Swing search form over a BaseSearchFieldUI model. The constructor pairs a label with an
 * input panel for each model field in a fixed order, registers the panel as a view listener of the
 * model, and then calls formlayout. formlayout lays the pairs out either as a full grouped form
 * or, in short-criteria mode, as only the first eight fields. It then wires listeners so that an
 * action in a text field starts a neutral, connector, entity or attribute search, chosen from the
 * field's base name. The inherited labels and components vectors stay index-aligned, and both the
 * layout and the listener wiring rely on that. Changes reported through fireChangeEvent go to the
 * model, refresh the layout and bubble up to an enclosing ViewListener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.search.CaRVAttributeSearchManager;
import com.capgemini.carvdm.search.CaRVConnectorSearchManager;
import com.capgemini.carvdm.search.CaRVSearchUtils;
import com.capgemini.carvdm.ui.ConnectorSearchViewControlManager;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Implementation of a Panel for dataView-part of the MVC pattern.
 */
public class BaseSearchFieldUIPanel extends TupelPanel
		implements ViewListener {
	/**
	 * The dataSearchField to be attached
	 */

	protected BaseSearchFieldUI data;
	
	 /**
	  * Lays out the label/component pairs and attaches every listener. It relies on the
	  * constructor having filled labels and components with one entry each per field, in the same
	  * order, and on every field panel being non-null, because listeners are added to those fields
	  * directly. After the configured relabelling, the labels show specific names, and the final
	  * wiring loop maps them back to base names.
	  */
	 public void formlayout() {

			data.getConnector();
			data.getLogicalPath();
			data.getStatus();
			data.getRelease();
			data.getAttributeAttribute();
			data.getDescription();
			data.getMetaComponent();
			data.getInfrastructure();
			data.getDataType();
			data.getValues();
			data.getEntity();
			data.getPhysicalEntity();
			data.getRequirement();
			data.getRemark();
			data.getBusinessObjectDependency();
			data.getBusinessObjectAttributeDependency();
			data.getEntityValue();
			data.getEntitlement();
			data.getSearchAll();
			data.getDeltaPath();
			data.getAttributeComponent();
			data.getAttribute();
			data.getComponent();
			data.getTargetSearch();
			data.getAttributeType();
			data.getEnumComponent();
			data.getEnumCode();
			data.getEnumName();
			data.getConnectorType();
			data.getConnectorSourceComponent();
			data.getIntermediate();
			data.getConnectorTargetComponent();
			data.getConnectorBusinessLabel();
			data.getConnectorTechnologyLabel();
			data.getConnectorSecurityLabel();
			data.getConnectorSourceEntity();
			data.getConnectorTargetEntity();
			data.getConnectorSourceAttribute();
			data.getConnectorTargetAttribute();
			data.getThroughput();
			data.getConnectorMethod();
			data.getEntityComponent();
			data.getEntityType();
			data.getEntityEntity();
			data.getComponentComponent();
			data.getComponentType();
			data.getTechnology();
			data.getBusinessContact();
			data.getTechnologyContact();
			data.getBusinessFunction();
			data.getBusinessProcess();
			data.getExact();
			data.getWithDep();

			// The parent layout runs first so labels and components are fully prepared. Its visual
			// result is then discarded by the removeAll below and rebuilt by setBorder in one of
			// the two branches.
			super.formlayout();

			// manual adaption to creation of generated TupelPanel - different
			// border, because panel is not aligned to TabbedPane
			this.removeAll();

			// register analyst agreed labels with tooltips on the label for
			// easier alalysis
			BaseCaRVInputConfigurationManager.getInstance()
					.addTooltipsToLabels(labels);

			// replace UML labels with analyst agreed labels
			if (!BaseCaRVInputConfigurationManager.getInstance()
					.getCaRVDMInputConfiguration()
					.getDontUseSpecificNamesInUserInterface().getValue()) {
				// Each label's text is swapped for its specific name. The wiring loop at the end
				// and the attribute searcher both reverse this with getBaseForSpecific, so those
				// two lookups must keep mapping a specific name back to the same base name, or
				// fields get the wrong searcher.
				for (int i = 0; i < labels.size(); i++) {
					String base = labels.elementAt(i).getText();
					String specific = BaseCaRVInputConfigurationManager
							.getInstance().getSpecificForBase(base);
					labels.elementAt(i).setText(specific);
				}
			}

			// add menu to Panel
			this.addMouseListener(new MouseAdapter() {
				// Every click on the panel background goes to the UI manager together with this
				// panel. The manager decides whether it is a right click that opens the menu.
				public void mouseClicked(MouseEvent e) {
					CaRVMain.getBaseCaRVUIManager()
							.handleRightMouseClickEvent(e,
									BaseSearchFieldUIPanel.this);

				}
			});

			// In the full mode, every field is kept and grouped by the configuration manager. In
			// short-criteria mode, only the first eight pairs survive.
			if (!CaRVMain.getCaRVRepositoryManager().getBaseRepository().getShortSearchCriteria()) {
				// The configuration manager gets the aligned components and labels plus the
				// model's metadata, and returns the group sizes that setBorder uses to split the
				// fields into bordered groups.
				int[] gruppenSpez = BaseCaRVInputConfigurationManager
						.getInstance().filterConnectorAttributesComponentsUI(
								components, labels,
								data.getTupelMetaDataInfo());
				int[] freiFelder = {};

				this.setBorder(
						true,
						gruppenSpez,
						freiFelder,
						BaseCaRVInputConfigurationManager.getInstance()
								.getSearchCriteriaInLine(), true);

				// Calls the focus-lost handling of each component once, with a null event, right
				// after layout. Every component that implements FocusListener must therefore cope
				// with a null event.
				for (int i = 0; i < components.size(); i++) {
					if (components.elementAt(i) instanceof FocusListener) {
						FocusListener fl = (FocusListener) components
								.elementAt(i);
						fl.focusLost(null);
					}
				}
			} else {
				/*
				 * erst grid, dann ganzes panel clearen; nur die ersten acht
				 * Suchfelder bleiben erhalten
				 */
				grid.removeAll();
				this.removeAll();
				// Walks downward so removals do not shift the indices still to be visited. With
				// the constructor's 53 pairs, i runs from 52 down to 8, removing 45 entries from
				// both vectors and keeping indices 0 to 7, Connector through Infrastructure. Both
				// vectors must be the same length, or removeElementAt fails on the shorter one.
				for (int i = components.size() - 1; i > 7; i--) {
					components.removeElementAt(i);
					labels.removeElementAt(i);
				}
				// The two group sizes add up to eight, matching the number of fields kept above.
				int[] gruppenSpez = { 4, 4 };
				int[] freiFelder = {};

				this.setBorder(gruppenSpez, freiFelder, 4, true);
			}

			// When formlayout runs from the constructor, the panel has no parent yet, so this is
			// skipped. On later calls, the enclosing window is laid out again.
			if (this.getTopLevelAncestor() != null) {
				this.getTopLevelAncestor().invalidate();
				this.getTopLevelAncestor().revalidate();
			}

			// toggling target search stores the value and searches all elements again
			TargetSearchPanel.addActionListener(new AbstractAction() {
				public void actionPerformed(ActionEvent e) {

					// The new check-box state is written into the model before updatelayout and
					// the full search run, so both of them see it. The last selection is cleared
					// before the search starts.
					BaseSearchFieldUIPanel.this.data.getTargetSearch().setValue(
							BaseSearchFieldUIPanel.this.TargetSearchPanel
									.isSelected());
					updatelayout();

					CaRVMain.getBaseCaRVUIManager().resetLastSelectedComponentOrDataNode();
					CaRVSearchUtils.getInstance().doSearchAllElements();

				}
			});

			ActionListener dependencySwitch = new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					// The check box model is read when the event fires, so the switch always
					// follows the current selection rather than a stored value. It is written into
					// the model first, as the switch refreshes this panel from the model before the
					// check box's own listener runs.
					BaseSearchFieldUIPanel.this.data.getWithDep().setValue(
							WithDepPanel.getModel().isSelected());
					// The same selection state just stored in the model is passed to the attribute
					// search manager.
					CaRVAttributeSearchManager.getInstance()
							.switchDependencySets(
									WithDepPanel.getModel().isSelected());
				}
			};
			// if withDepPanel is selected: switch dependency sets
			WithDepPanel.addActionListener(dependencySwitch);
			// ////////////////////////////////////compPanel with Filter stuff
			FocusListener compPanelFocusHandler = new FocusListener() {
				// Only focus loss matters here. Gaining focus does nothing.
				public void focusGained(FocusEvent e) {
				}

				// On leaving the field, the connector-view control states are recomputed first,
				// and then this panel's layout is refreshed to reflect them.
				public void focusLost(FocusEvent e) {
					ConnectorSearchViewControlManager.getInstance()
							.doSwitchViewControlStates();
					updatelayout();
				}
			};
			// One handler instance is shared by the Component and Intermediate fields. The
			// handlers for Entity, Attribute and DataType below behave the same way.
			ComponentPanel.addFocusListener(compPanelFocusHandler);
			IntermediatePanel.addFocusListener(compPanelFocusHandler);

			// ///////////////////////////////////////entityPanel with Filter
			// stuff
			FocusListener entityPanelFocusHandler = new FocusListener() {
				public void focusGained(FocusEvent e) {
				}

				// Same sequence as the component handler: recompute the view control states, then
				// refresh the layout.
				public void focusLost(FocusEvent e) {
					ConnectorSearchViewControlManager.getInstance()
							.doSwitchViewControlStates();
					updatelayout();
				}
			};
			// Attached to the field directly, so it applies even in short-criteria mode, where
			// this field is no longer in the components vector.
			EntityPanel.addFocusListener(entityPanelFocusHandler);

			// //////////////////////////////////////attributePanel with Filter
			// stuff
			FocusListener attributePanelFocusHandler = new FocusListener() {
				public void focusGained(FocusEvent e) {
				}

				// Same sequence as the other filter handlers: recompute the view control states,
				// then refresh the layout.
				public void focusLost(FocusEvent e) {
					ConnectorSearchViewControlManager.getInstance()
							.doSwitchViewControlStates();
					updatelayout();
				}
			};
			AttributePanel.addFocusListener(attributePanelFocusHandler);

			// //////////////////////////////////////datatypePanel with Filter
			// stuff
			FocusListener datatypePanelFocusHandler = new FocusListener() {
				public void focusGained(FocusEvent e) {
				}

				// Same sequence as the other filter handlers: recompute the view control states,
				// then refresh the layout.
				public void focusLost(FocusEvent e) {
					ConnectorSearchViewControlManager.getInstance()
							.doSwitchViewControlStates();
					updatelayout();
				}
			};
			// DataType is index 8, the first field dropped in short-criteria mode. The listener is
			// still attached to the field itself.
			DataTypePanel.addFocusListener(datatypePanelFocusHandler);

			// /////////////////////////////////// forward key releases in the
			// search fields to the UI manager
			KeyListener keyListener = new KeyListener() {
				public void keyPressed(KeyEvent e) {
				}

				public void keyTyped(KeyEvent e) {
				}

				// Only key releases are forwarded, so the manager gets one call per released key.
				// Presses and typed events are ignored.
				public void keyReleased(KeyEvent e) {
					CaRVMain.getBaseCaRVUIManager().handleSearchCriteriaKeyTyped(e);
				}
			};

			/** attributeSearcher **/
			ActionListener alAttrSearcher = new ActionListener() {

				// Before searching, the focus-lost handling of every component runs with a null
				// event. The search then starts from whatever state those handlers leave.
				public void actionPerformed(ActionEvent e) {

					// Stays empty unless one of the components is the source of the event.
					String eventComponentName = "";

					for (int i = 0; i < components.size(); i++) {
						if (components.elementAt(i) instanceof FocusListener) {
							FocusListener fl = (FocusListener) components
									.elementAt(i);
							fl.focusLost(null);
						}

						// An action event's source is the text field that fired it, so its index
						// also picks out its label. The displayed specific name is mapped back to
						// the base attribute name.
						if (components.elementAt(i) == e.getSource()) {
							String specificName = labels.elementAt(i)
									.getText();
							// den user eingabe dem attribute zuordnen
							eventComponentName = BaseCaRVInputConfigurationManager
									.getInstance().getBaseForSpecific(
											specificName);
						}
					}


					// Clears the previous selection, switches to the attribute tab, and only then
					// starts the search.
					CaRVMain.getBaseCaRVUIManager().resetLastSelectedComponentOrDataNode();

					CaRVMain.getBaseCaRVUIManager().showAttributeTab();
					// suche starten
					CaRVMain.getBaseCaRVUIManager().handleSearchRequest();

				}

			};

			/** entitySearcher **/
			ActionListener alEntitySearcher = new ActionListener() {

				// Same flush of all components as the attribute searcher, then the entity tab is
				// shown before the search request.
				public void actionPerformed(ActionEvent e) {
					for (int i = 0; i < components.size(); i++) {
						if (components.elementAt(i) instanceof FocusListener) {
							FocusListener fl = (FocusListener) components
									.elementAt(i);
							fl.focusLost(null);
						}
					}
					CaRVMain.getBaseCaRVUIManager().resetLastSelectedComponentOrDataNode();
					CaRVMain.getBaseCaRVUIManager().showEntityTab();
					CaRVMain.getBaseCaRVUIManager().handleSearchRequest();

				}
			};

			ActionListener neutralSearcher = new ActionListener() {

				// Same flush and reset as the other searchers, but no tab is switched. The search
				// request goes out with the current tab still showing.
				public void actionPerformed(ActionEvent e) {
					for (int i = 0; i < components.size(); i++) {
						if (components.elementAt(i) instanceof FocusListener) {
							FocusListener fl = (FocusListener) components
									.elementAt(i);
							fl.focusLost(null);
						}
					}
					CaRVMain.getBaseCaRVUIManager().resetLastSelectedComponentOrDataNode();
					CaRVMain.getBaseCaRVUIManager().handleSearchRequest();

				}
			};

			/** connectorSearcher **/
			ActionListener alConnectorSearcher = new ActionListener() {

				// After the flush and reset, the connector tab is shown. The search goes straight
				// to the connector search manager instead of the UI manager's general search
				// request.
				public void actionPerformed(ActionEvent e) {
					for (int i = 0; i < components.size(); i++) {
						if (components.elementAt(i) instanceof FocusListener) {
							FocusListener fl = (FocusListener) components
									.elementAt(i);
							fl.focusLost(null);
						}
					}
					CaRVMain.getBaseCaRVUIManager().resetLastSelectedComponentOrDataNode();
					CaRVMain.getBaseCaRVUIManager().showConnectorTab();
					CaRVConnectorSearchManager.getInstance().doSearch();
				}
			};

			// Each label's displayed text is turned back into its base name, which selects the
			// searcher for the component at the same index.
			for (int i = 0; i < labels.size(); i++) {
				String specific = labels.elementAt(i).getText();
				String base = BaseCaRVInputConfigurationManager.getInstance()
						.getBaseForSpecific(specific);

				// Only components that are JTextField instances get an action and key listener.
				// The branches are tested in order, so the first match wins.
				if (components.elementAt(i) instanceof JTextField) {
					// Examples: LogicalPath and DeltaPath contain Path, so they get the neutral
					// searcher. ConnectorType starts with Connector, so it gets the connector
					// searcher. EntityValue gets the entity searcher. Entity only matches exactly,
					// so EntityComponent and PhysicalEntity fall through to the attribute
					// searcher, as do Requirement and Values.
					if (base.contains("Path") || base.contains("Description")
							|| base.equals("SearchAll")
							|| base.equals("BusinessObjectDependency")
							|| base.equals("MetaComponent")
							|| base.equals("Entity")) {
						// component or data Context menu Events
						((JTextField) components.elementAt(i))
								.addActionListener(neutralSearcher);
						((JTextField) components.elementAt(i))
								.addKeyListener(keyListener);
					} else if (base.indexOf("Connector") == 0
							|| base.equals("Intermediate")
							|| base.equals("Release")
							|| base.equals("Status")) {
						// connector sheet Events
						((JTextField) components.elementAt(i))
								.addActionListener(alConnectorSearcher);
						((JTextField) components.elementAt(i))
								.addKeyListener(keyListener);
					} else if (base.equals("EntityValue")
							|| base.equals("Entitlement")) {
						// entity sheet Events
						((JTextField) components.elementAt(i))
								.addActionListener(alEntitySearcher);
						((JTextField) components.elementAt(i))
								.addKeyListener(keyListener);
					} else {
						// attribute sheet Events
						((JTextField) components.elementAt(i))
								.addActionListener(alAttrSearcher);
						((JTextField) components.elementAt(i))
								.addKeyListener(keyListener);
					}
				}
			}
		}
	
    // Java Kind of C style Structs
    protected javax.swing.JLabel ConnectorLabel = new javax.swing.JLabel(
            "Connector");

    /**
     * Each label is created showing its base field name. formlayout may later replace that text
     * with the configured specific name.
     */
    protected IOStringPanel ConnectorPanel;
    protected javax.swing.JLabel LogicalPathLabel = new javax.swing.JLabel(
            "LogicalPath");

    protected IOStringPanel LogicalPathPanel;
    protected javax.swing.JLabel StatusLabel = new javax.swing.JLabel(
            "Status");

    protected IOStringPanel StatusPanel;
    protected javax.swing.JLabel ReleaseLabel = new javax.swing.JLabel(
            "Release");

    protected IOStringPanel ReleasePanel;
    protected javax.swing.JLabel AttributeAttributeLabel = new javax.swing.JLabel(
            "AttributeAttribute");

    protected IOStringPanel AttributeAttributePanel;
    protected javax.swing.JLabel DescriptionLabel = new javax.swing.JLabel(
            "Description");

    protected IOStringPanel DescriptionPanel;
    protected javax.swing.JLabel MetaComponentLabel = new javax.swing.JLabel(
            "MetaComponent");

    protected IOStringPanel MetaComponentPanel;
    protected javax.swing.JLabel InfrastructureLabel = new javax.swing.JLabel(
            "Infrastructure");

    protected IOStringPanel InfrastructurePanel;
    protected javax.swing.JLabel DataTypeLabel = new javax.swing.JLabel(
            "DataType");

    /**
     * Has the shared filter focus handler.
     */
    protected IOStringPanel DataTypePanel;
    protected javax.swing.JLabel ValuesLabel = new javax.swing.JLabel(
            "Values");

    protected IOStringPanel ValuesPanel;
    protected javax.swing.JLabel EntityLabel = new javax.swing.JLabel(
            "Entity");

    /**
     * Its base name is exactly Entity, so text actions here start the neutral search, not the
     * entity search. Losing focus also runs the filter handler.
     */
    protected IOStringPanel EntityPanel;
    protected javax.swing.JLabel PhysicalEntityLabel = new javax.swing.JLabel(
            "PhysicalEntity");

    protected IOStringPanel PhysicalEntityPanel;
    protected javax.swing.JLabel RequirementLabel = new javax.swing.JLabel(
            "Requirement");

    protected IOStringPanel RequirementPanel;
    protected javax.swing.JLabel RemarkLabel = new javax.swing.JLabel(
            "Remark");

    protected IOStringPanel RemarkPanel;
    protected javax.swing.JLabel BusinessObjectDependencyLabel = new javax.swing.JLabel(
            "BusinessObjectDependency");

    protected IOStringPanel BusinessObjectDependencyPanel;
    protected javax.swing.JLabel BusinessObjectAttributeDependencyLabel = new javax.swing.JLabel(
            "BusinessObjectAttributeDependency");

    protected IOStringPanel BusinessObjectAttributeDependencyPanel;
    protected javax.swing.JLabel EntityValueLabel = new javax.swing.JLabel(
            "EntityValue");

    protected IOStringPanel EntityValuePanel;
    protected javax.swing.JLabel EntitlementLabel = new javax.swing.JLabel(
            "Entitlement");

    protected IOStringPanel EntitlementPanel;
    protected javax.swing.JLabel SearchAllLabel = new javax.swing.JLabel(
            "SearchAll");

    /**
     * The base name SearchAll selects the neutral searcher.
     */
    protected IOStringPanel SearchAllPanel;
    protected javax.swing.JLabel DeltaPathLabel = new javax.swing.JLabel(
            "DeltaPath");

    protected IOStringPanel DeltaPathPanel;
    protected javax.swing.JLabel AttributeComponentLabel = new javax.swing.JLabel(
            "AttributeComponent");

    protected IOStringPanel AttributeComponentPanel;
    protected javax.swing.JLabel AttributeLabel = new javax.swing.JLabel(
            "Attribute");

    /**
     * Has the filter focus handler. Its base name matches no earlier branch, so text actions start
     * the attribute search.
     */
    protected IOStringPanel AttributePanel;
    protected javax.swing.JLabel ComponentLabel = new javax.swing.JLabel(
            "Component");

    /**
     * Shares its focus handler with the Intermediate field.
     */
    protected IOStringPanel ComponentPanel;
    protected javax.swing.JLabel TargetSearchLabel = new javax.swing.JLabel(
            "TargetSearch");

    /**
     * Holds a boolean model value. Toggling it stores the value and reruns the search over all
     * elements.
     */
    protected IOBooleanPanel TargetSearchPanel;
    protected javax.swing.JLabel AttributeTypeLabel = new javax.swing.JLabel(
            "AttributeType");

    protected IOStringPanel AttributeTypePanel;
    protected javax.swing.JLabel EnumComponentLabel = new javax.swing.JLabel(
            "EnumComponent");

    protected IOStringPanel EnumComponentPanel;
    protected javax.swing.JLabel EnumCodeLabel = new javax.swing.JLabel(
            "EnumCode");

    protected IOStringPanel EnumCodePanel;
    protected javax.swing.JLabel EnumNameLabel = new javax.swing.JLabel(
            "EnumName");

    protected IOStringPanel EnumNamePanel;
    protected javax.swing.JLabel ConnectorTypeLabel = new javax.swing.JLabel(
            "ConnectorType");

    protected IOStringPanel ConnectorTypePanel;
    protected javax.swing.JLabel ConnectorSourceComponentLabel = new javax.swing.JLabel(
            "ConnectorSourceComponent");

    protected IOStringPanel ConnectorSourceComponentPanel;
    protected javax.swing.JLabel IntermediateLabel = new javax.swing.JLabel(
            "Intermediate");

    /**
     * Intermediate selects the connector searcher and also shares the component focus handler.
     */
    protected IOStringPanel IntermediatePanel;
    protected javax.swing.JLabel ConnectorTargetComponentLabel = new javax.swing.JLabel(
            "ConnectorTargetComponent");

    protected IOStringPanel ConnectorTargetComponentPanel;
    protected javax.swing.JLabel ConnectorBusinessLabelLabel = new javax.swing.JLabel(
            "ConnectorBusinessLabel");

    protected IOStringPanel ConnectorBusinessLabelPanel;
    protected javax.swing.JLabel ConnectorTechnologyLabelLabel = new javax.swing.JLabel(
            "ConnectorTechnologyLabel");

    protected IOStringPanel ConnectorTechnologyLabelPanel;
    protected javax.swing.JLabel ConnectorSecurityLabelLabel = new javax.swing.JLabel(
            "ConnectorSecurityLabel");

    protected IOStringPanel ConnectorSecurityLabelPanel;
    protected javax.swing.JLabel ConnectorSourceEntityLabel = new javax.swing.JLabel(
            "ConnectorSourceEntity");

    protected IOStringPanel ConnectorSourceEntityPanel;
    protected javax.swing.JLabel ConnectorTargetEntityLabel = new javax.swing.JLabel(
            "ConnectorTargetEntity");

    protected IOStringPanel ConnectorTargetEntityPanel;
    protected javax.swing.JLabel ConnectorSourceAttributeLabel = new javax.swing.JLabel(
            "ConnectorSourceAttribute");

    protected IOStringPanel ConnectorSourceAttributePanel;
    protected javax.swing.JLabel ConnectorTargetAttributeLabel = new javax.swing.JLabel(
            "ConnectorTargetAttribute");

    protected IOStringPanel ConnectorTargetAttributePanel;
    protected javax.swing.JLabel ThroughputLabel = new javax.swing.JLabel(
            "Throughput");

    protected IOStringPanel ThroughputPanel;
    protected javax.swing.JLabel ConnectorMethodLabel = new javax.swing.JLabel(
            "ConnectorMethod");

    protected IOStringPanel ConnectorMethodPanel;
    protected javax.swing.JLabel EntityComponentLabel = new javax.swing.JLabel(
            "EntityComponent");

    protected IOStringPanel EntityComponentPanel;
    protected javax.swing.JLabel EntityTypeLabel = new javax.swing.JLabel(
            "EntityType");

    protected IOStringPanel EntityTypePanel;
    protected javax.swing.JLabel EntityEntityLabel = new javax.swing.JLabel(
            "EntityEntity");

    protected IOStringPanel EntityEntityPanel;
    protected javax.swing.JLabel ComponentComponentLabel = new javax.swing.JLabel(
            "ComponentComponent");

    protected IOStringPanel ComponentComponentPanel;
    protected javax.swing.JLabel ComponentTypeLabel = new javax.swing.JLabel(
            "ComponentType");

    protected IOStringPanel ComponentTypePanel;
    protected javax.swing.JLabel TechnologyLabel = new javax.swing.JLabel(
            "Technology");

    protected IOStringPanel TechnologyPanel;
    protected javax.swing.JLabel BusinessContactLabel = new javax.swing.JLabel(
            "BusinessContact");

    protected IOStringPanel BusinessContactPanel;
    protected javax.swing.JLabel TechnologyContactLabel = new javax.swing.JLabel(
            "TechnologyContact");

    protected IOStringPanel TechnologyContactPanel;
    protected javax.swing.JLabel BusinessFunctionLabel = new javax.swing.JLabel(
            "BusinessFunction");

    protected IOStringPanel BusinessFunctionPanel;
    protected javax.swing.JLabel BusinessProcessLabel = new javax.swing.JLabel(
            "BusinessProcess");

    protected IOStringPanel BusinessProcessPanel;
    protected javax.swing.JLabel ExactLabel = new javax.swing.JLabel(
            "Exact");

    /**
     * A boolean field. No extra listener is attached to it in formlayout.
     */
    protected IOBooleanPanel ExactPanel;
    protected javax.swing.JLabel WithDepLabel = new javax.swing.JLabel(
            "WithDep");

    /**
     * Toggling it writes the selection into the model and switches the attribute search's
     * dependency sets.
     */
    protected IOBooleanPanel WithDepPanel;

    /**
     * Builds one label/input pair per model field, each bound to that field's model value, then
     * lays them out. The pair order fixes the indices used by short-criteria mode and by the
     * index-based loops in formlayout.
     */
    public BaseSearchFieldUIPanel(BaseSearchFieldUI data) {

        // The model is set up and registered with the panel as a view listener before any field
        // panel is built from it.
        data.initActions();
       
        this.data = data;
        // Bekanntmachen des Panels als ViewListener beim DataSearchField
        data.getViewListeners().append(this);

        // Attribute - Beschreibungen werden in einem untereinander befind-
        // lichen Label-Feld dargestellt und die Werteeingabeboxen in einem
        // anderen Feld:

        this.labels.append(ConnectorLabel);

        // The first pair, index 0. Connector is always kept in short-criteria mode.
        ConnectorPanel = new IOStringPanel(data.getConnector());
        this.components.append(ConnectorPanel);

        this.labels.append(LogicalPathLabel);

        LogicalPathPanel = new IOStringPanel(data.getLogicalPath());
        this.components.append(LogicalPathPanel);

        this.labels.append(StatusLabel);

        StatusPanel = new IOStringPanel(data.getStatus());
        this.components.append(StatusPanel);

        this.labels.append(ReleaseLabel);

        ReleasePanel = new IOStringPanel(data.getRelease());
        this.components.append(ReleasePanel);

        this.labels.append(AttributeAttributeLabel);

        AttributeAttributePanel = new IOStringPanel(data.getAttributeAttribute());
        this.components.append(AttributeAttributePanel);

        this.labels.append(DescriptionLabel);

        DescriptionPanel = new IOStringPanel(data.getDescription());
        this.components.append(DescriptionPanel);

        this.labels.append(MetaComponentLabel);

        MetaComponentPanel = new IOStringPanel(data.getMetaComponent());
        this.components.append(MetaComponentPanel);

        this.labels.append(InfrastructureLabel);

        InfrastructurePanel = new IOStringPanel(data.getInfrastructure());
        this.components.append(InfrastructurePanel);

        // DataType is index 8, the first pair removed from the vectors in short-criteria mode.
        this.labels.append(DataTypeLabel);

        DataTypePanel = new IOStringPanel(data.getDataType());
        this.components.append(DataTypePanel);

        this.labels.append(ValuesLabel);

        ValuesPanel = new IOStringPanel(data.getValues());
        this.components.append(ValuesPanel);

        this.labels.append(EntityLabel);

        EntityPanel = new IOStringPanel(data.getEntity());
        this.components.append(EntityPanel);

        this.labels.append(PhysicalEntityLabel);

        PhysicalEntityPanel = new IOStringPanel(data.getPhysicalEntity());
        this.components.append(PhysicalEntityPanel);

        this.labels.append(RequirementLabel);

        RequirementPanel = new IOStringPanel(data.getRequirement());
        this.components.append(RequirementPanel);

        this.labels.append(RemarkLabel);

        RemarkPanel = new IOStringPanel(data.getRemark());
        this.components.append(RemarkPanel);

        this.labels.append(BusinessObjectDependencyLabel);

        BusinessObjectDependencyPanel = new IOStringPanel(data.getBusinessObjectDependency());
        this.components.append(BusinessObjectDependencyPanel);

        this.labels.append(BusinessObjectAttributeDependencyLabel);

        BusinessObjectAttributeDependencyPanel = new IOStringPanel(data.getBusinessObjectAttributeDependency());
        this.components.append(BusinessObjectAttributeDependencyPanel);

        this.labels.append(EntityValueLabel);

        EntityValuePanel = new IOStringPanel(data.getEntityValue());
        this.components.append(EntityValuePanel);

        this.labels.append(EntitlementLabel);

        EntitlementPanel = new IOStringPanel(data.getEntitlement());
        this.components.append(EntitlementPanel);

        this.labels.append(SearchAllLabel);

        SearchAllPanel = new IOStringPanel(data.getSearchAll());
        this.components.append(SearchAllPanel);

        this.labels.append(DeltaPathLabel);

        DeltaPathPanel = new IOStringPanel(data.getDeltaPath());
        this.components.append(DeltaPathPanel);

        this.labels.append(AttributeComponentLabel);

        AttributeComponentPanel = new IOStringPanel(data.getAttributeComponent());
        this.components.append(AttributeComponentPanel);

        this.labels.append(AttributeLabel);

        AttributePanel = new IOStringPanel(data.getAttribute());
        this.components.append(AttributePanel);

        this.labels.append(ComponentLabel);

        ComponentPanel = new IOStringPanel(data.getComponent());
        this.components.append(ComponentPanel);

        // TargetSearch gets a boolean panel instead of a string panel.
        this.labels.append(TargetSearchLabel);

        TargetSearchPanel = new IOBooleanPanel(data.getTargetSearch());
        this.components.append(TargetSearchPanel);

        this.labels.append(AttributeTypeLabel);

        AttributeTypePanel = new IOStringPanel(data.getAttributeType());
        this.components.append(AttributeTypePanel);

        this.labels.append(EnumComponentLabel);

        EnumComponentPanel = new IOStringPanel(data.getEnumComponent());
        this.components.append(EnumComponentPanel);

        this.labels.append(EnumCodeLabel);

        EnumCodePanel = new IOStringPanel(data.getEnumCode());
        this.components.append(EnumCodePanel);

        this.labels.append(EnumNameLabel);

        EnumNamePanel = new IOStringPanel(data.getEnumName());
        this.components.append(EnumNamePanel);

        this.labels.append(ConnectorTypeLabel);

        ConnectorTypePanel = new IOStringPanel(data.getConnectorType());
        this.components.append(ConnectorTypePanel);

        this.labels.append(ConnectorSourceComponentLabel);

        ConnectorSourceComponentPanel = new IOStringPanel(data.getConnectorSourceComponent());
        this.components.append(ConnectorSourceComponentPanel);

        this.labels.append(IntermediateLabel);

        IntermediatePanel = new IOStringPanel(data.getIntermediate());
        this.components.append(IntermediatePanel);

        this.labels.append(ConnectorTargetComponentLabel);

        ConnectorTargetComponentPanel = new IOStringPanel(data.getConnectorTargetComponent());
        this.components.append(ConnectorTargetComponentPanel);

        this.labels.append(ConnectorBusinessLabelLabel);

        ConnectorBusinessLabelPanel = new IOStringPanel(data.getConnectorBusinessLabel());
        this.components.append(ConnectorBusinessLabelPanel);

        this.labels.append(ConnectorTechnologyLabelLabel);

        ConnectorTechnologyLabelPanel = new IOStringPanel(data.getConnectorTechnologyLabel());
        this.components.append(ConnectorTechnologyLabelPanel);

        this.labels.append(ConnectorSecurityLabelLabel);

        ConnectorSecurityLabelPanel = new IOStringPanel(data.getConnectorSecurityLabel());
        this.components.append(ConnectorSecurityLabelPanel);

        this.labels.append(ConnectorSourceEntityLabel);

        ConnectorSourceEntityPanel = new IOStringPanel(data.getConnectorSourceEntity());
        this.components.append(ConnectorSourceEntityPanel);

        this.labels.append(ConnectorTargetEntityLabel);

        ConnectorTargetEntityPanel = new IOStringPanel(data.getConnectorTargetEntity());
        this.components.append(ConnectorTargetEntityPanel);

        this.labels.append(ConnectorSourceAttributeLabel);

        ConnectorSourceAttributePanel = new IOStringPanel(data.getConnectorSourceAttribute());
        this.components.append(ConnectorSourceAttributePanel);

        this.labels.append(ConnectorTargetAttributeLabel);

        ConnectorTargetAttributePanel = new IOStringPanel(data.getConnectorTargetAttribute());
        this.components.append(ConnectorTargetAttributePanel);

        this.labels.append(ThroughputLabel);

        ThroughputPanel = new IOStringPanel(data.getThroughput());
        this.components.append(ThroughputPanel);

        this.labels.append(ConnectorMethodLabel);

        ConnectorMethodPanel = new IOStringPanel(data.getConnectorMethod());
        this.components.append(ConnectorMethodPanel);

        this.labels.append(EntityComponentLabel);

        EntityComponentPanel = new IOStringPanel(data.getEntityComponent());
        this.components.append(EntityComponentPanel);

        this.labels.append(EntityTypeLabel);

        EntityTypePanel = new IOStringPanel(data.getEntityType());
        this.components.append(EntityTypePanel);

        this.labels.append(EntityEntityLabel);

        EntityEntityPanel = new IOStringPanel(data.getEntityEntity());
        this.components.append(EntityEntityPanel);

        this.labels.append(ComponentComponentLabel);

        ComponentComponentPanel = new IOStringPanel(data.getComponentComponent());
        this.components.append(ComponentComponentPanel);

        this.labels.append(ComponentTypeLabel);

        ComponentTypePanel = new IOStringPanel(data.getComponentType());
        this.components.append(ComponentTypePanel);

        this.labels.append(TechnologyLabel);

        TechnologyPanel = new IOStringPanel(data.getTechnology());
        this.components.append(TechnologyPanel);

        this.labels.append(BusinessContactLabel);

        BusinessContactPanel = new IOStringPanel(data.getBusinessContact());
        this.components.append(BusinessContactPanel);

        this.labels.append(TechnologyContactLabel);

        TechnologyContactPanel = new IOStringPanel(data.getTechnologyContact());
        this.components.append(TechnologyContactPanel);

        this.labels.append(BusinessFunctionLabel);

        BusinessFunctionPanel = new IOStringPanel(data.getBusinessFunction());
        this.components.append(BusinessFunctionPanel);

        this.labels.append(BusinessProcessLabel);

        BusinessProcessPanel = new IOStringPanel(data.getBusinessProcess());
        this.components.append(BusinessProcessPanel);

        this.labels.append(ExactLabel);

        ExactPanel = new IOBooleanPanel(data.getExact());
        this.components.append(ExactPanel);

        this.labels.append(WithDepLabel);

        // The last pair, index 52, gives 53 label/component pairs in total.
        WithDepPanel = new IOBooleanPanel(data.getWithDep());
        this.components.append(WithDepPanel);

        // Must come last, because formlayout needs every pair appended and every field panel
        // assigned before it attaches listeners.
        formlayout();
    }

    /**
     * Returns the bound model through the InteractionData type, so callers get the same object
     * this panel edits.
     */
    public InteractionData getDataIDT() {
        return data;
    }

    /**
     * The model is notified first, then this panel's layout is refreshed. After that, the event is
     * passed to the top-level container, but only when that container is a ViewListener.
     */
    public void fireChangeEvent(EventObject ev) {
        data.fireChangeEvent(ev);

        // Benachrichtige Controller ueber Aenderungen am Model
        updatelayout();

        // Is null while the panel is not in a window, and then the instanceof test below is false.
        Container toplevel = getTopLevelAncestor();

        // ...und reiche das Event an uebergeordnete Elemente weiter
        // (Bubbling).
        if (toplevel instanceof ViewListener)
            ((ViewListener) toplevel).fireChangeEvent(ev);
    }

    /**
     * Shares one model between two panels, each in its own frame. Both register as view listeners
     * of the same model, so both reflect its changes.
     */
    public static void main(String[] args) {
        BaseSearchFieldUI data = new BaseSearchFieldUI();
        BaseSearchFieldUIPanel dataPanel1 = new BaseSearchFieldUIPanel(data);
        BaseSearchFieldUIPanel dataPanel2 = new BaseSearchFieldUIPanel(data);
        new DataFrame("data-Formular", dataPanel1, 1);
        new DataFrame("data-Formular", dataPanel2, 1);
    }

    /**
     * This method is called when a view needs to be updated to reflect the new status of its user.
     * 
     * @param user
     *            the user with the changes already set to the new status
     */
    public void userUpdate(User user) {
        // users other than the administrators leave the view untouched
        if (!(user.getUserName().equals("Administrator") || user.getUserName().equals("admin"))) {
            // Reached only for names other than Administrator and admin, which are compared
            // case-sensitively. The method returns without touching the view.
            boolean isSelf = user == data;
            return;
        }

    }

    /**
     * Sets the flag on all 53 field panels through the fields, not the components vector. Fields
     * dropped from the vectors in short-criteria mode are therefore still updated.
     */
    public void setEditable(boolean b) {

        ConnectorPanel.setEditable(b);
        LogicalPathPanel.setEditable(b);
        StatusPanel.setEditable(b);
        ReleasePanel.setEditable(b);
        AttributeAttributePanel.setEditable(b);
        DescriptionPanel.setEditable(b);
        MetaComponentPanel.setEditable(b);
        InfrastructurePanel.setEditable(b);
        DataTypePanel.setEditable(b);
        ValuesPanel.setEditable(b);
        EntityPanel.setEditable(b);
        PhysicalEntityPanel.setEditable(b);
        RequirementPanel.setEditable(b);
        RemarkPanel.setEditable(b);
        BusinessObjectDependencyPanel.setEditable(b);
        BusinessObjectAttributeDependencyPanel.setEditable(b);
        EntityValuePanel.setEditable(b);
        EntitlementPanel.setEditable(b);
        SearchAllPanel.setEditable(b);
        DeltaPathPanel.setEditable(b);
        AttributeComponentPanel.setEditable(b);
        AttributePanel.setEditable(b);
        ComponentPanel.setEditable(b);
        TargetSearchPanel.setEditable(b);
        AttributeTypePanel.setEditable(b);
        EnumComponentPanel.setEditable(b);
        EnumCodePanel.setEditable(b);
        EnumNamePanel.setEditable(b);
        ConnectorTypePanel.setEditable(b);
        ConnectorSourceComponentPanel.setEditable(b);
        IntermediatePanel.setEditable(b);
        ConnectorTargetComponentPanel.setEditable(b);
        ConnectorBusinessLabelPanel.setEditable(b);
        ConnectorTechnologyLabelPanel.setEditable(b);
        ConnectorSecurityLabelPanel.setEditable(b);
        ConnectorSourceEntityPanel.setEditable(b);
        ConnectorTargetEntityPanel.setEditable(b);
        ConnectorSourceAttributePanel.setEditable(b);
        ConnectorTargetAttributePanel.setEditable(b);
        ThroughputPanel.setEditable(b);
        ConnectorMethodPanel.setEditable(b);
        EntityComponentPanel.setEditable(b);
        EntityTypePanel.setEditable(b);
        EntityEntityPanel.setEditable(b);
        ComponentComponentPanel.setEditable(b);
        ComponentTypePanel.setEditable(b);
        TechnologyPanel.setEditable(b);
        BusinessContactPanel.setEditable(b);
        TechnologyContactPanel.setEditable(b);
        BusinessFunctionPanel.setEditable(b);
        BusinessProcessPanel.setEditable(b);
        ExactPanel.setEditable(b);
        WithDepPanel.setEditable(b);

    }
}
