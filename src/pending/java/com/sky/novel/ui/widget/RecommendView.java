/*
 * Shows a horizontal row of recommendation categories and keeps its selection in step with scroll
 * events posted on the default EventBus. setData installs the list and a fresh adapter, then
 * scrolls to the first selected category. onEvent, run on the main thread, moves the selection to
 * the event's position and scrolls it to the row's start through TopLayoutManager. The view is
 * subscribed only while it is attached to a window.
 */
package com.sky.novel.ui.widget;

import com.base.core.event.ScrollEvent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.sky.novel.adaper.RecommendCategoryAdapter;
import com.sky.novel.pojo.RecommendCategory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendView extends RelativeLayout {
    public RecyclerView categoryRecyclerView;
    public List<RecommendCategory> categories;
    public RecommendCategoryAdapter categoryAdapter;

    public RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_category, this);
        categoryRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_category);
        categoryRecyclerView.setLayoutManager(new TopLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requires setData first; until then categories is null and the event is dropped by the catch.
     * A position outside the list throws after every flag is cleared, which leaves no category
     * selected and the adapter not notified.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollEvent event) {
        try {
            for (RecommendCategory category : categories) {
                category.hasSelect = false;
            }
            categories.get(event.position).hasSelect = true;
            categoryAdapter.notifyDataSetChanged();
            categoryRecyclerView.smoothScrollToPosition(event.position);
        } catch (Exception ignored) {
        }
    }

    public void setData(List<RecommendCategory> data) {
        try {
            this.categories = data;
            categoryAdapter = new RecommendCategoryAdapter(getContext(), data);
            categoryRecyclerView.setAdapter(categoryAdapter);
            RecyclerView.ItemAnimator animator = categoryRecyclerView.getItemAnimator();
            // A zero change duration makes change animations finish at once when selections are
            // redrawn.
            animator.setChangeDuration(0);

            // Only the first category with hasSelect set is scrolled to.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).hasSelect) {
                    categoryRecyclerView.smoothScrollToPosition(i);
                    return;
                }
            }
        } catch (Exception ignored) {
        }
    }
}
