/*
 * Overlay component that holds all input while visible: the empty mouse listener makes it receive
 * mouse events so they do not reach components beneath, and key events are consumed. Focus is
 * pulled back whenever it moves to another component under the same root, and the input verifier
 * refuses to yield focus. Each check depends only on isVisible().
 */
package com.capgemini.carvdm;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class GlassPane extends JComponent {

    public GlassPane() {
        addMouseListener(new MouseAdapter() {});
        setNextFocusableComponent(this);
        addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
            }

            @Override
            public void focusLost(FocusEvent e) {
                if (isVisible() && e.getOppositeComponent() != null
                        && SwingUtilities.getRoot(GlassPane.this) == SwingUtilities
                                .getRoot(e.getOppositeComponent())) {
                    GlassPane.this.requestFocus();
                }
            }
        });
        setInputVerifier(new InputVerifier() {

            @Override
            public boolean verify(JComponent input) {
                return !isVisible();
            }

            @Override
            public boolean shouldYieldFocus(JComponent input) {
                return !isVisible();
            }
        });

    }

    @Override
    protected void processKeyEvent(KeyEvent e) {
        e.consume();
    }
}
