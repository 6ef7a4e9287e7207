/*
 * Static hooks between engine strategy listeners and engines. findEngine returns null and
 * notifyEngineCreated does nothing. notifyPreRenderEngineCreated forwards the engine to the
 * listener's onPreRenderEngineCreated, ignores the source, and throws NullPointerException on a
 * null listener.
 */
package com.ss.ttvideoengine.strategy;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.strategy.source.StrategySource;

public abstract class EngineStrategyHelper {

    public static TTVideoEngine findEngine(EngineStrategyListener listener, StrategySource source) {
        return null;
    }

    public static void notifyEngineCreated(EngineStrategyListener listener, TTVideoEngine engine) {

    }

    public static void notifyPreRenderEngineCreated(EngineStrategyListener listener, TTVideoEngine engine, StrategySource source) {
        listener.onPreRenderEngineCreated(engine);
    }
}
