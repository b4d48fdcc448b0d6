/*
 * MouseAdapter subclass that overrides nothing, so every mouse callback does nothing.
 */
package jaldano;

import java.awt.event.MouseAdapter;

public class EMUMouseAdapter extends MouseAdapter {
}
