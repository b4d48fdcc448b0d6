/*
 * Starts the application: it reads the command-line flags, builds the repository and the UI in two
 * ordered init steps, then shows the windows and closes the splash. main creates the splash on the
 * EDT, runs step 1 synchronously on the main thread and step 2 on the EDT, and finally queues the
 * reading of preferences and the display of the windows. The static fields hold the repository
 * manager, the UI manager (created on first use) and public startup flags. Helpers cover memory
 * logging, number formatting, splash status updates and loading icons from disk or the classpath.
 */
package com.capgemini.carvdm;

import com.capgemini.carvdm.base.postprocessing.IRepoProcessor;
import com.capgemini.carvdm.presentation.PresentationManager;
import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;
import com.capgemini.carvdm.ui.SplashWindow;
import com.mxgraph.util.mxConstants;

import jaldano.ListPanel;
import jaldano.datamodel.InteractionData;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.prefs.Preferences;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.log4j.Logger;

public class CaRVMain {
    // region attributes
    public static Logger LOGGER = Logger.getLogger(CaRVMain.class);
    /**
     * Assigned only in initStep1, so getCaRVRepositoryManager returns null until step 1 has run.
     */
    private static BaseCaRVRepositoryManager sRepoMan;
    /**
     * Created on demand by getBaseCaRVUIManager; step 2 calls that getter before it uses this
     * field directly.
     */
    private static BaseCaRVUIManager sUIMan;

    /**
     * receive information about phase of startup
     */
    public static boolean sStartPhase = true;
    /**
     * True when the user preferences tree already holds an "/Attribute" node; set in main before
     * either init step runs.
     */
    public static boolean sReadOSParam = true;
    /**
     * Turned on only by the "testcvsencoding" or "tce" argument.
     */
    public static boolean sTestCSVEncoding = false;
    /**
     * Set at the very start of initStep1 and never reset in this class.
     */
    public static boolean isInit = false;

    // endregion attributes
    // region methods
    public static void main(String[] argv) {
        try {
            if (argv.length > 0) {
                // Arguments are matched exactly and case-sensitively and unknown ones are ignored;
                // each "logmem" argument starts its own logging thread.
                for (int i = 0; i < argv.length; i++) {
                    if (argv[i].equals("testcvsencoding") || (argv[i].equals("tce"))) {
                        sTestCSVEncoding = true;
                    } else if (argv[i].equals("logmem")) {
                        logMem();
                    }
                }

            }

            // nodeExists resolves an absolute path from the root of the user tree, not below the
            // node of ListPanel's package.
            sReadOSParam = Preferences.userNodeForPackage(ListPanel.class)
                    .nodeExists("/Attribute");

            // invokeAndWait blocks main until the look and feel is set and the splash exists, so
            // the splash is up before step 1 starts.
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    BaseCaRVUIManager.setLookAndFeel();
                    createSplashWindow();
                }
            });

            SwingWorker<Boolean, Void> initStep1 = new SwingWorker<Boolean, Void>() {
                @Override
                protected Boolean doInBackground() throws Exception {
                    initStep1();
                    return true;
                }
            };
            try {
                // Calling run() directly executes doInBackground on the main thread and blocks
                // until it ends; get() then rethrows any failure wrapped in an ExecutionException,
                // which the worker would otherwise keep to itself.
                initStep1.run();
                initStep1.get();
            } catch (Exception e) {
                e.printStackTrace();
                System.exit(1);
            }

            SwingWorker<Boolean, Void> initStep2 = new SwingWorker<Boolean, Void>() {
                @Override
                protected Boolean doInBackground() throws Exception {
                    initStep2();
                    return true;
                }
            };
            try {
                // Step 2 builds and fills the windows, so it runs on the EDT: off it, its layout
                // work deadlocked with search results the EDT was writing into the same panels.
                SwingUtilities.invokeAndWait(initStep2);
                // The worker has already finished inside invokeAndWait, so get() returns at once
                // or rethrows an exception from initStep2.
                initStep2.get();
            } catch (Exception e) {
                e.printStackTrace();
                System.exit(1);
            }

            // Windows are shown and the splash closed on the EDT, queued after both init steps.
            // The preferences are read here, after the resize events of the windows packed in
            // step 2, which would otherwise write the packed sizes over the ones read; the windows
            // are set after the repacking that reading the font factor queues.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    BaseCaRVWindowManager.getInstance().readPreferences();
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            BaseCaRVWindowManager.getInstance().setWindowsFromProperties();
                            BaseCaRVWindowManager.getInstance().showVisibleWindows();
                            closeSplashWindow();
                        }
                    });
                }
            });

        } catch (Exception e) {
            System.err
                    .println("Error creating/loading/initializing CaRV look at CaRVInputConfiguration File and compare it with the classpath");
            e.printStackTrace();
            System.exit(1);
        }

    }

    private static void initStep1() {
        // Set first, so the flag is already true while the configuration loading and the import
        // below run.
        isInit = true;

        InteractionData.setSemanticCheck(false);

        // Must come before the loads below, which reach the repository through this field or its
        // getter.
        sRepoMan = new BaseCaRVRepositoryManager();

        BaseCaRVInputConfigurationManager.getInstance().loadStandardExcelTransformation(
                sRepoMan.getBaseRepository().getGraphModelViewPreferences().getExcelTransformationProperties());

        BaseCaRVInputConfigurationManager.getInstance().loadStandardAdjacenceLayout(
                sRepoMan.getBaseRepository().getGraphModelViewPreferences()
        );

        BaseCaRVInputConfigurationManager.getInstance()
                .loadStandardCategories(getCaRVRepositoryManager().getBaseRepository());

        BaseCaRVInputConfigurationManager.getInstance().loadExplanations(
                getCaRVRepositoryManager().getBaseRepository());

        BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(
                getCaRVRepositoryManager().getBaseRepository().getExplanationTopics()
                        .getTupelMetaDataInfo());
        BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(
                getCaRVRepositoryManager().getBaseRepository().getSearchViewControl().getTupelMetaDataInfo());

        // The directory import runs only after all standard configuration has been loaded into the
        // base repository.
        sRepoMan.importFromDirectory();
        // Presentations join the repository tree after the repository import.
        PresentationManager.getInstance().importPresentationFolders();

        // Set last in step 1, so both values are true by the time step 2 builds the UI.
        getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getHideClusterAdjacences().setValue(true);
        getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getShowBusinessObjectsForConnectors().setValue(true);
    }

    private static void initStep2() {

        // trigger first initialization of the UI manager
        getBaseCaRVUIManager();
        
        // Static field of the mxGraph library, so this value applies process-wide, not to one
        // graph.
        mxConstants.LABEL_SCALE_BUFFER = 1.;

        // When enabled, the URL check runs here on the EDT and holds up startup until it ends;
        // start and end times go to stdout.
        boolean doURLChecking = BaseCaRVInputConfigurationManager.getInstance().doURLChecking();
        if (doURLChecking) {
            System.out.println("Start of URL check: " + new Date());
            new URLChecker().doChecking(getCaRVRepositoryManager().getBaseRepository());
            System.out.println("End   of URL check: " + new Date());
        }

        // Uses the field directly, which is non-null only because the getter ran at the start of
        // this method.
        sUIMan.start();
        // Cleared right after the UI manager starts, before the first search and the
        // post-processing.
        sStartPhase = false;

        // Exact matching is switched on in both search models before the GUI refresh, so the first
        // search below runs with it.
        getBaseCaRVUIManager().getBaseSearchInterConnectionUIModel().getSearchCriteria().getExact().setValue(true);
        getBaseCaRVUIManager().getBaseSearchUIModel().getBaseSearchFieldUI().getExact().setValue(true);

        getBaseCaRVUIManager().refreshGUI();
        // trigger first search at start
        CaRVInterConnectionSearchManager.getInstance().doSearchInternally(false, false);

        // Each processor receives the repository manager after the first search, in list order.
        List<IRepoProcessor> processors = BaseCaRVInputConfigurationManager.getInstance().getProcessors(5);

        for (IRepoProcessor postProcessor : processors) {
            postProcessor.doPostProcess(getCaRVRepositoryManager());
        }

        getBaseCaRVUIManager().updateComponentSearchPanel();
        // We are on the EDT here, so setSplashState updates the splash directly rather than
        // queuing it.
        setLoadingStatus("Initialize search helper");
        SearchHelperManager.getInstance().init();
        setLoadingStatus("Preparing views");
        // Views are prepared only after the data post-processing and the search helper setup.
        BaseCaRVWindowManager.getInstance().init();
        BaseCaRVWindowManager.getInstance().refreshGraphModulsAtEndOfStart();
    }

    public static void setLoadingStatus(String status) {
        setSplashState(status);
    }

    public static BaseCaRVRepositoryManager getCaRVRepositoryManager() {
        return sRepoMan;
    }

    public static BaseCaRVUIManager getBaseCaRVUIManager() {
        // Created on the first call and reused after that.
        if (sUIMan == null) {
            sUIMan = new BaseCaRVUIManager();
        }
        return sUIMan;
    }

    public static void logMem() {
        // Stays empty when the JVM was started without -Xmx; with several -Xmx flags the last one
        // wins, because the loop keeps overwriting.
        String mMX = "";
        {
            List<String> inputArguments = ManagementFactory
                    .getRuntimeMXBean().getInputArguments();
            for (String argument : inputArguments) {
                if (argument.startsWith("-Xmx")) {
                    mMX = argument;
                }
            }
        }
        final String fMX = mMX;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    // Both values are divided by 1000; e.g. total 512,000,000 and free 112,000,000
                    // give 512000 and 112000, logged as used "400,000" and free "112,000".
                    long total = Runtime.getRuntime().totalMemory() / 1000;
                    long free = Runtime.getRuntime().freeMemory() / 1000;

                    LOGGER.info("Currently used bytes: " + CaRVMain.formatNumber(total - free)
                                    + " , still free bytes: "
                                    + CaRVMain.formatNumber(free) + " " + fMX);
                    try {
                        // A collection is requested before each 20-second pause; an interrupt is
                        // only printed and the loop goes on.
                        System.gc();
                        Thread.sleep(20000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    public static String formatNumber(long number) {
        // The second pattern formats negatives in parentheses: 1234567 gives "1,234,567" and -1500
        // gives "(1,500)".
        DecimalFormat format = new DecimalFormat("#,###.##;(#,###.##)");
        return format.format(number);
    }

    private static void createSplashWindow() {
        SplashWindow.createSplashWindow("Initial");
    }

    public static void setSplashState(final String state) {

        LOGGER.info(state);
        // The state is always logged; the splash is updated directly on the EDT and otherwise
        // queued onto it.
        if (SwingUtilities.isEventDispatchThread()) {
            SplashWindow.setSplashState(state);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    SplashWindow.setSplashState(state);
                }
            });
        }
    }

    private static void closeSplashWindow() {
        SplashWindow.closeSplashWindow();
    }

    public static ImageIcon createImageIcon(String path, int width, int height) {
        // Looks first in an "images" directory relative to the working directory; if a file exists
        // there, the classpath is never tried, even when reading it fails.
        File file = new File(new File("images"), path);
        if (file.exists()) {
            try {
                BufferedImage img = ImageIO.read(file);

                // ImageIO.read returns null when no registered reader supports the file's format.
                if (img == null) {
                    return null;
                } else {
                    // Scaling needs both sizes positive; e.g. 16 by 0 returns the image at its own
                    // size.
                    if (width > 0 && height > 0) {
                        Image image = img.getScaledInstance(width, height, Image.SCALE_SMOOTH);
                        return new ImageIcon(image);
                    }
                    return new ImageIcon(img);
                }
            } catch (IOException e) {

                e.printStackTrace();
                return null;
            }

        }
        // Classpath locations are tried in this order, stopping at the first hit.
        URL url = BaseCaRVUIManager.class
                .getResource("/com/capgemini/carvdm/" + path);

        ImageIcon imageIcon = null;
        if (url == null) {
            url = BaseCaRVUIManager.class
                    .getResource("/images/" + path);
        }
        if (url == null) {
            // Without a leading slash, this and the next lookup resolve relative to
            // BaseCaRVUIManager's package.
            url = BaseCaRVUIManager.class.getResource("rsrc/" + path);
        }
        if (url == null) {
            url = BaseCaRVUIManager.class.getResource(path);
        }
        if (url == null) {
            url = BaseCaRVUIManager.class.getResource("/" + path);
        }
        // width and height are not applied to classpath icons; the result is null when no location
        // matched.
        if (url != null) {
            imageIcon = new ImageIcon(url);
        }
        return imageIcon;
    }
    // endregion methods
}
