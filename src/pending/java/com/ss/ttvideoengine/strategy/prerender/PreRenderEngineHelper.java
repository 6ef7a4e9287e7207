/*
 * Static pre-render hooks that take a factory and a strategy source; as written, creation yields
 * no engine and binding leaves the given engine untouched.
 */
package com.ss.ttvideoengine.strategy.prerender;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.strategy.source.StrategySource;

public abstract class PreRenderEngineHelper {

    // Default implementation creates no engine.
    public static TTVideoEngine createEngine(PreRenderEngineFactory preRenderEngineFactory, StrategySource strategySource) {
        // No argument is read, so callers get null for every input, including a null factory or
        // source.
        return null;
    }

    // Default implementation does nothing.
    public static void bindEngine(PreRenderEngineFactory preRenderEngineFactory, TTVideoEngine engine, StrategySource strategySource) {
    }
}
