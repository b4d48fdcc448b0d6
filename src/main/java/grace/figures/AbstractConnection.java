/*
 * Base for strategies that place an edge's end sites on a node figure.
 * AbstractNodeFigure.setConnection fills in node, which subclasses use to compute each site.
 */
package grace.figures;

public abstract class AbstractConnection implements Connection {
    protected NodeFigure node;

    public void setNode(NodeFigure node) { this.node = node; }
    public NodeFigure getNode() { return node; }

    // Connection stuff
    public abstract Site getSourceSite(Site site, EdgeFigure edge);
    public abstract Site getTargetSite(Site site, EdgeFigure edge);
}
