/*
 * Trims a fixed set of space characters from both ends of a string, including the ideographic
 * space 0x3000 and no-break space 0xA0, unlike String.trim. Tabs and line breaks are kept.
 */
package com.jalvilia.util;

import android.text.TextUtils;

public abstract class WhitespaceUtils {
    public static String trim(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] val = str.toCharArray();
        int st = 0;
        int len = val.length;
        while (st < len && isSpace(val[st])) {
            st++;
        }
        while (st < len && isSpace(val[len - 1])) {
            len--;
        }
        // When nothing was trimmed the original instance is returned, as it is for null or empty
        // input.
        return st > 0 || len < val.length ? str.substring(st, len) : str;
    }

    public static boolean isSpace(char ch) {
        return ch == 0x20 || ch == 0x3000 || ch == 0xA0
                || ch == '\u2002'   // 半个空格宽
                || ch == '\u2003'   // 1个空格宽
                || ch == '\u2005'   // 1/4个空格宽
                || ch == '\u2009';
    }
}
