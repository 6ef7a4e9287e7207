// Stand-in for the BytePlus/Volcengine TTVideoEngine enum com.ss.ttvideoengine.Resolution, which the registry
// does not serve: the player's resolution levels, named after the labels the app shows (720p, 1080p).
package com.ss.ttvideoengine;

public enum Resolution {
    P480, P720, P1080
}
