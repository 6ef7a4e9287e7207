// Stand-in for KDTabLayout (XuQK/KDTabLayout), not served: a bar under the selected tab that slides to the
// next one while the pager scrolls.
package github.xuqk.kdtablayout.widget.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import github.xuqk.kdtablayout.KDTabLayout;
import github.xuqk.kdtablayout.widget.KDTab;
import github.xuqk.kdtablayout.widget.KDTabIndicator;

public class KDRecIndicator extends KDTabIndicator {
    /** As wide as the tab less marginHorizontal. */
    public static final int MODE_MATCH = 0;
    /** indicatorWidth wide, centred under the tab. */
    public static final int MODE_EXACT = 1;
    /** As wide as the tab's content plus paddingHorizontal. */
    public static final int MODE_WRAP_CONTENT = 2;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF rect = new RectF();
    // All in px; the setters take dp.
    private float indicatorHeight, indicatorWidth, marginBottom, marginHorizontal, paddingHorizontal, cornerRadius;
    private int mode = MODE_MATCH;
    private Interpolator startInterpolator = new LinearInterpolator(), endInterpolator = new LinearInterpolator();

    public KDRecIndicator(KDTabLayout tabLayout) {
        super(tabLayout);
        paint.setColor(0xFF000000);
    }

    private float px(float dp) {
        return dp * getTabLayout().getResources().getDisplayMetrics().density;
    }

    public float getIndicatorHeight() { return indicatorHeight; }

    public void setIndicatorHeight(float dp) { indicatorHeight = px(dp); }

    public float getIndicatorWidth() { return indicatorWidth; }

    public void setIndicatorWidth(float dp) { indicatorWidth = px(dp); }

    public float getMarginBottom() { return marginBottom; }

    public void setMarginBottom(float dp) { marginBottom = px(dp); }

    public float getMarginHorizontal() { return marginHorizontal; }

    public void setMarginHorizontal(float dp) { marginHorizontal = px(dp); }

    public float getPaddingHorizontal() { return paddingHorizontal; }

    public void setPaddingHorizontal(float dp) { paddingHorizontal = px(dp); }

    public float getCornerRadius() { return cornerRadius; }

    public void setCornerRadius(float dp) { cornerRadius = px(dp); }

    public int getMode() { return mode; }

    public void setMode(int mode) { this.mode = mode; }

    public int getColor() { return paint.getColor(); }

    public void setColor(int color) { paint.setColor(color); }

    public Interpolator getStartInterpolator() { return startInterpolator; }

    public void setStartInterpolator(Interpolator i) { startInterpolator = i; }

    public Interpolator getEndInterpolator() { return endInterpolator; }

    public void setEndInterpolator(Interpolator i) { endInterpolator = i; }

    @Override
    public void init() {
        int current = getTabLayout().getCurrentItem();
        onTabScrolled(current, current, 0f);
        postInvalidate();
    }

    /** Left and right of the bar under tab i. */
    private float[] bounds(int i) {
        KDTab tab = getTabLayout().getTab(i);
        if (tab == null) return new float[]{0, 0};
        switch (mode) {
            case MODE_EXACT:
                float l = tab.getLeft() + (tab.getWidth() - indicatorWidth) / 2;
                return new float[]{l, l + indicatorWidth};
            case MODE_WRAP_CONTENT:
                tab.computeContentBounds();
                return new float[]{tab.contentRect.left - paddingHorizontal, tab.contentRect.right + paddingHorizontal};
            default:
                return new float[]{tab.getLeft() + marginHorizontal, tab.getRight() - marginHorizontal};
        }
    }

    @Override
    public void onTabScrolled(int startItem, int endItem, float scrolledFraction) {
        float[] from = bounds(startItem), to = bounds(endItem);
        rect.top = getTabLayout().getHeight() - indicatorHeight - marginBottom;
        rect.bottom = getTabLayout().getHeight() - marginBottom;
        rect.left = from[0] + (to[0] - from[0]) * startInterpolator.getInterpolation(scrolledFraction);
        rect.right = from[1] + (to[1] - from[1]) * endInterpolator.getInterpolation(scrolledFraction);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public int getHeight() {
        return (int) (indicatorHeight + marginBottom);
    }
}
