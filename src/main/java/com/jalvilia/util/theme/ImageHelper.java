package com.jalvilia.util.theme;

import android.widget.ImageView;

/** Day/night image switching of the reader's dialogs. */
public class ImageHelper {
    public static void setImageRes(ImageView view, int res) {
        if (view != null) view.setImageResource(res);
    }
}
