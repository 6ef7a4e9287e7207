// Stand-in for KDTabLayout (XuQK/KDTabLayout), not served: a badge circle, with a count if wanted, that
// shrinks away when dismissed.
package github.xuqk.kdtablayout.widget.badge;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Paint;

import github.xuqk.kdtablayout.widget.KDBadge;
import github.xuqk.kdtablayout.widget.KDTab;

public abstract class KDNumberBadge extends KDBadge {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    /** 1 while shown, down to 0 while dismissing. */
    protected float fraction = 1f;
    private ValueAnimator animator;
    private int count;
    public boolean showCount;
    public int bgColor = Color.RED;
    public int countTextColor = Color.WHITE;
    /** In px. */
    public float countTextSize;
    private float size;

    public KDNumberBadge(KDTab tab) {
        super(tab);
        countTextSize = px(8f);
    }

    public int getCount() { return count; }

    public void setCount(int count) {
        this.count = count;
        if (showCount) getTab().invalidate();
    }

    /** In px. */
    public float getSize() { return size; }

    /** In dp. */
    public void setSize(float dp) { size = px(dp); }

    @Override
    public void dismiss() {
        if (!getShow()) return;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            if (fraction == 0f) setShow(false);
            getTab().invalidate();
        });
        animator.start();
    }

    @Override
    public void show() {
        if (animator != null) animator.cancel();
        fraction = 1f;
        super.show();
    }

    private float px(float dp) {
        return dp * getTab().getResources().getDisplayMetrics().density;
    }
}
