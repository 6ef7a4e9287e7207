// Stand-in for the unserved androidx data-binding runtime (androidx.databinding:databinding-adapters):
// the android:background setter that generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
