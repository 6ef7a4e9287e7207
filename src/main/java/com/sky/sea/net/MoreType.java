package com.sky.sea.net;

/** What was chosen in an article's "more" popup (ArticleOperatingDialog). */
public enum MoreType {
    NOT_INTERESTED, COPY_LINK, COMPLAINT
}
