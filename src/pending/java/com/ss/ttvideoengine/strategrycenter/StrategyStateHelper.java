/*
 * buildStateMap returns null whatever supplier and media parameters are given.
 */
package com.ss.ttvideoengine.strategrycenter;

import java.util.Map;

public abstract class StrategyStateHelper {

    public static Map buildStateMap(IStrategyStateSupplier supplier, StrategyMediaParam mediaParam) {
        return null;
    }

}
