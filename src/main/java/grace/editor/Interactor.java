package grace.editor;

import grace.figures.Figure;

import java.util.EventListener;

/**
 * The Interactor interface manages all interaction for some node in
 * the editor.
 */
public interface Interactor extends EventListener 
{
  
  /**
   * Notify the interactor whenever it is active. It may for example
   * be forced to de-highlight if it is not active.
   * @param active a boolean indicating whether the interactor is active or not
   */
  void setActive(boolean active);

  /**
   * Sets the figure the interactor works on.
   * @param figure the figure this interactor works on.
   */
  void setFigure(Figure figure);

}
