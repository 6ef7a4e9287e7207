/*
 * Binds one interest label into item_interest_label: its name into tv_label and its select flag
 * into that view's selected state.
 */
package com.sky.sea.home.setting;

import android.content.Context;

import com.novel.jalvilia.R;
import com.sky.sea.net.response.GetMyInterestLabelResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * One interest label; a chosen label shows selected.
 */
public class InterestLabelItemDelegate implements ItemViewDelegate<GetMyInterestLabelResponse.InterestLabel> {
    private final Context context;

    public InterestLabelItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_interest_label;
    }

    @Override
    public boolean isForViewType(GetMyInterestLabelResponse.InterestLabel item, int position) {
        // Always true, so this delegate claims every item whatever its position.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, GetMyInterestLabelResponse.InterestLabel label, int position) {
        holder.setText(R.id.tv_label, label.getName());
        // Only select == 1 marks the label selected; 0 or any other value clears the state, which
        // also resets a recycled row.
        holder.getView(R.id.tv_label).setSelected(label.getSelect() == 1);
    }
}
