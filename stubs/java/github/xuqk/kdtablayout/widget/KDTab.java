// Stand-in for KDTabLayout (XuQK/KDTabLayout), not served: the base of one tab, a View that draws its
// content and its badge.
package github.xuqk.kdtablayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public abstract class KDTab extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Where the content (text) stands, in the tab layout's coordinates. */
    public final Rect contentRect = new Rect();
    private KDBadge badge;
    private int weight = 1;
    /** In dp. */
    private float horizontalPadding;

    public KDTab(Context context) {
        super(context);
    }

    /** selectedFraction: how far this tab is selected, 0..1. */
    public abstract void onScrolling(float selectedFraction, boolean selectedInLeft);

    public abstract void reset();

    public abstract void selectTab();

    public abstract void computeContentBounds();

    public Rect getContentRect() { return contentRect; }

    public KDBadge getBadge() { return badge; }

    public void setBadge(KDBadge badge) {
        this.badge = badge;
        invalidate();
    }

    public int getWeight() { return weight; }

    public void setWeight(int weight) { this.weight = weight; }

    public float getHorizontalPadding() { return horizontalPadding; }

    public void setHorizontalPadding(float dp) {
        horizontalPadding = dp;
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
        if (badge != null) badge.draw(canvas);
    }

    protected void drawContent(Canvas canvas) {
    }

    protected float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
}
