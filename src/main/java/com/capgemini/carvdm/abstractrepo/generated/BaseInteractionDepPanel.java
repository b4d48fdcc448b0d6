package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

/**
 * DataPanel fuer BaseInteractionDep. DataPanels werden zur graphischen
 * Repraesentation von einem BaseInteractionDep-Objekt benutzt. BaseInteractionDepPanel
 * erbt vom JComponent und ist somit auch direkt in ins Swing-Component-Tree des
 * Usecases integrierbar. Alternativ kann eine genutzte Gui das Dialogfenster als
 * Fenster integrieren.
 */
public class BaseInteractionDepPanel extends TupelPanel
        implements
            ViewListener
{

    /**
     * Data von dem DataPanel. In diesem Objekt werden alle relevante Daten des
     * Panels gehalten.
     */
    protected BaseInteractionDep data;
    /**
     * Statisches JLabel fuer das Item Interaction aus der Klasse
     * BaseInteractionDep.
     */
    protected JLabel InteractionLabel = new JLabel("Interaction");
    /**
     * Panel fuer die Editierung des Attributes Interaction aus der Klasse
     * BaseInteractionDep.
     */
    protected IOStringPanel InteractionPanel;
    /**
     * Statisches JLabel fuer das Item Connector aus der Klasse
     * BaseInteractionDep.
     */
    protected JLabel ConnectorLabel = new JLabel("Connector");
    /**
     * Panel fuer die Editierung des Attributes Connector aus der Klasse
     * BaseInteractionDep.
     */
    protected IOStringPanel ConnectorPanel;
    /**
     * Statisches JLabel fuer das Item URL aus der Klasse BaseInteractionDep.
     */
    protected JLabel URLLabel = new JLabel("URL");
    /**
     * Panel fuer die Editierung des Attributes URL aus der Klasse
     * BaseInteractionDep.
     */
    protected IOStringPanel URLPanel;
    /**
     * Statisches JLabel fuer das Item Actor aus der Klasse BaseInteractionDep.
     */
    protected JLabel ActorLabel = new JLabel("Actor");
    /**
     * Panel fuer die Editierung des Attributes Actor aus der Klasse
     * BaseInteractionDep.
     */
    protected IOStringPanel ActorPanel;
    /**
     * Statisches JLabel fuer das Item Document aus der Klasse
     * BaseInteractionDep.
     */
    protected JLabel DocumentLabel = new JLabel("Document");
    /**
     * Panel fuer die Editierung des Attributes Document aus der Klasse
     * BaseInteractionDep.
     */
    protected IOStringPanel DocumentPanel;
    /**
     * Statisches JLabel fuer das Item ComponentsDescription aus der Klasse
     * BaseInteractionDep.
     */
    protected JLabel ComponentsDescriptionLabel = new JLabel("ComponentsDescription");
    /**
     * Panel fuer die Editierung des Attributes ComponentsDescription aus der
     * Klasse BaseInteractionDep.
     */
    protected IOStringPanel ComponentsDescriptionPanel;
    /**
     * Statisches JLabel fuer das Item SubInteractionDeps aus der Klasse
     * BaseInteractionDep.
     */
    protected JLabel SubInteractionDepsLabel = new JLabel("SubInteractionDeps");
    /**
     * Panel fuer die Editierung des Attributes SubInteractionDeps aus der
     * Klasse BaseInteractionDep.
     */
    protected BaseInteractionDepListPanel SubInteractionDepsPanel;
    /**
     * Statisches JLabel fuer das Item ComponentInterfaces aus der Klasse
     * BaseInteractionDep.
     */
    protected JLabel ComponentInterfacesLabel = new JLabel("ComponentInterfaces");
    /**
     * Panel fuer die Editierung des Attributes ComponentInterfaces aus der
     * Klasse BaseInteractionDep.
     */
    protected InteractionInterfaceListPanel ComponentInterfacesPanel;
    /**
     * Statisches JLabel fuer das Item DataModelDescription aus der Klasse
     * BaseInteractionDep.
     */
    protected JLabel DataModelDescriptionLabel = new JLabel("DataModelDescription");
    /**
     * Panel fuer die Editierung des Attributes DataModelDescription aus der
     * Klasse BaseInteractionDep.
     */
    protected IOStringPanel DataModelDescriptionPanel;
    /**
     * Statisches JLabel fuer das Item DataModelInterfaces aus der Klasse
     * BaseInteractionDep.
     */
    protected JLabel DataModelInterfacesLabel = new JLabel("DataModelInterfaces");
    /**
     * Panel fuer die Editierung des Attributes DataModelInterfaces aus der
     * Klasse BaseInteractionDep.
     */
    protected InteractionInterfaceListPanel DataModelInterfacesPanel;
    /**
     * Statisches JLabel fuer das Item BusinessFunctionsDescription aus der
     * Klasse BaseInteractionDep.
     */
    protected JLabel BusinessFunctionsDescriptionLabel = new JLabel("BusinessFunctionsDescription");
    /**
     * Panel fuer die Editierung des Attributes BusinessFunctionsDescription aus
     * der Klasse BaseInteractionDep.
     */
    protected IOStringPanel BusinessFunctionsDescriptionPanel;
    /**
     * Statisches JLabel fuer das Item BusinessFunctionsInterfaces aus der
     * Klasse BaseInteractionDep.
     */
    protected JLabel BusinessFunctionsInterfacesLabel = new JLabel("BusinessFunctionsInterfaces");
    /**
     * Panel fuer die Editierung des Attributes BusinessFunctionsInterfaces aus
     * der Klasse BaseInteractionDep.
     */
    protected InteractionInterfaceListPanel BusinessFunctionsInterfacesPanel;
    /**
     * Statisches JLabel fuer das Item TechnologyMapDescription aus der Klasse
     * BaseInteractionDep.
     */
    protected JLabel TechnologyMapDescriptionLabel = new JLabel("TechnologyMapDescription");
    /**
     * Panel fuer die Editierung des Attributes TechnologyMapDescription aus der
     * Klasse BaseInteractionDep.
     */
    protected IOStringPanel TechnologyMapDescriptionPanel;
    /**
     * Statisches JLabel fuer das Item TechnologyMapInterfaces aus der Klasse
     * BaseInteractionDep.
     */
    protected JLabel TechnologyMapInterfacesLabel = new JLabel("TechnologyMapInterfaces");
    /**
     * Panel fuer die Editierung des Attributes TechnologyMapInterfaces aus der
     * Klasse BaseInteractionDep.
     */
    protected InteractionInterfaceListPanel TechnologyMapInterfacesPanel;
    /**
     * Statisches JLabel fuer das Item ContactBusiness aus der Klasse
     * BaseInteractionDep.
     */
    protected JLabel ContactBusinessLabel = new JLabel("ContactBusiness");
    /**
     * Panel fuer die Editierung des Attributes ContactBusiness aus der Klasse
     * BaseInteractionDep.
     */
    protected IOStringPanel ContactBusinessPanel;
    /**
     * Statisches JLabel fuer das Item ContactTechnology aus der Klasse
     * BaseInteractionDep.
     */
    protected JLabel ContactTechnologyLabel = new JLabel("ContactTechnology");
    /**
     * Panel fuer die Editierung des Attributes ContactTechnology aus der Klasse
     * BaseInteractionDep.
     */
    protected IOStringPanel ContactTechnologyPanel;
    /**
     * Statisches JLabel fuer das Item RequirementId aus der Klasse
     * BaseInteractionDep.
     */
    protected JLabel RequirementIdLabel = new JLabel("RequirementId");
    /**
     * Panel fuer die Editierung des Attributes RequirementId aus der Klasse
     * BaseInteractionDep.
     */
    protected IOStringPanel RequirementIdPanel;

    /**
     * Constructor fuer ein BaseInteractionDepPanel.
     */
    public BaseInteractionDepPanel(BaseInteractionDep data)
    {
        // initActions runs on the data object before the panel stores it or listens to it, so the
        // data is prepared before any editor below reads from it.
        data.initActions();
        this.data = data;
        // Registers this panel as a view listener of the data object. Several panels may share one
        // data object, as main does, and each of them is registered here.
        data.getViewListeners().append(this);
        // Each label is appended directly before its editor, so entry i of labels always belongs
        // to entry i of components. Moving or dropping one append without its partner shifts every
        // later label onto the wrong field.
        labels.append(InteractionLabel);
        InteractionPanel = new IOStringPanel(data.getInteraction());
        components.append(InteractionPanel);
        labels.append(ConnectorLabel);
        ConnectorPanel = new IOStringPanel(data.getConnector());
        components.append(ConnectorPanel);
        labels.append(URLLabel);
        URLPanel = new IOStringPanel(data.getURL());
        components.append(URLPanel);
        labels.append(ActorLabel);
        ActorPanel = new IOStringPanel(data.getActor());
        components.append(ActorPanel);
        labels.append(DocumentLabel);
        DocumentPanel = new IOStringPanel(data.getDocument());
        components.append(DocumentPanel);
        labels.append(ComponentsDescriptionLabel);
        ComponentsDescriptionPanel = new IOStringPanel(data.getComponentsDescription());
        components.append(ComponentsDescriptionPanel);
        labels.append(SubInteractionDepsLabel);
        // The list-valued attributes get list panels rather than IOStringPanels.
        // SubInteractionDeps is a list of BaseInteractionDep, the same type this panel shows.
        SubInteractionDepsPanel = new BaseInteractionDepListPanel(data.getSubInteractionDeps());
        components.append(SubInteractionDepsPanel);
        labels.append(ComponentInterfacesLabel);
        // ComponentInterfaces, DataModelInterfaces, BusinessFunctionsInterfaces and
        // TechnologyMapInterfaces all use InteractionInterfaceListPanel.
        ComponentInterfacesPanel = new InteractionInterfaceListPanel(data.getComponentInterfaces());
        components.append(ComponentInterfacesPanel);
        labels.append(DataModelDescriptionLabel);
        DataModelDescriptionPanel = new IOStringPanel(data.getDataModelDescription());
        components.append(DataModelDescriptionPanel);
        labels.append(DataModelInterfacesLabel);
        DataModelInterfacesPanel = new InteractionInterfaceListPanel(data.getDataModelInterfaces());
        components.append(DataModelInterfacesPanel);
        labels.append(BusinessFunctionsDescriptionLabel);
        BusinessFunctionsDescriptionPanel = new IOStringPanel(data.getBusinessFunctionsDescription());
        components.append(BusinessFunctionsDescriptionPanel);
        labels.append(BusinessFunctionsInterfacesLabel);
        BusinessFunctionsInterfacesPanel = new InteractionInterfaceListPanel(data.getBusinessFunctionsInterfaces());
        components.append(BusinessFunctionsInterfacesPanel);
        labels.append(TechnologyMapDescriptionLabel);
        TechnologyMapDescriptionPanel = new IOStringPanel(data.getTechnologyMapDescription());
        components.append(TechnologyMapDescriptionPanel);
        labels.append(TechnologyMapInterfacesLabel);
        TechnologyMapInterfacesPanel = new InteractionInterfaceListPanel(data.getTechnologyMapInterfaces());
        components.append(TechnologyMapInterfacesPanel);
        labels.append(ContactBusinessLabel);
        ContactBusinessPanel = new IOStringPanel(data.getContactBusiness());
        components.append(ContactBusinessPanel);
        labels.append(ContactTechnologyLabel);
        ContactTechnologyPanel = new IOStringPanel(data.getContactTechnology());
        components.append(ContactTechnologyPanel);
        labels.append(RequirementIdLabel);
        RequirementIdPanel = new IOStringPanel(data.getRequirementId());
        components.append(RequirementIdPanel);
        // The layout is built only once, after all seventeen label and editor pairs are in the
        // lists. A field appended after this call is not part of that layout.
        formlayout();
    }

    /**
     * liefert den internen Euml-Datentyp.
     * 
     * @return DataIDT
     */
    public InteractionData getDataIDT()
    {
        // Returns the same object passed to the constructor, typed as InteractionData, so changes
        // made through the result reach this panel's data.
        return data;
    }

    /**
     * uebergibt das Ereignisobjekt an das Data-Objekt. Anschliessend wird ein
     * Layout-Update durchgefuehrt. Wenn das Panel dem Dialogfenster
     * untergeordnet ist, wird eine Ereignisweiterleitung eingeleitet.
     */
    public void fireChangeEvent(EventObject ev)
    {
        // The data object is told first and the layout is refreshed afterwards, so updatelayout
        // works on the state that already includes this event.
        data.fireChangeEvent(ev);
        updatelayout();
        Container window = getTopLevelAncestor();
        // getTopLevelAncestor returns null while the panel is not inside a window or applet, and
        // instanceof is false for null, so nothing is forwarded until the panel is shown.
        if (window instanceof ViewListener)
            ((ViewListener)window).fireChangeEvent(ev);
    }

    /**
     * erzeugt ein data-Objekt, sowie zwei data-Panels mit je einem Dialogfenster.
     */
    public static void main(String[] s)
    {
        // One data object backs both panels, so both are registered as its listeners and show the
        // same underlying values.
        BaseInteractionDep data = new BaseInteractionDep();
        BaseInteractionDepPanel dataPanel1 = new BaseInteractionDepPanel(data);
        BaseInteractionDepPanel dataPanel2 = new BaseInteractionDepPanel(data);
        // Each panel gets its own frame with the same title, so two windows edit one data object.
        new DataFrame("data-Formular", dataPanel1, 1);
        new DataFrame("data-Formular", dataPanel2, 1);
    }

    /**
     * wird bei Aenderungen des Benutzers aufgerufen. Die Gui-Benutzerrechte
     * werden dabei derzeit nicht eingeschraenkt.
     */
    public void userUpdate(User user)
    {
        if (!user.getUserName().equals("Administrator")
                && !user.getUserName().equals("admin"))
        {
            boolean me = user == data;
            return;
        }
    }

    /**
     * setzt das Panel editierbar oder nicht editierbar.
     */
    public void setEditable(boolean enable)
    {
        // Every editor created in the constructor is listed here. A new attribute panel must be
        // added to this method as well, or it keeps its old editable state. The labels are not
        // touched.
        InteractionPanel.setEditable(enable);
        ConnectorPanel.setEditable(enable);
        URLPanel.setEditable(enable);
        ActorPanel.setEditable(enable);
        DocumentPanel.setEditable(enable);
        ComponentsDescriptionPanel.setEditable(enable);
        SubInteractionDepsPanel.setEditable(enable);
        ComponentInterfacesPanel.setEditable(enable);
        DataModelDescriptionPanel.setEditable(enable);
        DataModelInterfacesPanel.setEditable(enable);
        BusinessFunctionsDescriptionPanel.setEditable(enable);
        BusinessFunctionsInterfacesPanel.setEditable(enable);
        TechnologyMapDescriptionPanel.setEditable(enable);
        TechnologyMapInterfacesPanel.setEditable(enable);
        ContactBusinessPanel.setEditable(enable);
        ContactTechnologyPanel.setEditable(enable);
        RequirementIdPanel.setEditable(enable);
    }
}
