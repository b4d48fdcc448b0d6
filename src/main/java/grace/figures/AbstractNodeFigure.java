/*
 * Base for figures drawn for a JNode. Edge end sites are delegated to the attached Connection,
 * which setConnection links back to this figure. The centre comes from the parent JNode.
 */
package grace.figures;

import grace.editor.JNode;

public abstract class AbstractNodeFigure extends AbstractFigure implements NodeFigure {
    protected JNode parent;
    protected Connection connection;

    public void setParent(JNode parent) {
        this.parent = parent;
    }

    public JNode getParent() { return parent; }

    public void setConnection(Connection connection) {
        this.connection = connection;

        if (connection != null) {
            // Linking back lets the connection compute sites relative to this figure.
            connection.setNode(this);
        }
    }

    public Connection getConnection() { return connection; }

    // Connections
    public Site getSourceSite(Site site, EdgeFigure edge) {
        // A connection must have been set before sites are requested.
        return getConnection().getSourceSite(site, edge);
    }

    public Site getTargetSite(Site site, EdgeFigure edge) {
        return getConnection().getTargetSite(site, edge);
    }

    public double getCenterX() {
        return getParent().getCenterX();
    }

    public double getCenterY() {
        return getParent().getCenterY();
    }
}
