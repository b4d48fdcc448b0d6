package grace.editor;

import grace.figures.EdgeFigure;

/**
 * The interface EdgeRenderer is implemented by any class serving
 * as EdgeRenderer
 */
public interface EdgeRenderer {

  /**
   * render the edgeFigure
   *
   */
  public EdgeFigure render(JEdge e);

}
