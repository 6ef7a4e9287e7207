package com.sky.sea.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;

/** Shows an image (the new-user task picture) in a dialog over the top activity. */
public class ImagePopupHelper {
    public static void show(String url) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) return;
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        Glide.with(activity).load(url).into(image);
        new AlertDialog.Builder(activity).setView(image).show();
    }
}
