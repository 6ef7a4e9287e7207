// Stand-in for QBadgeView (com.luckchoudog.badgeview, a fork of qstumn/BadgeView; not served): draws a red
// dot or number in a corner of its target view, over which bindTarget lays it.
package com.luckchoudog.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG), mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mNumber, mGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX, mOffsetY;
    private View mTarget;

    public QBadgeView(Context context) {
        super(context);
        mBgPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(DisplayUtil.dp2px(context, 11));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mNumber == 0) return;
        String text = mNumber < 0 ? "" : mNumber > 99 ? "99+" : String.valueOf(mNumber);
        float h = mNumber < 0 ? DisplayUtil.dp2px(getContext(), 8) : mTextPaint.getTextSize() * 1.5f;
        float w = Math.max(h, mTextPaint.measureText(text) + h / 2);
        float left = (mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.START || (mGravity & Gravity.LEFT) == Gravity.LEFT
                ? mOffsetX : getWidth() - w - mOffsetX;
        float top = (mGravity & Gravity.BOTTOM) == Gravity.BOTTOM ? getHeight() - h - mOffsetY : mOffsetY;
        canvas.drawRoundRect(new RectF(left, top, left + w, top + h), h / 2, h / 2, mBgPaint);
        if (!text.isEmpty()) {
            canvas.drawText(text, left + w / 2, top + h / 2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        }
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        mNumber = badgeNum;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return mNumber;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        // Unlike QBadgeView, which throws on gravities it does not support and can centre the
        // badge, any value is kept here; onDraw reads only left/start and bottom, so a centred
        // gravity lands at the right or top edge.
        mGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        return setGravityOffset(offset, offset, isDpValue);
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? DisplayUtil.dp2px(getContext(), offsetX) : offsetX;
        mOffsetY = isDpValue ? DisplayUtil.dp2px(getContext(), offsetY) : offsetY;
        invalidate();
        return this;
    }

    /** Puts target and this badge into a frame that takes the target's place in its parent. */
    @Override
    public Badge bindTarget(View target) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        mTarget = target;
        if (target == null) return this;
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout frame = new FrameLayout(getContext());
            frame.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            frame.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            parent.addView(frame, index, lp);
        }
        return this;
    }

    @Override
    public View getTargetView() {
        return mTarget;
    }

    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored: the number just resets to 0, with none of the animation
        // QBadgeView plays when asked.
        setBadgeNumber(0);
    }
}
