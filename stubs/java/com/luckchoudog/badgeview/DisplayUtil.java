// Stand-in for QBadgeView's DisplayUtil (com.luckchoudog.badgeview; not served): dp to px.
package com.luckchoudog.badgeview;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
