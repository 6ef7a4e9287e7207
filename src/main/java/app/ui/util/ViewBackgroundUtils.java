/*
 * Sets any View's background from a resource id, skipping a null view.
 */
package app.ui.util;

import android.view.View;

public abstract class ViewBackgroundUtils {

    public static void setBackgroundFromResource(View view, int res) {
        if (view != null) {
            view.setBackgroundResource(res);
        }
    }
}
