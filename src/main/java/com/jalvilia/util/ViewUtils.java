/*
 * Sets a LinearLayout's background from a drawable resource id, doing nothing for a null layout.
 */
package com.jalvilia.util;

import android.widget.LinearLayout;

public abstract class ViewUtils {
    public static void setBackground(LinearLayout linearLayout, int id) {
        if (linearLayout != null) {
            linearLayout.setBackground(linearLayout.getResources().getDrawable(id));
        }
    }
}
