package com.jalvilia.util.theme;

import android.view.View;

/** Day/night backgrounds of the reader's dialogs. */
public class LayoutBackgroundHelper {
    public static void setBackgroundRes(View view, int res) {
        if (view != null) view.setBackgroundResource(res);
    }
}
