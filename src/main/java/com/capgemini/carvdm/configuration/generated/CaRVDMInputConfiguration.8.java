package com.capgemini.carvdm.configuration.generated;
import jaldano.datamodel.TupelInteractionData;

// Boolean setting fields and their accessors. Each setter detaches this class from the old
// value's listeners, stores the new value, fires a change event and attaches this class again.
public class CaRVDMInputConfiguration extends TupelInteractionData implements ReferenceManager
{
    /**
     * Each of these fields must be non-null before its setter is first called, because every
     * setter dereferences the current value before it assigns the new one.
     */
    private jaldano.datamodel.IOBoolean DoSetLogicalPathFromComponentsNameIfNotSetBefore;

    private jaldano.datamodel.IOBoolean DoRemoveComponentsFromAttributeSearchResult;

    private jaldano.datamodel.IOBoolean DoRemoveComponentsFromEntitySearchResult;

    private jaldano.datamodel.IOBoolean DoRemoveComponentsFromComponentSearchResult;

    private jaldano.datamodel.IOBoolean DoMarkUnclusteredComponents;

    private jaldano.datamodel.IOBoolean DontUseSpecificNamesInUserInterface;

    private jaldano.datamodel.IOBoolean DoModelChecking;

    private jaldano.datamodel.IOBoolean DoURLChecking;

    private jaldano.datamodel.IOBoolean UseExactSearchCriteria;

    private jaldano.datamodel.IOBoolean ShowDescriptionWindow;

    private jaldano.datamodel.IOBoolean ShowPictureWindow;

    private jaldano.datamodel.IOBoolean ShowInterconnectionSearchDialog;

    private jaldano.datamodel.IOBoolean ShowSchemaTreeViewWindow;

    private jaldano.datamodel.IOBoolean ShowValueTreeViewWindow;

    private jaldano.datamodel.IOBoolean ShowSequenceDiagramViewWindow;

    private jaldano.datamodel.IOBoolean ShowComponentTreeOnComponentSelect;

    private jaldano.datamodel.IOBoolean ShortConnectorSearch;

    private jaldano.datamodel.IOBoolean UseEntityAttributesInDescription;

    private jaldano.datamodel.IOBoolean ShowDataConnectorsOnSelect;

    private jaldano.datamodel.IOBoolean DoTransitiveSearchOfHiddenComponents;

    private jaldano.datamodel.IOBoolean DoSearchOfComponentConnectorsOnSelect;

    private jaldano.datamodel.IOBoolean DoSearchOfComponentConnectorsOnSelectByPrefix;

    private jaldano.datamodel.IOBoolean DoSearchOfComponentAttributesOnSelect;

    private jaldano.datamodel.IOBoolean DoSearchOfComponentAttributesByLogicalPath;

    private jaldano.datamodel.IOBoolean DoSearchOfComponentsAfterConnectorSearch;

    private jaldano.datamodel.IOBoolean DoSearchOfComponentsAfterAttributeSearch;

    private jaldano.datamodel.IOBoolean DoSearchForComponentsAfterAttributeSearchWithPrefix;

    private jaldano.datamodel.IOBoolean DoExactSearchForComponents;

    private jaldano.datamodel.IOBoolean DoRemoveComponentsWithoutLogicalPath;

    private jaldano.datamodel.IOBoolean DoReUseOfEdges;

    private jaldano.datamodel.IOBoolean DoUseTLAStateVariablesAsDynamicNodes;

    private jaldano.datamodel.IOBoolean DoUseTLAGraphSelectionMode;

    private jaldano.datamodel.IOBoolean DoDrawDataInBusinessFunctionGraphModulsDuringSimulation;

    private jaldano.datamodel.IOBoolean DoDrawIntermediateEdgeOrthogonally;

    private jaldano.datamodel.IOBoolean UseSimpleNodeNamesInElementSchemaTree;

    /**
     * Replaces the stored value and moves this class's listener registration from the old value to
     * the new one. The current field must be non-null: if it is null, line 81 throws
     * NullPointerException and nothing changes. The argument must be non-null as well: if it is
     * null, the old value is already detached and the field already holds null when line 84
     * throws. From then on every later call to this setter also throws at the first line.
     */
    public void setDoSetLogicalPathFromComponentsNameIfNotSetBefore( final jaldano.datamodel.IOBoolean DoSetLogicalPathFromComponentsNameIfNotSetBefore )
    {
        // Detach before reassigning. Once the field points at the new value, the old reference is
        // gone, and this class could no longer be removed from the old value's listeners.
        this.DoSetLogicalPathFromComponentsNameIfNotSetBefore.getDataListeners().remove( this );
        this.DoSetLogicalPathFromComponentsNameIfNotSetBefore = DoSetLogicalPathFromComponentsNameIfNotSetBefore;

        // The event is fired before this class is appended to the new value's listeners. So if the
        // event reaches that value's data listeners, this class is not among them. The old and new
        // values are never compared, so passing the same instance again still fires an event.
        DoSetLogicalPathFromComponentsNameIfNotSetBefore.fireChangeEvent( new java.util.EventObject( this ) );
        // Because of the remove at the top, passing the same instance again ends with the same
        // registration count as before, not an extra one.
        DoSetLogicalPathFromComponentsNameIfNotSetBefore.getDataListeners().append( this );
    }

    /**
     * Returns the stored object itself, not a copy. Changes made through it act on the same object
     * the setter registered this class on.
     */
    public jaldano.datamodel.IOBoolean getDoRemoveComponentsFromAttributeSearchResult()
    {
        return DoRemoveComponentsFromAttributeSearchResult;
    }

    /**
     * Same order as the first setter: detach from the old value, store, fire, then attach. The
     * same non-null rules apply to both the current field and the argument.
     */
    public void setDoRemoveComponentsFromAttributeSearchResult( final jaldano.datamodel.IOBoolean DoRemoveComponentsFromAttributeSearchResult )
    {
        this.DoRemoveComponentsFromAttributeSearchResult.getDataListeners().remove( this );
        this.DoRemoveComponentsFromAttributeSearchResult = DoRemoveComponentsFromAttributeSearchResult;

        DoRemoveComponentsFromAttributeSearchResult.fireChangeEvent( new java.util.EventObject( this ) );
        DoRemoveComponentsFromAttributeSearchResult.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoRemoveComponentsFromEntitySearchResult()
    {
        return DoRemoveComponentsFromEntitySearchResult;
    }

    /**
     * Detach, store, fire, attach. A null argument leaves the field null and detached before the
     * fire step throws.
     */
    public void setDoRemoveComponentsFromEntitySearchResult( final jaldano.datamodel.IOBoolean DoRemoveComponentsFromEntitySearchResult )
    {
        this.DoRemoveComponentsFromEntitySearchResult.getDataListeners().remove( this );
        this.DoRemoveComponentsFromEntitySearchResult = DoRemoveComponentsFromEntitySearchResult;

        DoRemoveComponentsFromEntitySearchResult.fireChangeEvent( new java.util.EventObject( this ) );
        DoRemoveComponentsFromEntitySearchResult.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoRemoveComponentsFromComponentSearchResult()
    {
        return DoRemoveComponentsFromComponentSearchResult;
    }

    /**
     * Same four steps. The current field must be non-null, or the first line throws before
     * anything changes.
     */
    public void setDoRemoveComponentsFromComponentSearchResult( final jaldano.datamodel.IOBoolean DoRemoveComponentsFromComponentSearchResult )
    {
        this.DoRemoveComponentsFromComponentSearchResult.getDataListeners().remove( this );
        this.DoRemoveComponentsFromComponentSearchResult = DoRemoveComponentsFromComponentSearchResult;

        DoRemoveComponentsFromComponentSearchResult.fireChangeEvent( new java.util.EventObject( this ) );
        DoRemoveComponentsFromComponentSearchResult.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoMarkUnclusteredComponents()
    {
        return DoMarkUnclusteredComponents;
    }

    /**
     * Same detach, store, fire, attach order. The event fires even if the instance is unchanged.
     */
    public void setDoMarkUnclusteredComponents( final jaldano.datamodel.IOBoolean DoMarkUnclusteredComponents )
    {
        this.DoMarkUnclusteredComponents.getDataListeners().remove( this );
        this.DoMarkUnclusteredComponents = DoMarkUnclusteredComponents;

        DoMarkUnclusteredComponents.fireChangeEvent( new java.util.EventObject( this ) );
        DoMarkUnclusteredComponents.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDontUseSpecificNamesInUserInterface()
    {
        return DontUseSpecificNamesInUserInterface;
    }

    /**
     * Detach, store, fire, attach. This class is appended only after the event, so it is not among
     * the new value's listeners while the event fires.
     */
    public void setDontUseSpecificNamesInUserInterface( final jaldano.datamodel.IOBoolean DontUseSpecificNamesInUserInterface )
    {
        this.DontUseSpecificNamesInUserInterface.getDataListeners().remove( this );
        this.DontUseSpecificNamesInUserInterface = DontUseSpecificNamesInUserInterface;

        DontUseSpecificNamesInUserInterface.fireChangeEvent( new java.util.EventObject( this ) );
        DontUseSpecificNamesInUserInterface.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoModelChecking()
    {
        return DoModelChecking;
    }

    /**
     * Same swap of value and listener registration. Both the current field and the argument must
     * be non-null.
     */
    public void setDoModelChecking( final jaldano.datamodel.IOBoolean DoModelChecking )
    {
        this.DoModelChecking.getDataListeners().remove( this );
        this.DoModelChecking = DoModelChecking;

        DoModelChecking.fireChangeEvent( new java.util.EventObject( this ) );
        DoModelChecking.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoURLChecking()
    {
        return DoURLChecking;
    }

    /**
     * Detach, store, fire, attach. A null current field throws at the first line before the field
     * changes.
     */
    public void setDoURLChecking( final jaldano.datamodel.IOBoolean DoURLChecking )
    {
        this.DoURLChecking.getDataListeners().remove( this );
        this.DoURLChecking = DoURLChecking;

        DoURLChecking.fireChangeEvent( new java.util.EventObject( this ) );
        DoURLChecking.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getUseExactSearchCriteria()
    {
        return UseExactSearchCriteria;
    }

    /**
     * Same order as the other setters. Passing the same instance again still fires an event and
     * does not add a second registration.
     */
    public void setUseExactSearchCriteria( final jaldano.datamodel.IOBoolean UseExactSearchCriteria )
    {
        this.UseExactSearchCriteria.getDataListeners().remove( this );
        this.UseExactSearchCriteria = UseExactSearchCriteria;

        UseExactSearchCriteria.fireChangeEvent( new java.util.EventObject( this ) );
        UseExactSearchCriteria.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShowDescriptionWindow()
    {
        return ShowDescriptionWindow;
    }

    /**
     * Detach from the old value before the field is overwritten, then store, fire, attach.
     */
    public void setShowDescriptionWindow( final jaldano.datamodel.IOBoolean ShowDescriptionWindow )
    {
        this.ShowDescriptionWindow.getDataListeners().remove( this );
        this.ShowDescriptionWindow = ShowDescriptionWindow;

        ShowDescriptionWindow.fireChangeEvent( new java.util.EventObject( this ) );
        ShowDescriptionWindow.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShowPictureWindow()
    {
        return ShowPictureWindow;
    }

    /**
     * Same four steps. A null argument leaves the field null and detached before the fire step
     * throws.
     */
    public void setShowPictureWindow( final jaldano.datamodel.IOBoolean ShowPictureWindow )
    {
        this.ShowPictureWindow.getDataListeners().remove( this );
        this.ShowPictureWindow = ShowPictureWindow;

        ShowPictureWindow.fireChangeEvent( new java.util.EventObject( this ) );
        ShowPictureWindow.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShowInterconnectionSearchDialog()
    {
        return ShowInterconnectionSearchDialog;
    }

    /**
     * Detach, store, fire, attach. Both the current field and the argument must be non-null.
     */
    public void setShowInterconnectionSearchDialog( final jaldano.datamodel.IOBoolean ShowInterconnectionSearchDialog )
    {
        this.ShowInterconnectionSearchDialog.getDataListeners().remove( this );
        this.ShowInterconnectionSearchDialog = ShowInterconnectionSearchDialog;

        ShowInterconnectionSearchDialog.fireChangeEvent( new java.util.EventObject( this ) );
        ShowInterconnectionSearchDialog.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShowSchemaTreeViewWindow()
    {
        return ShowSchemaTreeViewWindow;
    }

    /**
     * Same swap. The event is fired before this class is attached to the new value.
     */
    public void setShowSchemaTreeViewWindow( final jaldano.datamodel.IOBoolean ShowSchemaTreeViewWindow )
    {
        this.ShowSchemaTreeViewWindow.getDataListeners().remove( this );
        this.ShowSchemaTreeViewWindow = ShowSchemaTreeViewWindow;

        ShowSchemaTreeViewWindow.fireChangeEvent( new java.util.EventObject( this ) );
        ShowSchemaTreeViewWindow.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShowValueTreeViewWindow()
    {
        return ShowValueTreeViewWindow;
    }

    /**
     * Detach, store, fire, attach. Passing the same instance again still fires an event.
     */
    public void setShowValueTreeViewWindow( final jaldano.datamodel.IOBoolean ShowValueTreeViewWindow )
    {
        this.ShowValueTreeViewWindow.getDataListeners().remove( this );
        this.ShowValueTreeViewWindow = ShowValueTreeViewWindow;

        ShowValueTreeViewWindow.fireChangeEvent( new java.util.EventObject( this ) );
        ShowValueTreeViewWindow.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShowSequenceDiagramViewWindow()
    {
        return ShowSequenceDiagramViewWindow;
    }

    /**
     * Same order and the same non-null rules as the other setters.
     */
    public void setShowSequenceDiagramViewWindow( final jaldano.datamodel.IOBoolean ShowSequenceDiagramViewWindow )
    {
        this.ShowSequenceDiagramViewWindow.getDataListeners().remove( this );
        this.ShowSequenceDiagramViewWindow = ShowSequenceDiagramViewWindow;

        ShowSequenceDiagramViewWindow.fireChangeEvent( new java.util.EventObject( this ) );
        ShowSequenceDiagramViewWindow.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShowComponentTreeOnComponentSelect()
    {
        return ShowComponentTreeOnComponentSelect;
    }

    /**
     * Detach, store, fire, attach. A null current field throws before anything changes.
     */
    public void setShowComponentTreeOnComponentSelect( final jaldano.datamodel.IOBoolean ShowComponentTreeOnComponentSelect )
    {
        this.ShowComponentTreeOnComponentSelect.getDataListeners().remove( this );
        this.ShowComponentTreeOnComponentSelect = ShowComponentTreeOnComponentSelect;

        ShowComponentTreeOnComponentSelect.fireChangeEvent( new java.util.EventObject( this ) );
        ShowComponentTreeOnComponentSelect.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShortConnectorSearch()
    {
        return ShortConnectorSearch;
    }

    /**
     * Same four steps. This class is not yet among the new value's listeners when the event fires.
     */
    public void setShortConnectorSearch( final jaldano.datamodel.IOBoolean ShortConnectorSearch )
    {
        this.ShortConnectorSearch.getDataListeners().remove( this );
        this.ShortConnectorSearch = ShortConnectorSearch;

        ShortConnectorSearch.fireChangeEvent( new java.util.EventObject( this ) );
        ShortConnectorSearch.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getUseEntityAttributesInDescription()
    {
        return UseEntityAttributesInDescription;
    }

    /**
     * Detach, store, fire, attach. A null argument leaves the field null and detached before the
     * fire step throws.
     */
    public void setUseEntityAttributesInDescription( final jaldano.datamodel.IOBoolean UseEntityAttributesInDescription )
    {
        this.UseEntityAttributesInDescription.getDataListeners().remove( this );
        this.UseEntityAttributesInDescription = UseEntityAttributesInDescription;

        UseEntityAttributesInDescription.fireChangeEvent( new java.util.EventObject( this ) );
        UseEntityAttributesInDescription.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShowDataConnectorsOnSelect()
    {
        return ShowDataConnectorsOnSelect;
    }

    /**
     * Same swap of value and listener registration. Both references must be non-null.
     */
    public void setShowDataConnectorsOnSelect( final jaldano.datamodel.IOBoolean ShowDataConnectorsOnSelect )
    {
        this.ShowDataConnectorsOnSelect.getDataListeners().remove( this );
        this.ShowDataConnectorsOnSelect = ShowDataConnectorsOnSelect;

        ShowDataConnectorsOnSelect.fireChangeEvent( new java.util.EventObject( this ) );
        ShowDataConnectorsOnSelect.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoTransitiveSearchOfHiddenComponents()
    {
        return DoTransitiveSearchOfHiddenComponents;
    }

    /**
     * Detach, store, fire, attach. Passing the same instance again ends with the same registration
     * count as before.
     */
    public void setDoTransitiveSearchOfHiddenComponents( final jaldano.datamodel.IOBoolean DoTransitiveSearchOfHiddenComponents )
    {
        this.DoTransitiveSearchOfHiddenComponents.getDataListeners().remove( this );
        this.DoTransitiveSearchOfHiddenComponents = DoTransitiveSearchOfHiddenComponents;

        DoTransitiveSearchOfHiddenComponents.fireChangeEvent( new java.util.EventObject( this ) );
        DoTransitiveSearchOfHiddenComponents.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoSearchOfComponentConnectorsOnSelect()
    {
        return DoSearchOfComponentConnectorsOnSelect;
    }

    /**
     * Same order as the other setters. The old value is detached before it becomes unreachable
     * from this class.
     */
    public void setDoSearchOfComponentConnectorsOnSelect( final jaldano.datamodel.IOBoolean DoSearchOfComponentConnectorsOnSelect )
    {
        this.DoSearchOfComponentConnectorsOnSelect.getDataListeners().remove( this );
        this.DoSearchOfComponentConnectorsOnSelect = DoSearchOfComponentConnectorsOnSelect;

        DoSearchOfComponentConnectorsOnSelect.fireChangeEvent( new java.util.EventObject( this ) );
        DoSearchOfComponentConnectorsOnSelect.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoSearchOfComponentConnectorsOnSelectByPrefix()
    {
        return DoSearchOfComponentConnectorsOnSelectByPrefix;
    }

    /**
     * Detach, store, fire, attach. Both the current field and the argument must be non-null.
     */
    public void setDoSearchOfComponentConnectorsOnSelectByPrefix( final jaldano.datamodel.IOBoolean DoSearchOfComponentConnectorsOnSelectByPrefix )
    {
        this.DoSearchOfComponentConnectorsOnSelectByPrefix.getDataListeners().remove( this );
        this.DoSearchOfComponentConnectorsOnSelectByPrefix = DoSearchOfComponentConnectorsOnSelectByPrefix;

        DoSearchOfComponentConnectorsOnSelectByPrefix.fireChangeEvent( new java.util.EventObject( this ) );
        DoSearchOfComponentConnectorsOnSelectByPrefix.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoSearchOfComponentAttributesOnSelect()
    {
        return DoSearchOfComponentAttributesOnSelect;
    }

    /**
     * Same four steps. The event fires whether or not the value changed.
     */
    public void setDoSearchOfComponentAttributesOnSelect( final jaldano.datamodel.IOBoolean DoSearchOfComponentAttributesOnSelect )
    {
        this.DoSearchOfComponentAttributesOnSelect.getDataListeners().remove( this );
        this.DoSearchOfComponentAttributesOnSelect = DoSearchOfComponentAttributesOnSelect;

        DoSearchOfComponentAttributesOnSelect.fireChangeEvent( new java.util.EventObject( this ) );
        DoSearchOfComponentAttributesOnSelect.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoSearchOfComponentAttributesByLogicalPath()
    {
        return DoSearchOfComponentAttributesByLogicalPath;
    }

    /**
     * Detach, store, fire, attach. A null current field throws at the first line before the field
     * changes.
     */
    public void setDoSearchOfComponentAttributesByLogicalPath( final jaldano.datamodel.IOBoolean DoSearchOfComponentAttributesByLogicalPath )
    {
        this.DoSearchOfComponentAttributesByLogicalPath.getDataListeners().remove( this );
        this.DoSearchOfComponentAttributesByLogicalPath = DoSearchOfComponentAttributesByLogicalPath;

        DoSearchOfComponentAttributesByLogicalPath.fireChangeEvent( new java.util.EventObject( this ) );
        DoSearchOfComponentAttributesByLogicalPath.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoSearchOfComponentsAfterConnectorSearch()
    {
        return DoSearchOfComponentsAfterConnectorSearch;
    }

    /**
     * Same swap. This class is attached to the new value only after the event.
     */
    public void setDoSearchOfComponentsAfterConnectorSearch( final jaldano.datamodel.IOBoolean DoSearchOfComponentsAfterConnectorSearch )
    {
        this.DoSearchOfComponentsAfterConnectorSearch.getDataListeners().remove( this );
        this.DoSearchOfComponentsAfterConnectorSearch = DoSearchOfComponentsAfterConnectorSearch;

        DoSearchOfComponentsAfterConnectorSearch.fireChangeEvent( new java.util.EventObject( this ) );
        DoSearchOfComponentsAfterConnectorSearch.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoSearchOfComponentsAfterAttributeSearch()
    {
        return DoSearchOfComponentsAfterAttributeSearch;
    }

    /**
     * Detach, store, fire, attach. A null argument leaves the field null and detached before the
     * fire step throws.
     */
    public void setDoSearchOfComponentsAfterAttributeSearch( final jaldano.datamodel.IOBoolean DoSearchOfComponentsAfterAttributeSearch )
    {
        this.DoSearchOfComponentsAfterAttributeSearch.getDataListeners().remove( this );
        this.DoSearchOfComponentsAfterAttributeSearch = DoSearchOfComponentsAfterAttributeSearch;

        DoSearchOfComponentsAfterAttributeSearch.fireChangeEvent( new java.util.EventObject( this ) );
        DoSearchOfComponentsAfterAttributeSearch.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoSearchForComponentsAfterAttributeSearchWithPrefix()
    {
        return DoSearchForComponentsAfterAttributeSearchWithPrefix;
    }

    /**
     * Same order and the same non-null rules as the other setters.
     */
    public void setDoSearchForComponentsAfterAttributeSearchWithPrefix( final jaldano.datamodel.IOBoolean DoSearchForComponentsAfterAttributeSearchWithPrefix )
    {
        this.DoSearchForComponentsAfterAttributeSearchWithPrefix.getDataListeners().remove( this );
        this.DoSearchForComponentsAfterAttributeSearchWithPrefix = DoSearchForComponentsAfterAttributeSearchWithPrefix;

        DoSearchForComponentsAfterAttributeSearchWithPrefix.fireChangeEvent( new java.util.EventObject( this ) );
        DoSearchForComponentsAfterAttributeSearchWithPrefix.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoExactSearchForComponents()
    {
        return DoExactSearchForComponents;
    }

    /**
     * Detach, store, fire, attach. Passing the same instance again still fires an event.
     */
    public void setDoExactSearchForComponents( final jaldano.datamodel.IOBoolean DoExactSearchForComponents )
    {
        this.DoExactSearchForComponents.getDataListeners().remove( this );
        this.DoExactSearchForComponents = DoExactSearchForComponents;

        DoExactSearchForComponents.fireChangeEvent( new java.util.EventObject( this ) );
        DoExactSearchForComponents.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoRemoveComponentsWithoutLogicalPath()
    {
        return DoRemoveComponentsWithoutLogicalPath;
    }

    /**
     * Same four steps. Both references must be non-null.
     */
    public void setDoRemoveComponentsWithoutLogicalPath( final jaldano.datamodel.IOBoolean DoRemoveComponentsWithoutLogicalPath )
    {
        this.DoRemoveComponentsWithoutLogicalPath.getDataListeners().remove( this );
        this.DoRemoveComponentsWithoutLogicalPath = DoRemoveComponentsWithoutLogicalPath;

        DoRemoveComponentsWithoutLogicalPath.fireChangeEvent( new java.util.EventObject( this ) );
        DoRemoveComponentsWithoutLogicalPath.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoReUseOfEdges()
    {
        return DoReUseOfEdges;
    }

    /**
     * Detach, store, fire, attach. The old value is detached before the field is overwritten.
     */
    public void setDoReUseOfEdges( final jaldano.datamodel.IOBoolean DoReUseOfEdges )
    {
        this.DoReUseOfEdges.getDataListeners().remove( this );
        this.DoReUseOfEdges = DoReUseOfEdges;

        DoReUseOfEdges.fireChangeEvent( new java.util.EventObject( this ) );
        DoReUseOfEdges.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoUseTLAStateVariablesAsDynamicNodes()
    {
        return DoUseTLAStateVariablesAsDynamicNodes;
    }

    /**
     * Same swap of value and listener registration. A null current field throws before anything
     * changes.
     */
    public void setDoUseTLAStateVariablesAsDynamicNodes( final jaldano.datamodel.IOBoolean DoUseTLAStateVariablesAsDynamicNodes )
    {
        this.DoUseTLAStateVariablesAsDynamicNodes.getDataListeners().remove( this );
        this.DoUseTLAStateVariablesAsDynamicNodes = DoUseTLAStateVariablesAsDynamicNodes;

        DoUseTLAStateVariablesAsDynamicNodes.fireChangeEvent( new java.util.EventObject( this ) );
        DoUseTLAStateVariablesAsDynamicNodes.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoUseTLAGraphSelectionMode()
    {
        return DoUseTLAGraphSelectionMode;
    }

    /**
     * Detach, store, fire, attach. This class is not among the new value's listeners while the
     * event fires.
     */
    public void setDoUseTLAGraphSelectionMode( final jaldano.datamodel.IOBoolean DoUseTLAGraphSelectionMode )
    {
        this.DoUseTLAGraphSelectionMode.getDataListeners().remove( this );
        this.DoUseTLAGraphSelectionMode = DoUseTLAGraphSelectionMode;

        DoUseTLAGraphSelectionMode.fireChangeEvent( new java.util.EventObject( this ) );
        DoUseTLAGraphSelectionMode.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoDrawDataInBusinessFunctionGraphModulsDuringSimulation()
    {
        return DoDrawDataInBusinessFunctionGraphModulsDuringSimulation;
    }

    /**
     * Same order as the other setters. A null argument leaves the field null and detached before
     * the fire step throws.
     */
    public void setDoDrawDataInBusinessFunctionGraphModulsDuringSimulation( final jaldano.datamodel.IOBoolean DoDrawDataInBusinessFunctionGraphModulsDuringSimulation )
    {
        this.DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.getDataListeners().remove( this );
        this.DoDrawDataInBusinessFunctionGraphModulsDuringSimulation = DoDrawDataInBusinessFunctionGraphModulsDuringSimulation;

        DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.fireChangeEvent( new java.util.EventObject( this ) );
        DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoDrawIntermediateEdgeOrthogonally()
    {
        return DoDrawIntermediateEdgeOrthogonally;
    }

    /**
     * Detach, store, fire, attach. Both the current field and the argument must be non-null.
     */
    public void setDoDrawIntermediateEdgeOrthogonally( final jaldano.datamodel.IOBoolean DoDrawIntermediateEdgeOrthogonally )
    {
        this.DoDrawIntermediateEdgeOrthogonally.getDataListeners().remove( this );
        this.DoDrawIntermediateEdgeOrthogonally = DoDrawIntermediateEdgeOrthogonally;

        DoDrawIntermediateEdgeOrthogonally.fireChangeEvent( new java.util.EventObject( this ) );
        DoDrawIntermediateEdgeOrthogonally.getDataListeners().append( this );
    }

    /**
     * Returns the stored object itself, not a copy.
     */
    public jaldano.datamodel.IOBoolean getUseSimpleNodeNamesInElementSchemaTree()
    {
        return UseSimpleNodeNamesInElementSchemaTree;
    }

}
