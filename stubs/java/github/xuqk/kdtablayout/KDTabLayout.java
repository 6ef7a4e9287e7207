// Stand-in for KDTabLayout (github.xuqk.kdtablayout, XuQK/KDTabLayout), not served: a row of tabs that an
// adapter makes, with an indicator drawn under them, following a ViewPager2.
package github.xuqk.kdtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import github.xuqk.kdtablayout.widget.KDTab;
import github.xuqk.kdtablayout.widget.KDTabIndicator;

public class KDTabLayout extends ViewGroup {
    /** Tabs keep their own width and the row scrolls. */
    public static final int TAB_MODE_SCROLLABLE = 0;
    /** Tabs keep their own width, centred. */
    public static final int TAB_MODE_PACK = 1;
    /** Tabs share the whole width by weight. */
    public static final int TAB_MODE_SPREAD = 2;
    /** SPREAD when the tabs fit, else SCROLLABLE. */
    public static final int TAB_MODE_FLEXIBLE = 3;

    private KDTabAdapter contentAdapter;
    private KDTabIndicator indicator;
    private int tabMode = TAB_MODE_FLEXIBLE;
    private int currentItem;
    private int totalWidth;

    public KDTabLayout(Context context) {
        this(context, null);
    }

    public KDTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KDTabAdapter getContentAdapter() { return contentAdapter; }

    public void setContentAdapter(KDTabAdapter adapter) {
        contentAdapter = adapter;
        removeAllViews();
        if (adapter == null) return;
        if (currentItem > adapter.getTabCount() - 1) currentItem = Math.max(0, adapter.getTabCount() - 1);
        for (int i = 0; i < adapter.getTabCount(); i++) {
            KDTab tab = adapter.createTab(i);
            if (tab == null) continue;
            if (i == currentItem) tab.selectTab(); else tab.reset();
            addView(tab);
        }
        indicator = adapter.createIndicator();
        setWillNotDraw(indicator == null);
        if (indicator != null) indicator.init();
    }

    public int getTabMode() { return tabMode; }

    public void setTabMode(int mode) {
        tabMode = mode;
        requestLayout();
    }

    public int getCurrentItem() { return currentItem; }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean smooth) {
        if (position < 0 || position == currentItem) return;
        int start = currentItem;
        currentItem = position;
        updateTabState();
        if (indicator != null) indicator.onTabScrolled(start, position, 1f);
        scrollToTab(position);
        invalidate();
    }

    public KDTab getTab(int position) {
        View child = getChildAt(position);
        return child instanceof KDTab ? (KDTab) child : null;
    }

    /** Tabs and indicator follow the pager's scrolling, and the selected page selects its tab. */
    public void setViewPager2(ViewPager2 viewPager2) {
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (positionOffset <= 0f) return;
                KDTab left = getTab(position), right = getTab(position + 1);
                if (left != null) left.onScrolling(1 - positionOffset, false);
                if (right != null) right.onScrolling(positionOffset, true);
                if (indicator != null) indicator.onTabScrolled(position, position + 1, positionOffset);
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                updateTabState();
                if (indicator != null) indicator.onTabScrolled(position, position, 0f);
                scrollToTab(position);
                invalidate();
            }
        });
        currentItem = viewPager2.getCurrentItem();
        updateTabState();
    }

    private void updateTabState() {
        for (int i = 0; i < getChildCount(); i++) {
            KDTab tab = getTab(i);
            if (tab == null) continue;
            if (i == currentItem) tab.selectTab(); else tab.reset();
            tab.requestLayout();
            tab.invalidate();
        }
    }

    private void scrollToTab(int position) {
        View tab = getChildAt(position);
        if (tab == null || totalWidth <= getWidth()) return;
        int x = tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
        scrollTo(Math.max(0, Math.min(x, totalWidth - getWidth())), 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0, weights = 0;
        totalWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            totalWidth += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
            weights += ((KDTab) child).getWeight();
        }
        boolean spread = tabMode == TAB_MODE_SPREAD || (tabMode == TAB_MODE_FLEXIBLE && totalWidth <= width);
        if (spread && weights > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(width * ((KDTab) child).getWeight() / weights, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
            totalWidth = width;
        }
        if (indicator != null) height = Math.max(height, indicator.getHeight());
        setMeasuredDimension(resolveSize(totalWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = tabMode == TAB_MODE_PACK ? Math.max(0, (r - l - totalWidth) / 2) : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        if (indicator != null) indicator.init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicator != null) indicator.draw(canvas);
    }
}
