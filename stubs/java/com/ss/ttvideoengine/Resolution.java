// Stand-in for the BytePlus/Volcengine TTVideoEngine enum com.ss.ttvideoengine.Resolution, which the registry
// does not serve: the player's resolution levels, named after the labels the app shows (720p, 1080p).
package com.ss.ttvideoengine;

public enum Resolution {
    P480, P720, P1080;

    /** The label shown for this level (e.g. "720p"); type is the stream kind (VideoRef.TYPE_VIDEO). */
    public String toString(int type) {
        return name().substring(1) + "p";
    }

    /** The name a resolution is saved under; forString reads it back. */
    public static String toString(Resolution resolution) {
        return resolution.name();
    }

    public static Resolution forString(String name) {
        for (Resolution r : values()) if (r.name().equals(name)) return r;
        return null;
    }
}
