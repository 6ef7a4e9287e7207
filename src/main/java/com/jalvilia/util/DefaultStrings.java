/*
 * Holds one mutable, shared string default that starts empty and that any code may reassign.
 */
package com.jalvilia.util;

public abstract class DefaultStrings {
    /**
     * 设置默认值
     */
    public static String value = "";
}
