/*
 * IOText wraps one string as a leaf value in the InteractionData tree. It can be compared with
 * strings or other IOText nodes and copied. It is read from a DOM element's single child node and
 * written out as an XML element. Empty content counts as undefined, so isDef returns false and the
 * Writer export skips it.
 */
package jaldano.datamodel;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * IOText holds a raw text value.
 */
public class IOText extends InteractionData
{
    String content;

    public IOText()
    {
        content = "";
    }   
    
    public boolean isDef()
    {
        if (content.length() > 0)
            return true;
        else
            return false;
    }   
    
    public IOText(String s)
    {
        content = s;
    }

    // Accessors

    /**
     * Get text from IOText.
     * 
     * @return text.
     */
    public String getValue()
    {
        return content;
    }

    public void setValue(String s)
    {
        content = s;
    }

    public boolean equals(String s)
    {
        return s.equals(content);
    }

    public boolean equals(InteractionData obj)
    {
        // Equal only when the other node is also an IOText and its toString (its content) matches;
        // other subtypes with equal text return false.
        if ((obj instanceof IOText) && obj.toString().equals(content))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public IOText getCopy()
    {
        return new IOText(content);
    }

    public void setCopy(IOText other)
    {
        setValue(other.getValue());
    }

    public String toString()
    {
        return content;
    }

    // XML reading and writing

    public void loadFromXML(Element e)
    {
        NodeList children = e.getChildNodes();
        switch (children.getLength())
        {
        // Case 1 has no break, so it falls through to the break of case 0. A child whose node
        // value is null, such as an element, leaves content unchanged.
        case 1:
            String childText = children.item(0).getNodeValue();
            if (childText != null)
            {
                content = childText;
            }
        case 0:
            break;
        default:
            // Two or more children throw, for example text split around a CDATA section.
            throw new IllegalStateException("Illegal number of children for element " + e);
        }
    }

    public String toXML(String elementName)
    {
        // The content goes inside a CDATA section, so characters such as < and & are written
        // unescaped. Content holding the CDATA end marker is written as escaped text instead.
        if (this.getValue().indexOf("]]>") >= 0)
        {
            return "<" + elementName + ">" + escapeText(this.getValue()) + "</" + elementName + ">\n";
        }
        return "<" + elementName + ">" + "<![CDATA[" + this.getValue() + "]]>" + "</" + elementName + ">\n";
    }

    private static String escapeText(String s)
    {
        // The ampersand is replaced first so that the ampersands of the entities added later are
        // not escaped again; "a]]>b" becomes "a]]&gt;b".
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Dateiexport. Nur Knoten, die nicht mit ihrem Default-Wert initialisiert
     * sind werden exportiert.
     */
    public void toXML(int tabs, String elementName, Writer writer) throws IOException
    {
        // An empty value writes nothing, not even an empty element or indentation.
        if (this.getValue().length() > 0)
        {
            for (int i = 0; i < tabs; ++i)
                writer.write("  ");
            writer.write(toXML(elementName));
        }
    }

    public void dispose()
    {
        super.dispose();
        content = null;
    }

    public String toString(String tab)
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(tab);
        buffer.append("IOText(\n");
        buffer.append(tab);
        // The output shows only the tab-indented frame, not the content.
        buffer.append(") [IOText]"); 
        return buffer.toString();
    }

}
