package grace.model;

/**
 * A <code>GraphObject</code> represents an object that can be assigned to
 * a node or edge of a graph.
 * This interface defines a common superinterface for all the different kinds
 * of objects that could be assigned to graph objects.
 * <code>GraphObject</code> does not define any methods, so it can simply be used to check if
 * an object is part of this hierarchy, but no further information can directly
 * be obtained from it.
 * For example, if a <code>GraphObject</code> is expected to provide a label, then it should
 * be of type <code>LabeledGraphObject</code>.
 * Of course, during execution, there's no way to check that this is the case other
 * than using the <code>instanceof</code> operator, so code should be conservative, i.e., it
 * should raise an exception when it doesn't find objects of a suitable type.
 * 
 */
public interface GraphObject {}
