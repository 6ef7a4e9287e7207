package com.sky.sea.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;

/**
 * The older version's image loader its push handler calls: loads the image at url as a bitmap
 * (through Glide) and hands it, or the failure, to the xUtils-style callback with the given view.
 */
public class ImageLoader {

    public static void loadImage(Context context, final String url, final ImageView imageView, final BitmapLoadCallBack<View> callBack) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callBack.onLoadCompleted(imageView, url, resource, null, null);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callBack.onLoadFailed(imageView, url, errorDrawable);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
