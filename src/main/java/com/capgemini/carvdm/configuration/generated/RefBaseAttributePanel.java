/*
 * Shows a selectable reference to a BaseAttribute, using the list model supplied by the
 * RefBaseAttribute. Each candidate is shown by its short name, and a blank name shows as "no
 * ident". The panel listens for view changes on the candidate list and passes change events on to
 * its top-level window when that window is a ViewListener.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.GlobalOptions;
import jaldano.ReferencePanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

// WARNING!!! This is a generated file
// changes made here will disappear
public class RefBaseAttributePanel extends ReferencePanel implements ViewListener {
    /**
     * The candidate list this panel listens to, returned by getDataIDT.
     */
    RefBaseAttributeCandidates data;

    protected class elementlayout extends JLabel implements ListCellRenderer {

        public Component getListCellRendererComponent(JList list,
                                                      Object obj,
                                                      int i,
                                                      boolean sel,
                                                      boolean focus) {
            if (obj instanceof BaseAttribute) {
                String shortName = GlobalOptions.getShortName(((BaseAttribute)obj).getName().toString());
                // Blank or whitespace-only short names show "no ident"; entries that are not a
                // BaseAttribute show no text.
                setText(shortName.trim().length() > 0 ? shortName : "no ident");
            } else {
                setText("");
            }
            setOpaque(true);
            // Fixed colours replace the list's own selection colours; setOpaque(true) is needed
            // for the background to paint.
            setBackground(sel ? Color.blue : Color.white);
            setForeground(sel ? Color.white : Color.black);

            return this;
        }
    }

    public RefBaseAttributePanel(RefBaseAttribute ref) {
        super(ref.getModel());
        // Both lines resolve the candidates through ref's parent chain, so ref needs a parent
        // before this panel is built.
        ref.getRefBaseAttributeCandidates().getViewListeners().append(this);
        data = ref.getRefBaseAttributeCandidates();
        setRenderer(getElementLayout());

    }

    protected ListCellRenderer getElementLayout() {
        return new elementlayout();
    }

    /**
     * Keine Reaktion auf Benutzeraenderungen.
     *
     * @param u Benutzer
     */
    public void userUpdate(User u) {
    }

    /**
     * Ignored unless the top-level window is a ViewListener, e.g. while the panel is not yet in a
     * window.
     */
    public void fireChangeEvent(EventObject ev) {
        // Ereignis an das umgebende Fenster weiterleiten
        Container p = getTopLevelAncestor();
        if (p instanceof ViewListener) {
            ((ViewListener) p).fireChangeEvent(ev);
        }
    }

    public InteractionData getDataIDT() {
        return data;
    }
}
