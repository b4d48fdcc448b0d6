package jaldano;

import jaldano.datamodel.IOFloat;
import jaldano.datamodel.InteractionData;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.EventObject;

import javax.swing.JTextField;

/**
 * Standard Renderer für Float-Zahlen. Bei Focusverlust wird der eingegebene Text übernommen.
 */


public class IOFloatPanel extends JTextField implements FocusListener, ViewListener, InteractionDataPanel
{
    public static int COLUMNS = 10;
    /**
     * Taken from COLUMNS when the panel is created. 0 keeps the JTextField default width.
     */
    public int        columns = COLUMNS;

    protected IOFloat data;

    public JTextField getTextField()
    {
        return this;
    }


    public void focusGained(FocusEvent e)
    {
    }


    public void focusLost(FocusEvent e)
    {

        // The raw text is handed to the model. Display is corrected only by fireChangeEvent or
        // updatelayout.
        data.setValue(getText()); // Hier werden die Eingaben direkt verarbeitet.

    }


    public void userUpdate(User s)
    {
    // Muss nicht gemacht werden
    }


    /**
     * Realisiert die visuelle Differenzierung des 'Mussfeldes', d.h. des eingabepflichtigen Feldes.
     */
    public void setMuss()
    {
        this.setBackground(GlobalOptions.COLOR_MUST);
    }


    /**
     * Setzt die visuelle Differenzierung einer berechneten Eingabequelle
     */
    public void setBerechnet()
    {
        // Computed fields become read-only in addition to the colour change.
        setEditable(false);
        this.setBackground(GlobalOptions.COLOR_COMPUTED);
    }


    /**
     * Instanziiert IOFloatPanel mit 'Input'-Default
     */
    public IOFloatPanel(final IOFloat d)
    {
        super();
        this.data = d;
        addFocusListener(this);

        if (columns != 0)
        {
            setColumns(columns);
        }

        setText(d.toString());
    }


    public void fireChangeEvent(EventObject ev)
    {
        // Only redisplays the model value; no parent ViewListener is notified.
        this.setText(data.toString());
    }


    /**
     * Gibt interne Ressourcen frei
     */
    public void cleanup()
    {
    // do nothing
    }


    public InteractionData getDataIDT()
    {
        return data;
    }


    public void updatelayout()
    {
        this.setText(data.toString());
    }

}
