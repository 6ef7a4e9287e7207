package com.sky.sea.net;

/** A row that holds the place of a native banner ad in a comment list. */
public class FacebookNativeBannerAdBean {
}
