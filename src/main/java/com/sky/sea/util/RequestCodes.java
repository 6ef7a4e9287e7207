package com.sky.sea.util;

/** Request codes of the older version's screens. */
public class RequestCodes {
    /** The article page's full-text page, opened from its web view. */
    public static final int SHOW_ALL = 1003;
}
