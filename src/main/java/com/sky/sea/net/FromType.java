package com.sky.sea.net;

/** Where a PK (two-sided vote) view was opened from; sent as the "from" extra. */
public enum FromType {
    TOPIC, TOPIC_SEEMORE
}
