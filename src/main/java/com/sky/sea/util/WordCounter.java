package com.sky.sea.util;

/** Counts the words of a text typed in a comment box: runs of characters between white space. */
public class WordCounter {
    public static int countWords(String text) {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
    }
}
