/*
 * Checks two small rules of the grace model. The iterator of a one-object GraphEvent yields that
 * object once, then throws, and refuses remove. An edge from a node to itself is listed once,
 * among the out-edges only, and removing it empties that list.
 */
package grace.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.junit.Test;

public class GraphEventTest {

  @Test
  public void singleObjectEventIteratesItsObjectOnce() {
    DefaultNode node = new DefaultNode();
    Iterator objects = new GraphEvent(this, node).getObjects();
    assertTrue(objects.hasNext());
    assertSame(node, objects.next());
    assertFalse(objects.hasNext());
    try {
      objects.next();
      fail("no second object");
    } catch (NoSuchElementException expected) {
    }
    try {
      objects.remove();
      fail("the event's objects are read-only");
    } catch (UnsupportedOperationException expected) {
    }
  }

  @Test
  public void selfLoopIsFiledOnce() {
    DefaultNode node = new DefaultNode();
    // Constructing the edge alone files it with the node; no add call is made.
    DefaultEdge loop = new DefaultEdge(node, node);
    assertEquals(Arrays.asList(loop), node.getOutEdges());
    assertTrue(node.getInEdges().isEmpty());
    node.remove(loop);
    assertTrue(node.getOutEdges().isEmpty());
  }
}
