// Stand-in for DiscreteScrollView (yarolegovich; the app carries it as com.jalvilia.widget.discretescrollview),
// not served: a list that settles one item in the centre, tells which item is current, and lets a
// transformer change the items by their distance from the centre.
package com.jalvilia.widget.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.widget.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    private final LinearLayoutManager layoutManager;
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final List<ScrollListener> scrollListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer transformer;
    private int currentItem = NO_POSITION;

    public interface OnItemChangedListener {
        void onCurrentItemChanged(ViewHolder viewHolder, int adapterPosition);
    }

    public interface ScrollListener {
        /** scrollPosition runs from 0 to -1 (towards the next item) or 1 (towards the one before). */
        void onScroll(float scrollPosition, int currentIndex, int newIndex, ViewHolder currentHolder, ViewHolder newCurrent);
    }

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                onItemsMoved();
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                if (state == SCROLL_STATE_IDLE) notifyCurrentItem();
            }
        });
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            onItemsMoved();
            notifyCurrentItem();
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    /**
     * In the library this value sets how long an item takes to settle into the centre, but this
     * stub drops it.
     */
    public void setItemTransitionTimeMillis(int millis) {
        // The snap animation keeps RecyclerView's own timing.
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        onItemsMoved();
    }

    public void addOnItemChangedListener(OnItemChangedListener listener) {
        itemChangedListeners.add(listener);
    }

    public void addScrollListener(ScrollListener listener) {
        scrollListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private boolean horizontal() {
        return layoutManager.getOrientation() == HORIZONTAL;
    }

    /** Distance of child from the centre, in item sizes. */
    private float offsetOf(View child) {
        float size = horizontal() ? child.getWidth() : child.getHeight();
        if (size == 0) return 0f;
        float center = horizontal() ? getWidth() / 2f : getHeight() / 2f;
        float childCenter = horizontal() ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
        return (childCenter - center) / size;
    }

    private View centerChild() {
        View best = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (best == null || Math.abs(offsetOf(child)) < Math.abs(offsetOf(best))) best = child;
        }
        return best;
    }

    private void onItemsMoved() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float position = Math.max(-1f, Math.min(1f, offsetOf(child)));
            if (transformer != null) transformer.transformView(child, position);
        }
        View center = centerChild();
        if (center == null || currentItem == NO_POSITION || scrollListeners.isEmpty()) return;
        ViewHolder current = findViewHolderForAdapterPosition(currentItem);
        if (current == null) return;
        float offset = offsetOf(current.itemView);
        int next = offset < 0 ? currentItem + 1 : currentItem - 1;
        ViewHolder newCurrent = findViewHolderForAdapterPosition(next);
        for (ScrollListener l : scrollListeners) {
            l.onScroll(Math.max(-1f, Math.min(1f, offset)), currentItem, next, current, newCurrent);
        }
    }

    private void notifyCurrentItem() {
        View center = centerChild();
        if (center == null) return;
        int position = getChildAdapterPosition(center);
        if (position == NO_POSITION || position == currentItem) return;
        currentItem = position;
        ViewHolder holder = getChildViewHolder(center);
        for (OnItemChangedListener l : itemChangedListeners) l.onCurrentItemChanged(holder, position);
    }
}
