/*
 * Wraps one RecyclerView.LayoutManager and passes child add, measure, layout, offset, detach,
 * scrap and recycle calls to it, so callers work through a single object. The manager sits in a
 * public field set by the constructor and used by all methods except recycleView, so reassigning
 * it redirects all later calls. The two size helpers add a child's margins to the manager's
 * decorated measured size, and addAndMeasureView fetches, adds and measures a view in one step.
 */
package app.recycler.layout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards layout calls to a {@link RecyclerView.LayoutManager}.
 */
public class ViewLayoutDelegate {

    public RecyclerView.LayoutManager layoutManager;

    public ViewLayoutDelegate(RecyclerView.LayoutManager manager) {
        layoutManager = manager;
    }

    public void smoothScroll(RecyclerView.SmoothScroller smoothScroller) {
        layoutManager.startSmoothScroll(smoothScroller);
    }

    public void removeAndRecycleAll(RecyclerView.Recycler recycler) {
        layoutManager.removeAndRecycleAllViews(recycler);
    }

    public View getChildAt(int index) {
        return layoutManager.getChildAt(index);
    }

    public void offsetChildrenHorizontal(int offset) {
        layoutManager.offsetChildrenHorizontal(offset);
    }

    public void offsetChildrenVertical(int offset) {
        layoutManager.offsetChildrenVertical(offset);
    }

    public int getHeight() {
        return layoutManager.getHeight();
    }

    public int getWidth() {
        return layoutManager.getWidth();
    }

    public int getChildCount() {
        return layoutManager.getChildCount();
    }

    /**
     * Goes to the recycler directly rather than the layout manager, so this is the one method that
     * does not touch the stored manager.
     */
    public void recycleView(View view, RecyclerView.Recycler recycler) {
        recycler.recycleView(view);
    }

    /**
     * Every attached child is detached into the recycler's scrap, where it stays available for
     * reuse rather than being fully recycled.
     */
    public void detachAndScrapAll(RecyclerView.Recycler recycler) {
        layoutManager.detachAndScrapAttachedViews(recycler);
    }

    public int getDecoratedHeightWithMargins(View view) {
        // The cast requires MarginLayoutParams, or a ClassCastException is thrown. The decorated
        // size includes decoration insets; for example, a decorated height of 100 with top margin
        // 8 and bottom margin 4 gives 112.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    public int getDecoratedWidthWithMargins(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    public int getItemCount() {
        return layoutManager.getItemCount();
    }

    public int getPosition(View view) {
        return layoutManager.getPosition(view);
    }

    public void removeAllViews() {
        layoutManager.removeAllViews();
    }

    public void requestLayout() {
        layoutManager.requestLayout();
    }

    public View addAndMeasureView(int adapterPosition, RecyclerView.Recycler recycler) {
        // The view comes from the recycler, is added as a child, then measured with no extra used
        // width or height (the two zeros), so the size helpers above can be called on the returned
        // view at once.
        View view = recycler.getViewForPosition(adapterPosition);
        layoutManager.addView(view);
        layoutManager.measureChildWithMargins(view, 0, 0);
        return view;
    }

    public void detachView(View view) {
        layoutManager.detachView(view);
    }

    public void attachView(View view) {
        layoutManager.attachView(view);
    }

    /**
     * The four bounds include the view's margins and decoration insets, and the manager places the
     * view inside them.
     */
    public void layoutWithMargins(View bigView, int left, int top, int right, int bottom) {
        layoutManager.layoutDecoratedWithMargins(bigView, left, top, right, bottom);
    }

    public void detachAndScrap(View view, RecyclerView.Recycler recycler) {
        layoutManager.detachAndScrapView(view, recycler);
    }
}
