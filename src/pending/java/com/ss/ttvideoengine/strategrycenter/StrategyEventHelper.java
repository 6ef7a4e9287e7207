/*
 * Forwarding points for strategy events and status toward an IStrategyEventListener; both methods
 * have empty bodies, so no listener method is called.
 */
package com.ss.ttvideoengine.strategrycenter;

import org.json.JSONObject;

public abstract class StrategyEventHelper {

    public static void notifyStrategyEvent(IStrategyEventListener listener, String vid, String name, JSONObject value) {

    }

    public static void notifyStrategyStatus(IStrategyEventListener listener, String vid, int statusCode, int subCode, String content) {

    }
}
