/*
 * Sets an ImageView's drawable from a resource id, doing nothing when the view is null.
 */
package app.ui.util;

import android.widget.ImageView;

public abstract class ImageViewUtils {
    public static void setImageFromResource(ImageView iv, int iconRes) {
        if (iv != null) {
            iv.setImageDrawable(iv.getContext().getResources().getDrawable(iconRes));
        }
    }
}
