/*
 * Applies a colour resource or a left compound drawable to a TextView, and does nothing when the
 * view is null.
 */
package com.jalvilia.util.theme;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Day/night text colour and leading icon of the reader's dialogs. */
public class TextViewHelper {
    public static void setTextColorRes(TextView view, int colorRes) {
        // The colour id is resolved through the view's own context, so the theme in effect there
        // supplies the colour.
        if (view != null) view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void setDrawableRes(TextView view, int drawableRes) {
        // Passing 0 for the top, right and bottom sides clears any drawables already there; a
        // drawableRes of 0 clears the left one as well.
        if (view != null) view.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}
