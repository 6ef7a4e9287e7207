package com.sky.sea.net;

/** The side voted for in a PK (two-sided vote). */
public enum PKType {
    POSITIVE, REVERSE
}
