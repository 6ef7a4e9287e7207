/*
 * Serializable holder for a day-style flag and an untyped list of reading styles.
 */
package com.jalvilia.util.oldSetting;

import java.io.Serializable;
import java.util.List;

public class Setting implements Serializable {
    private final static long serialVersionUID = 2295691810299441757L;
    public boolean dayStyle;
    public List<Object> readStyles;
}
