/*
 * Strategy attached to a node figure that decides where an edge's source or target end meets that
 * node.
 */
package grace.figures;

public interface Connection {
    public NodeFigure getNode();
    public void setNode(NodeFigure node);

    public Site getSourceSite(Site site, EdgeFigure edge);
    public Site getTargetSite(Site site, EdgeFigure edge);
}
