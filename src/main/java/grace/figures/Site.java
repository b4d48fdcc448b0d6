package grace.figures;

import java.awt.geom.Point2D;

/**
 * A point where an edge meets a node figure. The connections make one per edge end and tell by
 * its node whether it is theirs. Without a node it is a plain offset, as for control points and
 * text replacements. Coordinates compare as in Point2D; the node is not compared.
 */
public class Site extends Point2D.Double {
    // Not serialized, so a site kept as a property does not drag its figure along.
    private transient NodeFigure node;

    public Site() {
	super();
    }

    public Site(double x, double y) {
	super(x, y);
    }

    public Site(NodeFigure node, double x, double y) {
	super(x, y);
	this.node = node;
    }

    public NodeFigure getNode() { return node; }
}
