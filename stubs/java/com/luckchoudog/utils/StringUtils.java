// Stand-in for com.luckchoudog.utils.StringUtils (luckchoudog's utilities; not served).
package com.luckchoudog.utils;

public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
