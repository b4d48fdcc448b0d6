package jaldano;

import grace.editor.JGraph;

/**
 * Edge of a generated graph; update applies the edge layout in the editor.
 */
public interface EdgeAdapter {
  void update(JGraph editor);
}
