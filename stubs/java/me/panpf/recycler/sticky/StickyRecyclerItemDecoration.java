// Stand-in for panpf's sticky-recycler-item-decoration (me.panpf.recycler.sticky; not served): keeps a copy
// of the last sticky item above the first visible one in a container over the list, pushed up by the next
// sticky item. The list's adapter implements StickyRecyclerAdapter.
package me.panpf.recycler.sticky;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class StickyRecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private final ViewGroup mStickyContainer;
    private RecyclerView.ViewHolder mHolder;
    private int mPosition = RecyclerView.NO_POSITION;

    public StickyRecyclerItemDecoration(ViewGroup stickyContainerLayout) {
        mStickyContainer = stickyContainerLayout;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(adapter instanceof StickyRecyclerAdapter) || parent.getChildCount() == 0) return;
        StickyRecyclerAdapter sticky = (StickyRecyclerAdapter) adapter;
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int position = RecyclerView.NO_POSITION;
        for (int i = first; i >= 0; i--) {
            if (sticky.isStickyItemByType(adapter.getItemViewType(i))) {
                position = i;
                break;
            }
        }
        if (position == RecyclerView.NO_POSITION) {
            mStickyContainer.setVisibility(View.INVISIBLE);
            return;
        }
        int type = adapter.getItemViewType(position);
        if (mHolder == null || mHolder.getItemViewType() != type) {
            mHolder = adapter.createViewHolder(mStickyContainer, type);
            mStickyContainer.removeAllViews();
            mStickyContainer.addView(mHolder.itemView);
            mPosition = RecyclerView.NO_POSITION;
        }
        if (mPosition != position) {
            adapter.bindViewHolder(mHolder, position);
            mPosition = position;
        }
        mStickyContainer.setVisibility(View.VISIBLE);
        float offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = parent.getChildAdapterPosition(child);
            if (p > position && p != RecyclerView.NO_POSITION && sticky.isStickyItemByType(adapter.getItemViewType(p))) {
                offset = Math.min(0, child.getTop() - mStickyContainer.getHeight());
                break;
            }
        }
        mStickyContainer.setTranslationY(offset);
    }
}
