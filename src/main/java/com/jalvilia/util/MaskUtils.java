/*
 * Hides the middle of a string, keeping front leading and last trailing characters with exactly
 * four asterisks between them however many are hidden: "13800138000" with 3 and 4 gives
 * "138****8000".
 */
package com.jalvilia.util;

public abstract class MaskUtils {

    /**
     * 脱敏，mask处理 类似demo 12****890
     */
    public static String mask(String input, int front, int last) {
        // Out-of-range counts, or counts that would leave nothing to hide, return the input
        // unchanged.
        if (front >= input.length() || front < 0) {
            return input;
        }
        if (last >= input.length() || last < 0) {
            return input;
        }
        if (front + last >= input.length()) {
            return input;
        }

        String key = "";
        for (int i = 0; i < 4; i++) {
            key += "*";
        }
        String mark = input.substring(0, front) + key
                + input.substring(input.length() - last, input.length());
        return mark;
    }
}
