// Stand-in for QBadgeView (com.luckchoudog.badgeview, a fork of qstumn/BadgeView; not served): a badge on a
// target view.
package com.luckchoudog.badgeview;

import android.view.View;

public interface Badge {
    /** 0 hides the badge, a negative number shows a dot, a positive one the number (99+ above 99). */
    Badge setBadgeNumber(int badgeNum);

    int getBadgeNumber();

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offset, boolean isDpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge bindTarget(View view);

    View getTargetView();

    void hide(boolean animate);
}
