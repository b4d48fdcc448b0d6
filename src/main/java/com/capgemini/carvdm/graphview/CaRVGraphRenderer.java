/*
 * Extends the JGraphX interactive canvas so that vertices with an image shape are drawn from image
 * files. Images are found by trying an "images" folder under the working directory first and then
 * the raw path, and are kept in the inherited image cache. The size reported for an image cell is
 * the image's own pixel size. Drawing goes through the superclass, with aspect handling decided by
 * the view number given at construction; exceptions are logged instead of thrown.
 */
package com.capgemini.carvdm.graphview;

import com.mxgraph.shape.mxIShape;
import com.mxgraph.shape.mxImageShape;
import com.mxgraph.swing.mxGraphComponent;
import com.mxgraph.swing.view.mxInteractiveCanvas;
import com.mxgraph.util.mxRectangle;
import com.mxgraph.view.mxCellState;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.CellRendererPane;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;

/**
 * shows an image file as mapped to vertex-style "shape" 
 */
public class CaRVGraphRenderer extends mxInteractiveCanvas
{
    public static Logger LOGGER = Logger.getLogger( CaRVGraphRenderer.class );  
    
	protected CellRendererPane rendererPane = new CellRendererPane();
	
	protected JLabel vertexRenderer = new JLabel();

	protected mxGraphComponent graphComponent;
	
	int mGraphView; 
	
	/**
	 * Image-shaped cells report the loaded image's pixel width and height at origin (0,0); every
	 * other shape falls back to the cell state's bounding box.
	 */
	protected mxRectangle getImageSize(mxCellState state)
	{
	    Map<String, Object> style = state.getStyle();
		mxIShape shape = getShape(style);
	
		if (shape instanceof mxImageShape)
		{
			mxImageShape imageShape = (mxImageShape) shape;
	        String imageURL = getImageForStyle(style);
			Image image = loadImage(imageURL);		
			
			Dimension dim = getImageSize(image);
			return new mxRectangle(0, 0, dim.getWidth(), dim.getHeight());

		}
		
		return state.getBoundingBox();
	}	
 	
	/**
	 * Constructs a new graph renderer object.
	 * The aspect ratio of images is preserved only if graphView > -1.
	 */
	public CaRVGraphRenderer(mxGraphComponent graphComponent, int graphView)
	{
		this.graphComponent = graphComponent;
		// Only the sign of this value is used, in drawImage.
		mGraphView = graphView;
		
		vertexRenderer.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		vertexRenderer.setHorizontalAlignment(SwingConstants.CENTER);
		// The background is read once, here, as a darker shade of the component's current
		// background.
		vertexRenderer.setBackground(graphComponent.getBackground().darker());
		vertexRenderer.setOpaque(true);
	}
	
	@Override
	public void drawImage(Rectangle bounds, String imageUrl, boolean preserveAspect, boolean flipH, boolean flipV) 
	{
		try
		{
			// The caller's preserveAspect, flipH and flipV are ignored: graphView 0 keeps the
			// aspect ratio, -1 stretches the image, and images are never flipped.
			super.drawImage(bounds, imageUrl, mGraphView > -1, false, false);
		}
		catch (Exception ex)
		{
			// Only the message is logged, without the stack trace, and painting carries on.
			LOGGER.error(ex.getMessage());
		}
	}

	/**
	 * Load the image, first from the "images" directory, then from the given path.
	 * Read errors are reported but not thrown.
	 */
	@Override
	public BufferedImage loadImage(String image)
	{
		// The cache is keyed by the string exactly as given, so a hit skips any disk access.
		BufferedImage img = imageCache.get(image);
		if (img != null) 
		{
			return img;
		}

		try {
			// A file in the "images" folder wins over a file at the same relative path elsewhere.
			File file = new File(new File("images"), image);
			if (file.exists())
			{
				img = ImageIO.read(file);
			}
			else
			{
				file = new File(image);
				if (file.exists())
				{
					img = ImageIO.read(file);
				}
				else
				{
					// If the file is found in neither place, a message goes to standard error and
					// null is returned.
					System.err.println("Fehler beim Einlesen von " + image);
				}	
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Only non-null images are cached, so a missing or unreadable file is tried again on every
		// call.
		if (img != null) {
			imageCache.put(image, img);
		}

		return img;
	}
}
