package com.jalvilia.widget.badgeview;

import android.content.Context;
import android.view.View;

import badge.effect.BadgeShapeBuilder;

/**
 * The app's copy of the BadgeView library (its builder interface is badge.effect.BadgeShapeBuilder):
 * a red dot or number that bindTarget lays over a view's corner. The drawing is the library's.
 * A count of -1 shows a dot and 0 hides the badge.
 */
public class QBadgeView extends com.luckchoudog.badgeview.QBadgeView implements BadgeShapeBuilder {

    public QBadgeView(Context context) {
        super(context);
    }

    @Override
    public QBadgeView bindTarget(View target) {
        super.bindTarget(target);
        return this;
    }

    @Override
    public BadgeShapeBuilder setCount(int count) {
        setBadgeNumber(count);
        return this;
    }

    @Override
    public BadgeShapeBuilder setSpeed(int speed) {
        setBadgeNumber(speed);
        return this;
    }

    @Override
    public BadgeShapeBuilder setOffset(float x, float y, boolean autoVertical) {
        setGravityOffset(x, y, autoVertical);
        return this;
    }

    /** Called by BadgeBubbleAnimator when the explode animation is over: the badge is gone. */
    public void onExplodeAnimationEnd() {
        hide(false);
    }
}
