/*
 * Static entry points for codec strategy sources, each taking a CodecStrategyAdapter.SourceSetter.
 * The strategy code is always -1 and the name always "CodecStrategy", whatever setter is passed.
 * The three apply methods, for a video model, a direct URL item and an explicit codec source, have
 * empty bodies, so they change nothing on the setter.
 */
package com.ss.ttvideoengine.source.strategy;

import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.model.IVideoModel;
import com.ss.ttvideoengine.source.DirectUrlSource;

public abstract class CodecSourceHelper {

    public static int getCodecStrategyCode(CodecStrategyAdapter.SourceSetter setter) {
        return -1;
    }

    public static String getCodecStrategyName(CodecStrategyAdapter.SourceSetter setter) {
        return "CodecStrategy";
    }

    public static void applyModelSource(CodecStrategyAdapter.SourceSetter setter, String name, IVideoModel model, Resolution resolution) {

    }

    public static void applyUrlItem(CodecStrategyAdapter.SourceSetter setter, String name, DirectUrlSource.UrlItem urlItem, CodecStrategy.Dimension dimension, boolean potentialFullScreen) {

    }

    public static void applyCodecSource(CodecStrategyAdapter.SourceSetter setter, String kid, String definition, Resolution resolution, String format, CodecStrategy.Dimension dimension) {

    }
}
