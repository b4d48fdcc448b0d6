package grace.figures;

/**
 * Collect various property names for quick reference.
 * 
 * @see grace.editor.PropertyManager
 * @see grace.editor.JGraph
 */
public interface PropertyNames
{	// For painted shapes (rectangles, ellipses, background)
	/**
	 * These are keys for values held in a PropertyManager. Listeners and lookups match by string
	 * equality, so changing a value separates code that uses the constant from data already stored
	 * under the old key.
	 */
	public static final String FILL_PAINT = "fill.paint";  
	public static final String OUTLINE_PAINT = "outline.paint";  
	public static final String OUTLINE_STROKE = "outline.stroke";  
	public static final String DECORATOR_PAINT = "decorator.paint";  
	
	// For the selected decorator
	public static final String SELECT_PAINT = "select.paint";
	public static final String SELECT_STROKE = "select.stroke";
	
	// For drawing edges
	public static final String EDGE_PAINT = "edge.paint";
	/**
	 * These hold Stroke values; the keys ending in paint hold Paint values. The figures cast to
	 * those types.
	 */
	public static final String EDGE_STROKE = "edge.stroke";
	public static final String CONTROL_SOURCE = "control.source";
	public static final String CONTROL_TARGET = "control.target";
	public static final String FILE_NAME = "file.name";
	
	// For text
	public static final String TEXT_PAINT = "text.paint";
	public static final String FONT = "font";
	public static final String TEXT_REPLACEMENT = "text.replacement";
}
