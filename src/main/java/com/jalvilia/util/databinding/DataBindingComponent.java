package com.jalvilia.util.databinding;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters called by the generated binding classes.
 */
public class DataBindingComponent {

    /** Shows view when visible is true, otherwise removes it from the layout. */
    @BindingAdapter("visibleOrGone")
    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
