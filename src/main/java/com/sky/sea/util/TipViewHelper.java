package com.sky.sea.util;

import android.view.View;
import android.widget.TextView;

/** Shows the "new articles" tip over a list for a moment after a refresh. */
public class TipViewHelper {
    public static void show(final TextView tip, View list) {
        tip.setVisibility(View.VISIBLE);
        list.postDelayed(new Runnable() {
            @Override
            public void run() {
                tip.setVisibility(View.GONE);
            }
        }, 2000);
    }
}
