/*
 * Sets a RelativeLayout's background from a resource id, skipping a null layout.
 */
package app.ui.util;

import android.widget.RelativeLayout;

public abstract class RelativeLayoutUtils {

    public static void setBackgroundFromResource(RelativeLayout rl, int res) {
        if (rl != null) {
            rl.setBackgroundResource(res);
        }
    }

}
