package grace.editor;

import grace.figures.NodeFigure;

/**
 * The interface NodeRenderer is implemented by any class serving
 * as NodeRenderer.
 * 
 * Some properties chosen for the NodeRenderer might be model dependent.
 * For that reason the Renderer has to be given the reference to the
 * JNode it has to render.
 */
public interface NodeRenderer {

  /**
   * render the figure representing some JNode
   * @param n the node which figure has to be rendered 
   * @return the figure
   */
  public NodeFigure render(JNode n);

}// endpublicinterface
