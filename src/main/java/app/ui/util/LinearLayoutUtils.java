/*
 * Sets a LinearLayout's background by looking up the drawable through its own resources, skipping
 * a null layout.
 */
package app.ui.util;

import android.widget.LinearLayout;

public abstract class LinearLayoutUtils {
    public static void setBackgroundFromResource(LinearLayout ll, int res) {
        if (ll != null) {
            ll.setBackground(
                    ll.getResources().getDrawable(res)
            );
        }
    }
}
