// Stand-in for the unserved androidx data-binding runtime (androidx.databinding:databinding-adapters):
// the android:src setter for drawables that generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
