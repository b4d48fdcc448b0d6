/*
 * Stores properties by name at two levels: a general table, and one table per class. The
 * Object-bearer methods key on the bearer's runtime class. A class is looked up exactly as given,
 * and superclasses are never tried.
 */
package grace.editor;

import java.io.Serializable;
import java.util.HashMap;

public class DefaultProperties implements Serializable{

  private HashMap generalProperties = new HashMap();
  private HashMap properties = new HashMap();

  public Object getProperty(Object bearer, String property)
  {
    return getProperty(bearer.getClass(), property);
  }

  public void setProperty(Object bearer, String property, Object propertyObject)
  {
    setProperty(bearer.getClass(), property, propertyObject);
  }

  /**
   * Falls back to the general properties if nothing was set for the type.
   */
  public Object getProperty(Class type, String property){
    // The fallback only applies when the class has no table at all. If the class has a table but
    // lacks this name, the result is null and the general value is ignored.
    HashMap typeProperties = (HashMap) properties.get(type);
    if(typeProperties == null)
      return getProperty(property);
    return typeProperties.get(property);
  }

  public void setProperty(
    Class type, 
    String property, 
    Object propertyObject)
  {
    HashMap typeProperties = (HashMap) properties.get(type);
    if(typeProperties == null){
      typeProperties = new HashMap();
      properties.put(type, typeProperties);
    }//endIf
    
    typeProperties.put(property, propertyObject);
  }
  
  public void setProperty(String property, Object value){
    generalProperties.put(property, value);
  }

  public Object getProperty(String property){
    return generalProperties.get(property);
  }

}
