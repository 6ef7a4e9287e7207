// Stand-in for the BytePlus/Volcengine TTVideoEngine class com.ss.ttvideoengine.model.VideoRef, which the registry
// does not serve: the stream kinds a resolution is named for.
package com.ss.ttvideoengine.model;

public class VideoRef {
    public static final int TYPE_VIDEO = 0;
}
