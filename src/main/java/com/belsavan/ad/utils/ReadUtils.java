package com.belsavan.ad.utils;

import com.base.scaffold.utils.SpConstant;

/**
 * The reader's page orientation, kept in the settings store: horizontal (page turning) unless
 * the reader chose vertical (scrolling).
 */
public abstract class ReadUtils {

    public static boolean isVertical() {
        return SPUtils.getBoolean(SpConstant.READ_ORIENTATION, false);
    }

    public static boolean isHorizontal() {
        return !isVertical();
    }

    public static void setVertical() {
        SPUtils.putBoolean(SpConstant.READ_ORIENTATION, true);
    }

    public static void setHorizontal() {
        SPUtils.putBoolean(SpConstant.READ_ORIENTATION, false);
    }
}
