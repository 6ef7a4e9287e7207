package com.sky.sea.util;

/** Counts the words of a comment before it is sent (a comment needs more than the server's minimum). */
public class WordCounter {
    public static int countWords(String text) {
        String trimmed = text == null ? "" : text.trim();
        return trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
    }
}
