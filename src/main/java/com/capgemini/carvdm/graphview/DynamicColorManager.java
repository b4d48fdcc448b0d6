/*
 * Keeps a lazily created shared map from component names to hex color strings used as mark colors.
 * Registering a color on a component that already has one darkens the stored color, channel by
 * channel, by how far the new color is from white. Unregistering lightens it by the same amount,
 * so the original color comes back unless a channel was clamped. Lookups on unknown components
 * return a fixed default color without storing it, and a whole set can be given the color of one
 * primary component.
 */
package com.capgemini.carvdm.graphview;

import com.mxgraph.util.mxUtils;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DynamicColorManager {
    
    private static DynamicColorManager myInstance;
    
    public static DynamicColorManager getInstance() {
        if (myInstance == null) {
            myInstance = new DynamicColorManager();
        }
        return myInstance;
    }
    
    private Map<String, String> mComponentNameToColorMap = new HashMap<String, String>();

    /**
     * Drops every entry, so all later lookups give the default until colors are registered again.
     */
    public void unRegisterAll() {
        mComponentNameToColorMap = new HashMap<String, String>();
    }

    /**
     * The first registration stores the color as given. Later ones blend: existing #c0c0c0 plus
     * #e0e0e0 subtracts 255-224=31 from 192 and gives #a1a1a1.
     */
    public void registerComponentColor(String componentName, String color) {
        String existingColor = mComponentNameToColorMap.get(componentName);
        if (existingColor != null) {
            String enhancedColor = createEnhancedExistingColor(color, existingColor);
            mComponentNameToColorMap.put(componentName, enhancedColor);
        } else {
            mComponentNameToColorMap.put(componentName, color);
        }
    }

    /**
     * Does nothing if the component has no color. The entry is never removed, only lightened, so
     * #a1a1a1 minus #e0e0e0 gives 161+31=192, which is #c0c0c0 again.
     */
    public void unRegisterComponentColor(String componentName, String color) {
        String existingColor = mComponentNameToColorMap.get(componentName);
        if (existingColor != null) {
            String removedColor =  createRemovedExistingColor(color, existingColor);
            mComponentNameToColorMap.put(componentName, removedColor );
        }
    }

    /**
     * The default is returned but not put into the map.
     */
    public String getComponentMarkColor(String componentName) {
        String existingColor = mComponentNameToColorMap.get(componentName);
        if (existingColor != null) {
            return existingColor;
        } else {
            return "#FF8000";
        }
    }

    public void registerComponentSetByCommonColor(Set<String> componentNameSet, String primaryComponent) {
        String commonColorString = mComponentNameToColorMap.get(primaryComponent);
        // Only the exact lowercase string "#ffffff" counts here, so "#FFFFFF" is copied as it is.
        if (commonColorString == null || commonColorString.equals("#ffffff")) {
            commonColorString = "#FF8000";
        }
        // Every member is overwritten whatever color it had, including the primary if it is in the
        // set.
        for (String componentName : componentNameSet) {
            mComponentNameToColorMap.put(componentName, commonColorString);
        }
    }
    
    private String createEnhancedExistingColor(String enhencingColor, String existingColor) {
        Color enhColor = mxUtils.parseColor(enhencingColor);
        int redDiff = 255 - enhColor.getRed();
        int greenDiff = 255 - enhColor.getGreen();
        int blueDiff = 255 - enhColor.getBlue();
        Color existColor = mxUtils.parseColor(existingColor);
        // Each channel is floored at 0, so repeated registrations stop darkening once a channel
        // reaches 0.
        int red = Math.max(0, existColor.getRed() - redDiff);
        int green = Math.max(0, existColor.getGreen() - greenDiff);
        int blue = Math.max(0, existColor.getBlue() - blueDiff);
        Color newBackgroundColor = new Color(red, green, blue);
        // getRGB includes an alpha byte of ff for this opaque color, so the hex string always has
        // eight digits. Cutting the first two leaves six lowercase RGB digits with leading zeros
        // kept, such as #00a1ff.
        String returnColorString = "#"+Integer.toHexString(newBackgroundColor.getRGB()).substring(2);
        return returnColorString;
    }

    private String createRemovedExistingColor(String removingColor, String existingColor) {
        Color enhColor = mxUtils.parseColor(removingColor);
        int redDiff = 255 - enhColor.getRed();
        int greenDiff = 255 - enhColor.getGreen();
        int blueDiff = 255 - enhColor.getBlue();
        Color existColor = mxUtils.parseColor(existingColor);
        // Each channel is capped at 255, so amounts lost to the cap are not restored by a matching
        // register call.
        int red = Math.min(255, existColor.getRed() + redDiff);
        int green = Math.min(255, existColor.getGreen() + greenDiff);
        int blue = Math.min(255, existColor.getBlue() + blueDiff);
        Color newBackgroundColor = new Color(red, green, blue);
        String returnColorString = "#"+Integer.toHexString(newBackgroundColor.getRGB()).substring(2);
        return returnColorString;
    }
}
