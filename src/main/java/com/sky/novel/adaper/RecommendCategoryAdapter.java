/*
 * Renders each RecommendCategory as a chip whose margin, background, text color and icon depend on
 * its list position and its select and icon flags, and reports taps by posting the tapped position
 * as a PositionEvent. Selection is read from the items at bind time, so a change shows only once
 * rows are rebound.
 */
package com.sky.novel.adaper;

import eventbus.PositionEvent;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import eventbus.EventBusManager;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.sky.novel.MyApplication;
import com.jalvilia.net.response.RecommendCategory;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecommendCategoryAdapter extends BaseMultiItemQuickAdapter<RecommendCategory, BaseViewHolder> {
    private Context context;
    private List<RecommendCategory> recommendCategoryList;

    public RecommendCategoryAdapter(Context context, List<RecommendCategory> data) {
        super(data);
        this.context = context;
        this.recommendCategoryList = data;
        // Both item types map to the same layout, so the type value does not change how a row
        // looks.
        addItemType(0, R.layout.view_item_category);
        addItemType(1, R.layout.view_item_category);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RecommendCategory item) {
        if (item == null) return;
        try {
            //设置左边距
            RelativeLayout rlContainer = holder.getView(R.id.rl_container);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rlContainer.getLayoutParams();
            // The first row gets a 15dp left margin and every other row 8dp; any exception here is
            // swallowed so the text and colors below still bind.
            if (holder.getLayoutPosition() == 0) {
                layoutParams.leftMargin = UIUtil.dip2px(MyApplication.getmContext(), 15.0F);
            } else {
                layoutParams.leftMargin = UIUtil.dip2px(MyApplication.getmContext(), 8.0F);
            }
            rlContainer.setLayoutParams(layoutParams);
        } catch (Exception e) {
        }
        // Appending "" forces a String, so a null category is shown as the text "null".
        holder.setText(R.id.tv_category, item.getCategory() + "");
        if (item.getHasSelect()) {
            holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_category_select);
            holder.setTextColor(R.id.tv_category, context.getResources().getColor(R.color.white000));
        } else {
            holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_category_unselect);
            holder.setTextColor(R.id.tv_category, context.getResources().getColor(R.color.color333333));
        }
        if (item.getHasIcon()) {
            // setGone(false) shows the icon; true removes it from layout.
            holder.setGone(R.id.iv_icon, false);
        } else {
            holder.setGone(R.id.iv_icon, true);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it follows later moves of the row.
                EventBusManager.getDefault().post(new PositionEvent(holder.getLayoutPosition()));
            }
        });
    }
}
