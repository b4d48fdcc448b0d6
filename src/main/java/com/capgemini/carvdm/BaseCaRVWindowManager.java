/*
 * Keeps each application window's size, position, visibility, description and graph-view settings
 * in a WindowProperty model, and moves them between java.util.prefs storage, that model and the
 * live JFrames. init must run first: it builds the frame-to-property map, registers listeners so
 * that moves, resizes, shows and hides flow back into the model, and collects configured defaults
 * by window name. readPreferences fills the model from stored keys, each named as the window name
 * plus a suffix. setWindowsFromProperties pushes the model onto the frames, and storeProperties
 * writes it back to storage. Other methods query graph module frames by category and visibility,
 * block and unblock the UI with glass panes around long work, and build an Open menu that lists
 * every window.
 */
package com.capgemini.carvdm;

import com.capgemini.carvdm.abstractrepo.generated.WindowProperty;
import com.capgemini.carvdm.abstractrepo.generated.WindowPropertyList;
import com.capgemini.carvdm.configuration.generated.Category;
import com.capgemini.carvdm.configuration.generated.DefaultWindowProperty;
import com.capgemini.carvdm.configuration.generated.DefaultWindowPropertyList;
import com.capgemini.carvdm.graphview.CaRVGraphModul;
import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;
import com.capgemini.carvdm.ui.InterConnectionSearchViewControlManager;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import jaldano.CompositePanel;
import jaldano.datamodel.InteractionData;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Shared through getInstance and used as the single ComponentListener that init adds to every
 * frame, so frame changes are mirrored into that frame's WindowProperty.
 */
public class BaseCaRVWindowManager implements ComponentListener {
	public static Logger LOGGER = Logger.getLogger(BaseCaRVWindowManager.class);

	protected static BaseCaRVWindowManager myInstance = null;

	/**
	 * Creates the instance on the first call; every later call returns that same object.
	 */
	public static BaseCaRVWindowManager getInstance() {
		if (myInstance == null) {
			myInstance = new BaseCaRVWindowManager();
		}
		return myInstance;

	}

	/**
	 * One user-scoped node for this package holds every persisted window setting; each key is the
	 * window name followed by a suffix such as -framewidth.
	 */
	protected final static Preferences pref = Preferences
			.userNodeForPackage(BaseCaRVWindowManager.class);

	/**
	 * Loaded from the base repository in init and iterated in list order by most methods; several
	 * query methods return empty results while it is still null before init.
	 */
	private WindowPropertyList mWindowPropertyList;

	/**
	 * Lets the component listeners and getWindowProperty find a frame's property; it is filled in
	 * init, so only frames in the list at that time are known.
	 */
	private Map<JFrame, WindowProperty> mFramePrefMapping;

	/**
	 * Configured defaults keyed by window name; a name missing here falls back to dummyDefault.
	 */
	private Map<String, DefaultWindowProperty> mDefaults;

	/**
	 * Built lazily by the first doOpenWindow call and not rebuilt afterwards.
	 */
	private Map<String, WindowProperty> mNameToWindowProperty;

	public WindowProperty getWindowProperty(JFrame frame) {
		return mFramePrefMapping.get(frame);
	}

	/**
	 * Returns as soon as another graph module frame is still visible, and only graph module frames
	 * count, so a visible non-graph frame does not keep the application open. Otherwise the
	 * closing frame is remembered for storeFrameProperties and the application exit is requested.
	 */
	public void exitIfLastWindow(JFrame currentWindow) {
		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty winPref = mWindowPropertyList.elementAt(i);
			if (isCARVGraphModul(winPref))
				if (winPref.getJFrame() != currentWindow
						&& winPref.getJFrame().isVisible()) {
					return;
				}
		}
		mLastWindowDuringClosing = currentWindow;
		CaRVMain.getBaseCaRVUIManager().exitCARV();
	}

	/**
	 * Must run before the read, store and set methods, which use the list and maps created here.
	 */
	public void init() {
		mWindowPropertyList = CaRVMain.getCaRVRepositoryManager()
				.getBaseRepository().getWindowProperties();
		mFramePrefMapping = new HashMap<JFrame, WindowProperty>();
		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			final WindowProperty winPref = mWindowPropertyList.elementAt(i);
			mFramePrefMapping.put(winPref.getJFrame(), winPref);
			// Listening through this one instance keeps width, height, position and visibility in
			// the model current without a separate save step.
			winPref.getJFrame().addComponentListener(this);
			// Closing any registered frame runs the last-window check; winPref is final so the
			// anonymous listener can capture it.
			winPref.getJFrame().addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent evt) {
					exitIfLastWindow(winPref.getJFrame());
				}
			});
		}

		mDefaults = new HashMap<String, DefaultWindowProperty>();
		DefaultWindowPropertyList defaultList = BaseCaRVInputConfigurationManager
				.getCaRVDMInputConfiguration().getDefaultWindowProperties();
		for (int i = 0; i < defaultList.size(); i++) {
			DefaultWindowProperty def = defaultList.elementAt(i);
			// A later default with the same window name replaces an earlier one.
			mDefaults.put(def.getWindowName().getValue(), def);
		}

		// Fallback defaults for windows with no configured entry: position 10,10, size 700 by 520,
		// hidden, font size 14 not bold, zoom 1.2.
		this.dummyDefault = new DefaultWindowProperty();
		dummyDefault.getXPosition().setValue(10);
		dummyDefault.getYPosition().setValue(10);
		dummyDefault.getWidth().setValue(700);
		dummyDefault.getHeight().setValue(520);
		dummyDefault.getIsVisible().setValue(false);
		dummyDefault.getFontIsBold().setValue(false);
		dummyDefault.getFontSize().setValue(14);
		dummyDefault.getZoomFactor().setValue(1.2);
	}

	public void readPreferences() {
		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty wp = mWindowPropertyList.elementAt(i);
			readFramePreferences(wp);
			readGraphModulPreferences(wp);
		}
	}

	public void storeProperties() {
		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty wp = mWindowPropertyList.elementAt(i);
			storeFrameProperties(wp);
			if (isCARVGraphModul(wp))
				storeGraphModulProperties(wp);
		}
	}

	public void setWindowsFromProperties() {
		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty wp = mWindowPropertyList.elementAt(i);
			setFramePropertiesFromModel(wp);
			if (isCARVGraphModul(wp))
				setGraphModulPropertiesFromModel(wp);
		}
	}

	public void setPropertiesFromWindows() {
		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty wp = mWindowPropertyList.elementAt(i);
			if (isCARVGraphModul(wp))
				setGraphModulPropertiesFromWindows(wp);
		}
	}

	/**
	 * Added to the default x position when no value is stored, and raised by 10 after each
	 * readFramePreferences call, so unconfigured windows cascade: with dummyDefault the first
	 * falls back to x 20, the second to 30.
	 */
	private int mDefaultXWindowMoveConstant = 10;

	private int mDefaultYWindowMoveConstant = 10;

	private DefaultWindowProperty dummyDefault;

	private int mNoOSParamDefaultOffset = 0;

	/**
	 * Each call adds 10 to the counter and returns the new total, so successive calls give 10, 20,
	 * 30.
	 */
	private int getNoOSParamDefaultOffset() {
		mNoOSParamDefaultOffset += 10;
		return mNoOSParamDefaultOffset;
	};

	boolean mUseDefaultWindowProperty = false;

	/**
	 * Fills the frame part of the model from stored preferences; any key never stored takes its
	 * value from the window's configured default, or from dummyDefault.
	 */
	public void readFramePreferences(WindowProperty property) {
		JFrame frame = property.getJFrame();
		String winName = property.getWindowName().getValue();
		DefaultWindowProperty defaultWinProp = mDefaults.get(winName);
		if (defaultWinProp == null) {
			defaultWinProp = dummyDefault;
			mUseDefaultWindowProperty = true;
		}
		int width = 1200, height = 700, defaultOffset = getNoOSParamDefaultOffset();
		int x = defaultOffset, y = defaultOffset;
		boolean isVisible = defaultWinProp.getIsVisible().getValue();
		String descr = "";

		float dialogZoomFactor = 1f;

		// Applied below only for non-graph frames, and only once per manager.
		dialogZoomFactor = pref.getFloat(winName + "-dialogZoomfactor", 1f);

		width = pref.getInt(winName + "-framewidth", defaultWinProp.getWidth()
				.getValue());
		height = pref.getInt(winName + "-frameheight", defaultWinProp
				.getHeight().getValue());
		x = pref.getInt(winName + "-framexpos", defaultWinProp.getXPosition()
				.getValue()
				+ mDefaultXWindowMoveConstant);
		y = pref.getInt(winName + "-frameypos", defaultWinProp.getYPosition()
				.getValue()
				+ mDefaultYWindowMoveConstant);

		isVisible = pref.getBoolean(winName + "-isvisible", defaultWinProp
				.getIsVisible().getValue());

		if (mUseDefaultWindowProperty == true) {
		}

		descr = pref.get(winName + "-carvuserdescription", defaultWinProp
				.getCARVUserDescription().getValue());

		// Stored sizes are raised to a floor of 300 by 150, so a stored width of 120 becomes 300;
		// positions are not clamped.
		width = Math.max(width, 300);
		property.getWidth().setValue(width);
		height = Math.max(height, 150);
		property.getHeight().setValue(height);

		property.getXPosition().setValue(x);
		mDefaultXWindowMoveConstant += 10;
		property.getYPosition().setValue(y);
		mDefaultYWindowMoveConstant += 10;

		property.getIsVisible().setValue(isVisible);

		property.getCARVUserDescription().setValue(descr);

		// The first non-graph frame read sets the shared dialog font factor and redraws all
		// frames; the flag stops later frames from applying their own stored factor.
		if (!(frame instanceof CaRVGraphModul))
			if (!mFormDialogZoomFactorAlreadyCalled) {
				CompositePanel.setFontSize(dialogZoomFactor);

				CaRVMain.getBaseCaRVUIManager().redrawFrames();

				mFormDialogZoomFactorAlreadyCalled = true;
			}

	}

	private boolean mFormDialogZoomFactorAlreadyCalled = false;

	/**
	 * Reads the graph view keys for every window but writes them into the model only for graph
	 * module frames. Zoom is clamped to 0.8 through 20 and font size to at least 10, so a stored
	 * zoom of 0.5 becomes 0.8 and 35 becomes 20.
	 */
	public void readGraphModulPreferences(WindowProperty property) {
		String winName = property.getWindowName().getValue();
		DefaultWindowProperty defaultWinProp = mDefaults.get(winName);
		if (defaultWinProp == null) {
			defaultWinProp = dummyDefault;
		}
		float zoomFactor = 0.f;
		int xViewPos = 0;
		int yViewPos = 0;
		int fontSize = 0;
		boolean isFontBold = false;

		zoomFactor = pref.getFloat(winName + "-zoomfactor", defaultWinProp
				.getZoomFactor().getValue());
		xViewPos = pref.getInt(winName + "-xviewposition", defaultWinProp
				.getXViewPosition().getValue());
		yViewPos = pref.getInt(winName + "-yviewposition", defaultWinProp
				.getYViewPosition().getValue());
		fontSize = pref.getInt(winName + "-fontsize", defaultWinProp
				.getFontSize().getValue());
		isFontBold = pref.getBoolean(winName + "-fontisbold", defaultWinProp
				.getFontIsBold().getValue());

		if (isCARVGraphModul(property)) {
			zoomFactor = Math.max(zoomFactor, 0.8f);
			zoomFactor = Math.min(zoomFactor, 20.0f);
			property.getZoomFactor().setValue(Float.valueOf(zoomFactor));
			property.getXViewPosition().setValue(xViewPos);
			property.getYViewPosition().setValue(yViewPos);
			fontSize = Math.max(fontSize, 10);
			property.getFontSize().setValue(fontSize);
			property.getFontIsBold().setValue(isFontBold);
		}
	}

	/**
	 * Prints the whole property list as XML to standard output; any exception is printed and
	 * swallowed.
	 */
	public void outputCurrentProperties() {
		try {
			System.out.println();
			StringWriter sw = new StringWriter();
			mWindowPropertyList.toXMLStandard(1, "DefaultWindowProperty", sw);
			System.out.println(sw.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Set by exitIfLastWindow just before exit so the store step can treat that frame as visible.
	 */
	JFrame mLastWindowDuringClosing = null;

	/**
	 * Writes the frame part of the model under the same keys readFramePreferences reads. The
	 * dialog factor comes from the shared font factor rather than from this property, so every
	 * window stores the same value.
	 */
	public void storeFrameProperties(WindowProperty property) {
		final String winName = property.getWindowName().getValue();
		pref.put(winName + "-framewidth", Integer.toString(property.getWidth()
				.getValue()));
		pref.put(winName + "-frameheight", Integer.toString(property
				.getHeight().getValue()));
		pref.put(winName + "-framexpos", Integer.toString(property
				.getXPosition().getValue()));
		pref.put(winName + "-frameypos", Integer.toString(property
				.getYPosition().getValue()));
		pref.put(winName + "-carvuserdescription", property
				.getCARVUserDescription().getValue());
		
		pref.put(winName + "-dialogZoomfactor", Double.toString(CompositePanel.getCurrentFontFactor()));

		// the window that triggered the exit is already hidden, but should reopen next time
		if (property.getJFrame() == mLastWindowDuringClosing) {
			pref.put(winName + "-isvisible", Boolean.toString(true));
		}

		else {

			pref.put(winName + "-isvisible", Boolean.toString(property
					.getIsVisible().getValue()));
		}

	}

	/**
	 * Writes the graph view part of the model; storeProperties calls it only for graph module
	 * frames, and zoom is written as float text.
	 */
	public void storeGraphModulProperties(WindowProperty property) {
		final String winName = property.getWindowName().getValue();

		pref.put(winName + "-zoomfactor", Float.toString(property
				.getZoomFactor().getValue()));
		pref.put(winName + "-xviewposition", Integer.toString(property
				.getXViewPosition().getValue()));
		pref.put(winName + "-yviewposition", Integer.toString(property
				.getYViewPosition().getValue()));
		pref.put(winName + "-fontsize", Integer.toString(property.getFontSize()
				.getValue()));
		pref.put(winName + "-fontisbold", Boolean.toString(property
				.getFontIsBold().getValue()));
	}

	/**
	 * Applies size and position first, then visibility. The repository tree frame is never hidden,
	 * only switched between normal and iconified, while other frames are shown or hidden.
	 */
	public void setFramePropertiesFromModel(WindowProperty property) {
		property.getJFrame().setSize(
				new Dimension(property.getWidth().getValue(), property
						.getHeight().getValue()));
		property.getJFrame().setLocation(
				property.getXPosition().getValue(),
				property.getYPosition().getValue());
		if (property.getJFrame() == CaRVMain.getBaseCaRVUIManager()
				.getBaseRepositoryTreeFrame())
			property.getJFrame().setState(
					property.getIsVisible().getValue() ? Frame.NORMAL
							: Frame.ICONIFIED);
		else if (property.getJFrame() != null)
			property.getJFrame().setVisible(property.getIsVisible().getValue());

		// The user description, passed through the wrap helper with width argument 50, becomes the
		// tooltip of the menu bar and, for graph module frames, their default tooltip.
		setTitledPaneTooltip(property.getJFrame(), BaseCaRVTextUtils.wrap(
				property.getCARVUserDescription().getValue(), 50, false, false));
	}

	private void setTitledPaneTooltip(JFrame frame, String tooltipText) {
		// A frame without a menu bar gets only the graph module tooltip, and only if it is a graph
		// module.
		JComponent menu = frame.getJMenuBar();
		if (menu != null)
			menu.setToolTipText(tooltipText);
		if (frame instanceof CaRVGraphModul) {
			((CaRVGraphModul) frame).setDefaultTooltip(tooltipText);
		}
	}

	private JComponent getTitledPane(Container component) {
		System.out.println(component.getClass().getName());
		if (component.getClass().getName().contains("TitlePane")) {
			if (component instanceof JComponent) {
				return (JComponent) component;
			} else
				System.err
						.println("TitledPane found but is not a JComponent");
		}
		for (Component childComponent : component.getComponents()) {
			if (childComponent instanceof Container) {
				JComponent titledPane = getTitledPane((Container) childComponent);
				if (titledPane != null)
					return titledPane;
			}
		}
		return null;
	}

	/**
	 * The frame must be a CaRVGraphModul or the cast throws ClassCastException; pushes zoom, view
	 * origin and font settings from the model onto it.
	 */
	public void setGraphModulPropertiesFromModel(WindowProperty wp) {
		CaRVGraphModul graphModul = (CaRVGraphModul) wp.getJFrame();
		graphModul.setZoomFactor(wp.getZoomFactor().getValue());
		graphModul.setViewPosition(new Point(wp.getXViewPosition().getValue(),
				wp.getYViewPosition().getValue()));
		graphModul.setFontSize(wp.getFontSize().getValue());
		graphModul.setFontBold(wp.getFontIsBold().getValue());
	}

	/**
	 * Reverse of setGraphModulPropertiesFromModel; view coordinates are truncated to int when
	 * stored.
	 */
	public void setGraphModulPropertiesFromWindows(WindowProperty wp) {
		CaRVGraphModul graphModul = (CaRVGraphModul) wp.getJFrame();
		wp.getZoomFactor().setValue(graphModul.getZoomFactor());
		wp.getXViewPosition().setValue(
				(int) graphModul.getViewPosition().getX());
		wp.getYViewPosition().setValue(
				(int) graphModul.getViewPosition().getY());
		wp.getFontSize().setValue(graphModul.getFontSize());
		wp.getFontIsBold().setValue(graphModul.isFontBold());
	}

	/**
	 * The frame must have been registered in init; for an unknown frame the lookup gives null and
	 * the delegate throws NullPointerException on it.
	 */
	public void setGraphModulPropertiesFromWindows(JFrame frame) {
		setGraphModulPropertiesFromWindows(mFramePrefMapping.get(frame));
	}

	/**
	 * Only frames registered in init reach these handlers, so the lookup finds a property; the
	 * event source is cast to JFrame.
	 */
	@Override
	public void componentResized(ComponentEvent e) {
		JFrame frame = (JFrame) e.getComponent();
		WindowProperty wp = mFramePrefMapping.get(frame);
		wp.getWidth().setValue(frame.getWidth());
		wp.getHeight().setValue(frame.getHeight());
	}

	@Override
	public void componentMoved(ComponentEvent e) {
		JFrame frame = (JFrame) e.getComponent();
		WindowProperty wp = mFramePrefMapping.get(frame);
		wp.getXPosition().setValue(frame.getX());
		wp.getYPosition().setValue(frame.getY());
	}

	@Override
	public void componentShown(ComponentEvent e) {
		System.out.println("xl");
		JFrame frame = (JFrame) e.getComponent();
		WindowProperty wp = mFramePrefMapping.get(frame);

		if (e.getID() == ComponentEvent.COMPONENT_SHOWN) {
			wp.getIsVisible().setValue(true);
		}
	}

	@Override
	public void componentHidden(ComponentEvent evt) {
		JFrame frame = (JFrame) evt.getComponent();
		WindowProperty wp = mFramePrefMapping.get(frame);

		// Showing and hiding a frame flips the model's visibility flag, which storeFrameProperties
		// later persists.
		wp.getIsVisible().setValue(false);
	}

	/**
	 * Unions the bounds of every screen device. The start rectangle has zero rather than negative
	 * size, so the origin is always inside the result; screens at 0,0 1920 by 1080 and 1920,0 1280
	 * by 1024 give 0,0 3200 by 1080.
	 */
	public Rectangle getVirtualBounds() {
		Rectangle bounds = new Rectangle(0, 0, 0, 0);
		GraphicsEnvironment ge = GraphicsEnvironment
				.getLocalGraphicsEnvironment();
		GraphicsDevice[] lstGDs = ge.getScreenDevices();

		for (GraphicsDevice gd : lstGDs) {
			bounds.add(gd.getDefaultConfiguration().getBounds());
		}

		return bounds;
	}

	/**
	 * Collects visible graph module frames that currently show a graph model view; returns an
	 * empty set before init.
	 */
	public Set<CaRVGraphModul> getVisibleGraphModuls() {
		Set<CaRVGraphModul> graphModuls = new HashSet<CaRVGraphModul>();
		if (mWindowPropertyList == null) {
			return graphModuls;
		}
		;
		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty wp = mWindowPropertyList.elementAt(i);
			if (isRegularCARVGraphModul(wp)) {
				if (wp.getJFrame().isVisible()) {
					CaRVGraphModul graphModul = (CaRVGraphModul) wp.getJFrame();
					if (graphModul.getCurrentBaseGraphModelView() != null)
						graphModuls.add((CaRVGraphModul) wp.getJFrame());
				}
			}
		}

		return graphModuls;
	}

	public Set<CaRVGraphModul> getVisibleBusinessFunctionGraphModuls() {
		Set<CaRVGraphModul> graphModuls = new HashSet<CaRVGraphModul>();
		if (mWindowPropertyList == null) {
			return graphModuls;
		}
		;

		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty wp = mWindowPropertyList.elementAt(i);
			if (isRegularCARVGraphModul(wp)) {
				if (wp.getJFrame().isVisible()) {
					CaRVGraphModul graphModul = (CaRVGraphModul) wp.getJFrame();
					// Membership is decided by the category stored in the repository under the
					// module's category name; a name with no category leaves the module out.
					String catName = graphModul.getCategoryName();
					Category category = (Category) CaRVMain
							.getCaRVRepositoryManager()
							.getBaseRepository()
							.getGraphModelViewPreferences().getCategories()
							.getByName(catName);
					if (category != null) {
						boolean isBusinessFunctionCategory = category
								.getMetaAttributes().getValue()
								.equals("BusinessFunction");
						if (isBusinessFunctionCategory)
							graphModuls.add(graphModul);
					}
				}
			}
		}

		return graphModuls;
	}

	public Set<CaRVGraphModul> getVisibleBusinessProcessGraphModuls() {
		Set<CaRVGraphModul> graphModuls = new HashSet<CaRVGraphModul>();
		if (mWindowPropertyList == null) {
			return graphModuls;
		}
		;

		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty wp = mWindowPropertyList.elementAt(i);
			if (isRegularCARVGraphModul(wp)) {
				if (wp.getJFrame().isVisible()) {
					CaRVGraphModul graphModul = (CaRVGraphModul) wp.getJFrame();
					// Same lookup as for business functions, matching the meta attributes value
					// BusinessProcess instead.
					String catName = graphModul.getCategoryName();
					Category category = (Category) CaRVMain
							.getCaRVRepositoryManager()
							.getBaseRepository()
							.getGraphModelViewPreferences().getCategories()
							.getByName(catName);
					if (category != null) {
						boolean isBusinessProcessCategory = category
								.getMetaAttributes().getValue()
								.equals("BusinessProcess");
						if (isBusinessProcessCategory)
							graphModuls.add(graphModul);
					}
				}
			}
		}

		return graphModuls;
	}

	public Set<CaRVGraphModul> getVisibleDataGraphModuls() {
		Set<CaRVGraphModul> graphModuls = new HashSet<CaRVGraphModul>();
		if (mWindowPropertyList == null) {
			return graphModuls;
		}
		;
		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty wp = mWindowPropertyList.elementAt(i);
			if (isRegularCARVGraphModul(wp)) {
				if (wp.getJFrame().isVisible()) {
					CaRVGraphModul graphModul = (CaRVGraphModul) wp.getJFrame();
					String catName = graphModul.getCategoryName();
					Category category = (Category) CaRVMain
							.getCaRVRepositoryManager()
							.getBaseRepository()
							.getGraphModelViewPreferences().getCategories()
							.getByName(catName);
					// Data modules are matched on the category's meta category rather than its
					// meta attributes.
					if ((category != null)
							&& category.getMetaCategory().equals("Data"))
						graphModuls.add(graphModul);
				}
			}
		}
		return graphModuls;
	}

	/**
	 * Includes hidden frames, unlike the visible variants.
	 */
	public Set<CaRVGraphModul> getAllGraphModuls() {
		Set<CaRVGraphModul> graphModuls = new HashSet<CaRVGraphModul>();
		if (mWindowPropertyList == null) {
			return graphModuls;
		}
		;
		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty wp = mWindowPropertyList.elementAt(i);
			if (isRegularCARVGraphModul(wp)) {
				CaRVGraphModul graphModul = ((CaRVGraphModul) wp.getJFrame());
				if (graphModul.getCurrentBaseGraphModelView() != null) {
					graphModuls.add((CaRVGraphModul) wp.getJFrame());
				}
			}
		}

		return graphModuls;
	}

	public Set<CaRVGraphModul> getAllVisibleGraphModuls() {
		Set<CaRVGraphModul> graphModuls = new HashSet<CaRVGraphModul>();
		if (mWindowPropertyList == null) {
			return graphModuls;
		}
		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty wp = mWindowPropertyList.elementAt(i);
			if (isRegularCARVGraphModul(wp)) {
				if (wp.getJFrame().isVisible()) {
					CaRVGraphModul graphModul = ((CaRVGraphModul) wp
							.getJFrame());
					if (graphModul.getCurrentBaseGraphModelView() != null) {
						graphModuls.add((CaRVGraphModul) wp.getJFrame());
					}
				}
			}
		}

		return graphModuls;
	}

	/**
	 * Returns the first match in list order, or null when none matches or before init.
	 */
	public CaRVGraphModul getFirstVisibleDataGraphModul() {
		if (mWindowPropertyList == null) {
			return null;
		}
		;
		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty wp = mWindowPropertyList.elementAt(i);
			if (isRegularCARVGraphModul(wp)) {
				CaRVGraphModul result = (CaRVGraphModul) wp.getJFrame();
				if (result.isData() && result.isVisible())
					return result;
			}
		}
		return null;
	}

	/**
	 * Same search as getFirstVisibleDataGraphModul, matching component modules instead.
	 */
	public CaRVGraphModul getFirstVisibleComponentModul() {
		if (mWindowPropertyList == null) {
			return null;
		}
		;
		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty wp = mWindowPropertyList.elementAt(i);
			if (isRegularCARVGraphModul(wp)) {
				CaRVGraphModul result = (CaRVGraphModul) wp.getJFrame();
				if (result.isComponent() && result.isVisible())
					return result;

			}
		}
		return null;

	}

	/**
	 * Applies only the visibility flag, with the same tree frame rule as
	 * setFramePropertiesFromModel.
	 */
	public void handleWindowPropertyChanged(WindowProperty windowProperty) {
		if (windowProperty.getJFrame() == CaRVMain.getBaseCaRVUIManager()
				.getBaseRepositoryTreeFrame())
			windowProperty.getJFrame().setState(
					windowProperty.getIsVisible().getValue() ? Frame.NORMAL
							: Frame.ICONIFIED);
		else if (windowProperty.getJFrame() != null)
			windowProperty.getJFrame().setVisible(
					windowProperty.getIsVisible().getValue());
	}

	/**
	 * Shown again by blockUI and restoreWindowsState, then cleared by restoreWindowsState.
	 */
	private JFrame mCurrentTopFrame = null;

	private JMenu mOpenMenu;

	public void setCurrentTopFrame(JFrame frame) {
		mCurrentTopFrame = frame;
	}

	public JFrame getCurrentTopFrame() {
		return mCurrentTopFrame;
	}

	/**
	 * Turns off semantic checks, then covers every visible frame with a new glass pane showing a
	 * wait cursor. It saves that frame's focus owner for restoreWindowsState and moves focus onto
	 * the pane. Every regular graph module, visible or not, enters update mode.
	 */
	public void blockUI() {
		if (mWindowPropertyList == null) {
			return;
		}

		InteractionData.setSemanticCheck(false);

		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty wp = mWindowPropertyList.elementAt(i);
			if (wp.getJFrame().isVisible()) {
				JFrame frame = wp.getJFrame();
				GlassPane glassPane = new GlassPane();
				frame.setGlassPane(glassPane);
				glassPane.setCursor(Cursor
						.getPredefinedCursor(Cursor.WAIT_CURSOR));
				glassPane.setVisible(true);
				wp.setLastFocusOwner(frame.getFocusOwner());
				glassPane.requestFocus();
			}
			if (isRegularCARVGraphModul(wp)) {
				CaRVGraphModul graphModul = (CaRVGraphModul) wp.getJFrame();
				graphModul.beginUpdate();
			}
		}
		if (mCurrentTopFrame != null) {
			mCurrentTopFrame.setVisible(true);
		}

	}

	public void showGraphComplete() {
		// Queued on the event dispatch thread, so it runs after the current event finishes; the
		// null check happens at that point, not at call time.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {

				if (mWindowPropertyList == null) {
					return;
				}

				for (int i = 0; i < mWindowPropertyList.size(); i++) {
					WindowProperty wp = mWindowPropertyList.elementAt(i);

					if (isRegularCARVGraphModul(wp)) {
						CaRVGraphModul graphModul = (CaRVGraphModul) wp
								.getJFrame();
						graphModul.showComplete();
					}
				}
			}
		});
	}

	/**
	 * Starts the interconnection search through its asynchronous entry point and finalizes it
	 * before each regular graph module refreshes its model view.
	 */
	public void refreshGraphModulsAtEndOfStart() {
		CaRVInterConnectionSearchManager.getInstance()
				.doSearchAsynchronoulsy(false, false);
		InterConnectionSearchViewControlManager.getInstance()
				.doFinalizeInterconnectionSearch();
		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty wp = mWindowPropertyList.elementAt(i);
			if (isRegularCARVGraphModul(wp)) {
				CaRVGraphModul graphModul = (CaRVGraphModul) wp.getJFrame();
				graphModul.refreshModelView();
			}
		}
	}

	/**
	 * Shows every window whose model flag is set. If no window other than the tree frame has the
	 * flag, the tree frame is shown normal, so when only the tree frame is flagged it is first
	 * iconified and then made normal.
	 */
	public void showVisibleWindows() {
		boolean noWindowVisible = true;
		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty wp = mWindowPropertyList.elementAt(i);
			if (wp.getIsVisible().getValue() == true) {
				if (wp.getJFrame() == CaRVMain.getBaseCaRVUIManager()
						.getBaseRepositoryTreeFrame()) {
					// shown iconified, so it stays reachable (nothing else shows the tree frame)
					wp.getJFrame().setVisible(true);
					wp.getJFrame().setState(Frame.ICONIFIED);
				}

				else {
					noWindowVisible = false;
					wp.getJFrame().setVisible(true);
					wp.getJFrame().setState(Frame.NORMAL);
					LOGGER.debug("set window frame to normal "
							+ wp.getWindowName().getValue());
				}

			}
		}

		if (noWindowVisible == true) {
			CaRVMain.getBaseCaRVUIManager().getBaseRepositoryTreeFrame()
					.setVisible(true);
			CaRVMain.getBaseCaRVUIManager().getBaseRepositoryTreeFrame()
					.setState(Frame.NORMAL);
			LOGGER.debug("show tree frame because no other window visible");

		}
	}

	/**
	 * Refreshes the graphs; the finally block still lifts the glass panes and restores focus when
	 * refreshing throws.
	 */
	public void unblockUI() {
		if (mWindowPropertyList == null) {
			return;
		}

		try {
			refreshGraphModels();
		} finally {
			restoreWindowsState();
		}

	}

	/**
	 * Only frames carrying a GlassPane from blockUI are touched. Focus returns to the saved owner
	 * only if it can take it: a JComponent must allow focus requests, and any other component must
	 * be enabled.
	 */
	private void restoreWindowsState() {
		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty wp = mWindowPropertyList.elementAt(i);
			if (wp.getJFrame().isVisible()) {
				JFrame frame = wp.getJFrame();
				if (frame.getGlassPane() instanceof GlassPane) {
					GlassPane glassPane = (GlassPane) frame.getGlassPane();

					glassPane.setCursor(Cursor.getDefaultCursor());
					glassPane.setVisible(false);
					if (wp.getLastFocusOwner() != null) {
						if (wp.getLastFocusOwner() instanceof JComponent) {
							if (((JComponent) wp.getLastFocusOwner())
									.isRequestFocusEnabled()) {
								wp.getLastFocusOwner().requestFocus();
							}
						} else if (wp.getLastFocusOwner().isEnabled()) {
							wp.getLastFocusOwner().requestFocus();
						}
					}
				}
			}
		}

		// Re-enabled only after the panes are removed, undoing blockUI.
		InteractionData.setSemanticCheck(true);

		if (mCurrentTopFrame != null) {
			mCurrentTopFrame.setVisible(true);
			mCurrentTopFrame = null;
		}
	}

	/**
	 * For each visible regular graph module that is not a tree view, this clears dynamic elements
	 * by passing two empty sets and adds dynamic adjacent nodes. It then refreshes the module,
	 * completes the graph when the view is reduced, and relayouts. Finally it reapplies the
	 * model's zoom, view position and font to the refreshed module.
	 */
	private void refreshGraphModels() {
		for (int i = 0; i < mWindowPropertyList.size(); i++) {
			WindowProperty wp = mWindowPropertyList.elementAt(i);
			if (isRegularCARVGraphModul(wp)) {
				// The tree views (schema tree, value tree, ...) have no graph model view of their
				// own; the UI manager fills them with the search results.
				if (wp.getJFrame().isVisible() && !((CaRVGraphModul) wp.getJFrame()).isTreeView()) {
					CaRVGraphModul graphModul = (CaRVGraphModul) wp.getJFrame();
					graphModul.resetDynamicGraphElements(
							new HashSet<>(),
							new HashSet<>());

					graphModul.addDynamicAdjacentNodes();
					graphModul.refreshModelView();

					boolean isGraphReduction = graphModul
							.getCurrentBaseGraphModelView().getReduced()
							.getValue();
					if (isGraphReduction) {
						graphModul.showComplete();
					}

					graphModul.revalidateScrollPane();
					graphModul.updateTitle();

					BaseCaRVWindowManager.getInstance()
							.setGraphModulPropertiesFromModel(wp);

				}
			}
		}
	}

	/**
	 * Regular means a graph module frame that currently has a graph model view; isCARVGraphModul
	 * checks only the frame type.
	 */
	private boolean isRegularCARVGraphModul(WindowProperty wp) {
		if (!(wp.getJFrame() instanceof CaRVGraphModul))
			return false;
		CaRVGraphModul graphModul = (CaRVGraphModul) wp.getJFrame();
		return graphModul.getCurrentBaseGraphModelView() != null;
	}

	private boolean isCARVGraphModul(WindowProperty wp) {
		return wp.getJFrame() instanceof CaRVGraphModul;
	}

	/**
	 * Calls showComplete directly on visible modules, whereas showGraphComplete defers to the
	 * event thread and also covers hidden ones.
	 */
	public void completeGraph() {
		Set<CaRVGraphModul> graphModuls = getVisibleGraphModuls();
		for (CaRVGraphModul graphModul : graphModuls) {
			graphModul.showComplete();

		}

	}

	/**
	 * Builds the Open submenu once and reuses it. When the configuration hides Open, nothing is
	 * built and the check repeats on the next call. The label is the configured specific name plus
	 * two dots, and each window gets an action, in list order, that opens it by name.
	 */
	public void addOpenWindowActions(JPopupMenu popUp) {
		if (mOpenMenu == null) {

			BaseCaRVInputConfigurationManager.getInstance();
			Set<String> actionsToHideSet = BaseCaRVTextUtils
					.getStringSet(BaseCaRVInputConfigurationManager
							.getCaRVDMInputConfiguration().getHideActions()
							.getValue());

			if (actionsToHideSet.contains("Open"))
				return;
			mOpenMenu = new JMenu();

			final String openNameBase = "Open";

			String openNameSpecific = BaseCaRVInputConfigurationManager
					.getInstance().getSpecificForBase(openNameBase);
			mOpenMenu.setText(openNameSpecific + "..");

			String openIconName = BaseCaRVInputConfigurationManager
					.getInstance().getIconName(openNameBase, openNameSpecific);

			ImageIcon imageIcon = CaRVMain.getBaseCaRVUIManager().getImageIcon(
					openIconName + ".png", 12, 12);

			mOpenMenu.setIcon(imageIcon);
			popUp.add(mOpenMenu);

			for (int i = 0; i < mWindowPropertyList.size(); i++) {
				final String actionName = mWindowPropertyList.elementAt(i)
						.getWindowName().getValue();
				String actionIconName = BaseCaRVInputConfigurationManager
						.getInstance().getIconName(actionName, actionName);
				ImageIcon actionImageIcon = null;
				// An icon is loaded only for a non-empty icon name; otherwise the action has no
				// icon.
				if ((actionIconName != null) && !actionIconName.isEmpty())
					actionImageIcon = CaRVMain.createImageIcon(
							actionIconName + ".png", 12, 12);

				Action openAction = new AbstractAction(actionName,
						actionImageIcon) {

					private static final long serialVersionUID = 1L;

					public void actionPerformed(ActionEvent e) {
						doOpenWindow(actionName);
					}
				};
				mOpenMenu.add(openAction);
			}

		}
		popUp.add(mOpenMenu);

	}

	public JMenu getMenu() {
		return mOpenMenu;
	}

	/**
	 * Builds the name index on first use, and a repeated window name keeps the last entry. An
	 * unknown name gets null from the map, so the next call throws NullPointerException.
	 */
	public void doOpenWindow(String windowName) {
		if (mNameToWindowProperty == null) {
			mNameToWindowProperty = new HashMap<String, WindowProperty>();
			for (int i = 0; i < mWindowPropertyList.size(); i++) {
				String wName = mWindowPropertyList.elementAt(i)
						.getWindowName().getValue();
				mNameToWindowProperty
						.put(wName, mWindowPropertyList.elementAt(i));
			}
		}

		mNameToWindowProperty.get(windowName).getJFrame().setVisible(true);

		// After being made visible, the schema and value tree frames also get their dedicated show
		// routine from the UI manager.
		if (CaRVMain.getBaseCaRVUIManager().getSchemaTreeViewFrame() == mNameToWindowProperty
				.get(windowName).getJFrame()) {

			CaRVMain.getBaseCaRVUIManager().showSchemaTreeViewFrame();
		} else if (CaRVMain.getBaseCaRVUIManager().getValueTreeViewFrame() == mNameToWindowProperty
				.get(windowName).getJFrame()) {
			CaRVMain.getBaseCaRVUIManager().showValueTreeViewFrame();
		}

	}

}
