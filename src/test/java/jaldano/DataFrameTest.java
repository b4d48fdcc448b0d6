/*
 * Runs DataFrame.main on the event thread, then searches all AWT frames for a showing DataFrame.
 * It checks that frame's title and width and disposes it, so no window outlives the test.
 */
package jaldano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class DataFrameTest {

  @Test
  public void mainOpensTestWindow() throws Exception {
    SwingUtilities.invokeAndWait(() -> DataFrame.main(new String[0]));
    // A one-element array lets the lambda on the event thread hand the frame back.
    DataFrame[] shown = new DataFrame[1];
    SwingUtilities.invokeAndWait(() -> {
      for (Frame f : Frame.getFrames())
        if (f instanceof DataFrame && f.isShowing())
          shown[0] = (DataFrame) f;
    });
    assertNotNull(shown[0]);
    try {
      assertEquals("Test", shown[0].getTitle());
      assertTrue(shown[0].getWidth() > 0);
    } finally {
      SwingUtilities.invokeAndWait(() -> shown[0].dispose());
    }
  }
}
