/*
 * Portrait hooks: buildPortraitMap returns null for any input, and applyPortraitData leaves its
 * map and results list unchanged.
 */
package com.ss.ttvideoengine.strategrycenter;

import java.util.List;
import java.util.Map;

public abstract class PortraitHelper {

    public static Map buildPortraitMap(IPortraitService portraitService, Map originMap) {
        return null;
    }

    public static void applyPortraitData(IPortraitService portraitService, Map dataMap, List results) {

    }
}
