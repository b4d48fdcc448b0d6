/*
 * Shows that a JGraph inside a JTabbedPane keeps its repaint thread only while its tab is shown,
 * and still paints a newly added node after switching back. The editor is built on the event
 * thread with its own ZList and a renderer that sets the rendered flag, so the test thread can
 * watch painting happen. Repaint threads are counted by name across the whole JVM.
 */
package grace.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import grace.figures.CircleFigure;
import grace.model.DefaultGraph;
import grace.model.DefaultNode;
import grace.model.Graph;
import grace.model.GraphObject;
import grace.model.Node;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class JGraphTabTest {

  private final DefaultGraph graph = new DefaultGraph();
  /**
   * Set inside the renderer and polled by the test thread; volatile makes that write visible to
   * it.
   */
  private volatile boolean rendered;
  private JGraph editor;
  private JTabbedPane tabs;

  @Test
  public void editorInTabRepaintsAfterSwitchingBackAndStopsItsThreadWhenHidden() throws Exception {
    JFrame frame = new JFrame();
    SwingUtilities.invokeAndWait(() -> {
      // An anonymous JGraph whose add wraps each node in a JNode with a renderer that records the
      // paint and returns a CircleFigure, and whose model is the test's graph.
      editor = new JGraph() {
        { zList = new ZList(); }

        public void add(GraphObject graphObject) {
          add(new JNode(this, (Node) graphObject, null, n -> {
            rendered = true;
            CircleFigure figure = new CircleFigure();
            figure.setParent(n);
            return figure;
          }));
        }

        public Graph getModel() {
          return graph;
        }
      };
      tabs = new JTabbedPane();
      tabs.addTab("graph", editor);
      tabs.addTab("other", new JPanel());
      frame.add(tabs);
      frame.pack();
      frame.setVisible(true);
    });
    try {
      SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(1));
      // The sleeps give the thread time to stop or start. The counts assume no other JGraph is
      // alive in the same JVM.
      Thread.sleep(300);
      assertEquals(0, repaintThreads());

      SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(0));
      Thread.sleep(300);
      assertEquals(1, repaintThreads());
      rendered = false;
      SwingUtilities.invokeAndWait(() -> {
        DefaultNode node = new DefaultNode();
        graph.add(node);
        editor.add(node);
        editor.requestRepaint();
      });
      // Polls up to 40 times at 50 ms each, two seconds in all, for the renderer to run.
      for (int i = 0; i < 40 && !rendered; i++)
        Thread.sleep(50);
      assertTrue("the added node is painted", rendered);
    } finally {
      SwingUtilities.invokeAndWait(frame::dispose);
    }
  }

  /**
   * Counts live threads by name prefix, whatever object started them.
   */
  private static long repaintThreads() {
    return Thread.getAllStackTraces().keySet().stream()
        .filter(t -> t.isAlive() && t.getName().startsWith("JGraph Repaint Request Thread")).count();
  }
}
