package com.sky.sea.util;

/**
 * The spelling the country list groups names by. Country names come in Latin script, which is
 * already their own spelling.
 */
public class PinyinUtils {
    public static String getPinyin(String text) {
        return text == null ? "" : text;
    }
}
