// Stand-in for xUtils 2.x (com.lidroid.xutils, wyouflf; not served): how a loaded bitmap is shown.
package com.lidroid.xutils.bitmap;

import android.graphics.drawable.Drawable;

public class BitmapDisplayConfig {
    private Drawable loadingDrawable, loadFailedDrawable;

    public Drawable getLoadingDrawable() { return loadingDrawable; }

    public void setLoadingDrawable(Drawable drawable) { loadingDrawable = drawable; }

    public Drawable getLoadFailedDrawable() { return loadFailedDrawable; }

    public void setLoadFailedDrawable(Drawable drawable) { loadFailedDrawable = drawable; }
}
