/*
 * Stores named property values for one source object, falls back to per-class defaults, and
 * reports changes through PropertyChangeSupport. getProperty reads the local map first and only
 * then asks the source's editor for a default keyed by the model's class. setProperty writes only
 * the local map. Both the map and the listener support are transient: writeObject stores a count
 * followed by key/value pairs, and readObject reads them back in that order into a fresh map with
 * an empty listener set, so registered listeners never survive serialization.
 */
package grace.editor;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class PropertyManager implements Serializable {
    private Object source;
    private transient HashMap properties;
    private transient PropertyChangeSupport listeners;
    
    // Properties
    public Object getProperty(String property) {
	// A key mapped to null behaves like a missing key, so storing null makes the default visible
	// again.
	Object value = properties.get(property);
	
	// if we have a local value, use it
	if (value != null) {
	    return value;
	}
	
	// else, see if we have a default value.
	if (source instanceof JGraphObject) {
	    // Defaults exist only for JGraphObject sources; for any other source an unset property
	    // yields null.
	    JGraphObject source = (JGraphObject)this.source;
	    Class modelClass = source.getModel().getClass();
	    
	    // Defaults are keyed by the model's runtime class, so every object whose model has the
	    // same class sees the same defaults.
	    return source.getEditor().getDefaultProperties().getProperty(
		modelClass, property);
	}
	
	// else return null.
	return null;
    }

    public void setProperty(String property, Object value) {
	// The old value is the previous local entry, or null when there was none, even if a default
	// was showing. PropertyChangeSupport fires nothing when old and new values are equal and
	// non-null.
	Object oldValue = properties.get(property);
	properties.put(property, value);
	listeners.firePropertyChange(property, oldValue, value);
    }

    // Listeners
    public void addPropertyChangeListener(PropertyChangeListener listener) {
	listeners.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        listeners.removePropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(
        String propertyName, PropertyChangeListener listener) 
    {
	listeners.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(
        String property, PropertyChangeListener listener)
    {
	listeners.removePropertyChangeListener(property, listener);
    }

    public boolean hasListeners(String propertyName) {
	return listeners.hasListeners(propertyName);
    }
    
    // Serialization
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
	// This writes source first, and readObject calls defaultReadObject first so the reading order
	// matches.
	stream.defaultWriteObject();
	
	// write each of the serializable properties
	// (i.e. ignorable properties are skipped)
	int savableProperties = 0;

	// The values are counted first because the reader needs the count before the pairs. Null
	// values are not instances of Serializable, so they are dropped along with non-serializable
	// ones. Example: {a="x", b=null, c=new Object()} writes a count of 1 and then only the pair
	// for a.
	Iterator iter = properties.keySet().iterator();
	while (iter.hasNext()) {
	    Object value = properties.get(iter.next());
	    if (value instanceof Serializable) {
		savableProperties++;
	    }
	}

	stream.writeInt(savableProperties);
	Iterator keys = properties.keySet().iterator();

	while (keys.hasNext()) {
	    // Keys are cast to String, so a key of any other type throws ClassCastException here.
	    String key = (String)keys.next();
	    Object value = properties.get(key);

	    if (value instanceof Serializable) {
		stream.writeObject(key);
		stream.writeObject(value);
	    }
	}
    }

    private void readObject(ObjectInputStream stream)
	throws IOException, ClassNotFoundException
    {
	// Transient fields come back null and field initializers are not rerun during deserialization,
	// so both are rebuilt here.
	stream.defaultReadObject();
	
	// reconstruct transient variables
	listeners = new PropertyChangeSupport(source);
	properties = new HashMap();

	// read in properties, if any
	int readProperties = stream.readInt();

	// Reads exactly as many key/value pairs as writeObject counted.
	for (int i=0; i<readProperties; i++) {
	    String key = (String)stream.readObject();
	    Object value = stream.readObject();
	    properties.put(key, value);
	}
    }

    // Constructor
    public PropertyManager(Object source) {
	this.source = source;

	this.properties = new HashMap();
        // Events name source, not this manager, as their source.
        this.listeners = new PropertyChangeSupport(source);
    }
}
