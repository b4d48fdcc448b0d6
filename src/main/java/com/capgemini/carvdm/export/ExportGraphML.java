/*
 * Renders graph views of the loaded repository to PNG files in the configured graph export folder.
 * Single-view and all-view exports run on a SwingWorker with the UI blocked until it ends, while
 * the TLA model and search-result exports drive the search and connector stepping on the calling
 * thread and take the first visible view after each step. Every image goes through
 * createPNG(graphModul, file), which first sizes a bounding box from the view's vertices via
 * computeBoundingBox and the shared mMaxWidth and mMaxHeight fields, then renders and writes the
 * image.
 */
package com.capgemini.carvdm.export;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.BaseCaRVSearchManager;
import com.capgemini.carvdm.BaseCaRVWindowManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDepList;
import com.capgemini.carvdm.abstractrepo.generated.TLAPlusModelCheckingResult;
import com.capgemini.carvdm.abstractrepo.generated.TLAPlusModelCheckingResultList;
import com.capgemini.carvdm.graphview.CaRVGraphModul;
import com.capgemini.carvdm.search.CaRVConnectorSearchManager;
import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;
import com.mxgraph.model.mxCell;
import com.mxgraph.util.mxCellRenderer;
import com.mxgraph.util.mxRectangle;
import com.mxgraph.view.mxGraph;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.swing.SwingWorker;

public class ExportGraphML {

    /**
     * Read once, when the class is first initialised, so the configuration must already be loaded
     * by then and a later change of the export folder is not seen here.
     */
    private static File sExportGraphMLDirectory = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getGraphExportFolder().getFile();

    private static ExportGraphML myInstance;
    
    /**
     * Running maxima of the right and bottom vertex edges found so far; createPNG zeroes them and
     * computeBoundingBox only ever raises them.
     */
    double mMaxWidth;
    double mMaxHeight;

    public static ExportGraphML getInstance() {
        if (myInstance == null) {
            myInstance = new ExportGraphML();
        }
        return myInstance;
    }

    public void export() {
        exportAllTLAModels();
    }
    
    /**
     * The Boolean computed in the background is never read; done() runs on the event dispatch
     * thread once doInBackground ends, also after an exception, so the UI is unblocked again
     * either way.
     */
    public void exportAlt() {
    	BaseCaRVWindowManager.getInstance().blockUI();
        SwingWorker<Boolean, Void> worker = new SwingWorker<Boolean, Void>() {

            protected Boolean doInBackground() throws Exception {
            	final Set<CaRVGraphModul> graphModuls = BaseCaRVWindowManager.getInstance().getAllGraphModuls();
            	Boolean retValue = Boolean.TRUE;
        		for (CaRVGraphModul graphModul : graphModuls) {
        			retValue = new Boolean(retValue.booleanValue() && createPNG(graphModul).booleanValue());
            	}
                return retValue;
            }

            @Override
            protected void done() {
            	BaseCaRVWindowManager.getInstance().unblockUI();
            }
        };
        worker.execute();
    }

    public void exportAllTLAModels() {
        final TLAPlusModelCheckingResultList modelList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getTLAPlusModelCheckingResultList();
        for (int i=0; i<modelList.size(); i++) {
            final TLAPlusModelCheckingResult model = modelList.elementAt(i);
            this.exportTLAModel(model);
        }
    }

    /**
     * Same per-connector loop as in exportTLAModel, but on whatever search result is current,
     * without running a search or writing an overview image.
     */
    public void exportSearchResult() {
        final CaRVGraphModul graphModul = BaseCaRVWindowManager.getInstance().getFirstVisibleComponentModul();
        final BaseConnectorDepList connList = CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getConnectors();
        for (int i=0; i<connList.size(); i++) {
            CaRVMain.getBaseCaRVUIManager().connectorStepForward();
            final BaseConnectorDep connDep = connList.elementAt(i);
            final String connFileName = connDep.getName() + " -- " + connDep.getBusinessFunction().getValue() + " -- " + connDep.getBusinessLabel().getValue();
            final File connFile = new File(sExportGraphMLDirectory, connFileName + ".png");
            this.createPNG(graphModul, connFile);
        }
    }

    /**
     * Order matters: the search, the prefix filter and the graph refresh come before the first
     * visible view is read, so the overview shows this model's result. Example: model name M1
     * gives the overview file 'M1 -  Alle Verbindungen.png', then one file per connector.
     */
    private void exportTLAModel(final TLAPlusModelCheckingResult model) {
        final String modelName = model.getName().getValue();
        CaRVInterConnectionSearchManager.getInstance().doSearchAsynchronoulsy(true, false);
        CaRVConnectorSearchManager.getInstance().doSimpleSearchByConnectorNamePrefix(modelName);
        BaseCaRVSearchManager.getInstance().refreshGraphModels();
        final CaRVGraphModul graphModul = BaseCaRVWindowManager.getInstance().getFirstVisibleComponentModul();
        final File file = new File(sExportGraphMLDirectory, modelName + " -  Alle Verbindungen.png");
        this.createPNG(graphModul, file);
        final BaseConnectorDepList connList = CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getConnectors();
        for (int i=0; i<connList.size(); i++) {
            // Advances the view to the next connector before its image is taken, so the image
            // written in pass i is named after element i of connList; the same view object is
            // reused for every snapshot.
            CaRVMain.getBaseCaRVUIManager().connectorStepForward();
            final BaseConnectorDep connDep = connList.elementAt(i);
            final String connFileName = connDep.getName() + " -- " + connDep.getBusinessFunction().getValue() + " -- " + connDep.getBusinessLabel().getValue();
            final File connFile = new File(sExportGraphMLDirectory, connFileName + ".png");
            this.createPNG(graphModul, connFile);
        }
    }

    public void export(final CaRVGraphModul graphModul) {
    	BaseCaRVWindowManager.getInstance().blockUI();
        SwingWorker<Boolean, Void> worker = new SwingWorker<Boolean, Void>() {

            protected Boolean doInBackground() throws Exception {
                return createPNG(graphModul);
            }

            @Override
            protected void done() {
            	BaseCaRVWindowManager.getInstance().unblockUI();
            }
        };
        worker.execute();
    }

    public void export(mxGraph graph, String shortFilename, Set<mxCell>topLevelMXCells) {
      
        File retValue;
        
        try {
            retValue = new File(sExportGraphMLDirectory, shortFilename + ".graphml");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Walks vertices depth-first and widens the maxima to each vertex's absolute right and bottom
     * edge; a vertex at absolute x 40 with width 100 makes mMaxWidth at least 140. Edges, and
     * anything below a cell that is not a vertex, are skipped.
     */
    private  void computeBoundingBox(CaRVGraphModul graphModul, Object cell) {
        if (graphModul.getMXGraph().getModel().isVertex(cell)) {
            mxCell mXCell = (mxCell)cell;
            final double currentX = graphModul.getAbsoluteX(mXCell) + mXCell.getGeometry().getWidth();
            final double currentY = graphModul.getAbsoluteY(mXCell) + mXCell.getGeometry().getHeight();
            mMaxWidth = Math.max(currentX, mMaxWidth);
            mMaxHeight = Math.max(currentY, mMaxHeight);
            for (int i = 0; i < graphModul.getMXGraph().getModel().getChildCount(cell); i++) {
                Object childCell = graphModul.getMXGraph().getModel().getChildAt(cell, i);
                computeBoundingBox(graphModul, childCell);
            }
        }
    };
    
    /**
     * The pattern gives a 19-character stamp with dashes in place of colons, so it can go straight
     * into a file name.
     */
    public String getTime() {
    	Date date =  new Date();  
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");  
        String time = sdf.format(date);
    	return time;
    }

    private Boolean createPNG(CaRVGraphModul graphModul) {

        final String time = getTime();
    	
        // replaceAll takes a regular expression, but colon and space are literal there. Example:
        // the title 'A: B*' becomes 'A-_B_def_'.
        String title = graphModul.getTitle().replaceAll(":", "-").replaceAll(" ", "_").replace("*", "_def_").replace("^", "_not_").replace("#", "_empty_");
        
        String pngFileName = title + "-" + time + ".png";
        // Caps the whole name at 200 characters; for a long title the cut can fall inside the time
        // stamp or drop the .png suffix.
        int length = Math.min(pngFileName.length(), 200);
        pngFileName = pngFileName.substring(0, length);
        
        File file = new File(sExportGraphMLDirectory, pngFileName);
        
        return this.createPNG(graphModul, file);
    }
    
    public Boolean createPNG(CaRVGraphModul graphModul, File file) {
    	
        FileWriter fileWriter = null;
    	
        try {
      	
            
            mMaxWidth = 0;
            mMaxHeight = 0;

            // Compute the bounding box
            
            final Set<mxCell> topLevelMXCells = graphModul.getTopLevelMXCells();

            for (mxCell topCell : topLevelMXCells) {
                computeBoundingBox(graphModul, topCell);
            }
            
            // The box starts at the origin, so any space left of or above the first vertex is part
            // of the image.
            final mxRectangle boundingBox = new mxRectangle(0, 0, mMaxWidth, mMaxHeight);
            
            System.err.println(boundingBox);

            // Passing null cells renders the whole graph, at scale 1 on white with antialiasing,
            // clipped to the box.
            final BufferedImage image = mxCellRenderer.createBufferedImage(graphModul.getMXGraph(), null, 1, Color.WHITE, true, boundingBox);

            ImageIO.write(image, "PNG", file);

            return new Boolean(true);

        } catch (Exception ex) {
            ex.printStackTrace();
      	    return new Boolean(false);
        }
        finally {
            try{
                if(fileWriter != null) {
                    fileWriter.close();
                }
            }
            catch (Exception ex) {ex.printStackTrace(); return new Boolean(false);}
        }
    }
}
