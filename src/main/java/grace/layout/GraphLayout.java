package grace.layout;

import grace.editor.JGraph;
import grace.model.Graph;

/**
 * A layout algorithm for a <code>Graph</code>.
 * 
 * All implementations should provide a non-arg constructor and should be serializable.
 * Implementations may offer further constructors or configuration methods, but should be very careful
 * with warkward constructor signatures; do not forget to provide a zero-arg constructor.
 * Needless to say, subclasses must be instantiatable! no checked exceptions.
 * 
 */
public interface GraphLayout {
  /**
   * Node geometry is assigned through jgraph, since the graph itself stores no positions.
   */
  void layoutGraph (Graph graph, JGraph jgraph);
}
