/*
 * Grid adapter for the reward options shown by GiveRewardDialog. convert styles each cell for day
 * or night mode and one of three states: selected, selectable, or not affordable. It then fills in
 * the points and the tip text and binds a click handler. The handler keeps at most one item
 * selected across the shared list and reports the chosen points, or 0 on deselection, through the
 * listener, then redraws every cell. The list passed in is the one the dialog fills, so the
 * hasSelect and canSelect flags live on the data objects themselves.
 */
package com.jalvilia.widget.dialog.reward;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.PointsConfiguration;
import com.jalvilia.page.read.ReadSettingUtil;

import java.util.List;

public class IntegralAdapter extends BaseQuickAdapter<PointsConfiguration.Integral, BaseViewHolder> {

    public Context context;
    public GiveRewardDialog.RewardListener2 rewardListener;
    /**
     * A raw reference to the same list given to the base adapter. The click handler walks it to
     * clear hasSelect on every option.
     */
    public List items;

    public IntegralAdapter(Context context, List<PointsConfiguration.Integral> integrals, GiveRewardDialog.RewardListener2 rewardListener) {
        super(R.layout.view_show_integral, integrals);
        this.context = context;
        this.rewardListener = rewardListener;
        this.items = integrals;
    }

    /**
     * hasSelect is checked before canSelect. The selected look (bg_reward_select with
     * color_00c47d) is the same in day and night modes; only unselected cells differ by mode and
     * by canSelect.
     */
    @Override
    public void convert(BaseViewHolder viewHolder, PointsConfiguration.Integral item) {
        if (item == null) return;
        if (ReadSettingUtil.INSTANCE.isDay()) {
            if (item.hasSelect) {
                viewHolder.setBackgroundResource(R.id.rl_container, com.belsavan.easyad.R.drawable.bg_reward_select);
                viewHolder.setTextColor(R.id.tv_integral, viewHolder.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_00c47d));
                viewHolder.setTextColor(R.id.tv_tips, viewHolder.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_00c47d));
            } else {
                if (item.canSelect) {
                    viewHolder.setBackgroundResource(R.id.rl_container, com.belsavan.easyad.R.drawable.bg_reward_unselect);
                    viewHolder.setTextColor(R.id.tv_integral, viewHolder.itemView.getResources().getColor(R.color.color333333));
                    viewHolder.setTextColor(R.id.tv_tips, viewHolder.itemView.getResources().getColor(R.color.color333333));
                } else {
                    viewHolder.setBackgroundResource(R.id.rl_container, com.belsavan.easyad.R.drawable.bg_reward_unselect);
                    viewHolder.setTextColor(R.id.tv_integral, viewHolder.itemView.getResources().getColor(R.color.colorC2C2C2));
                    viewHolder.setTextColor(R.id.tv_tips, viewHolder.itemView.getResources().getColor(R.color.colorC2C2C2));
                }
            }
        } else {
            if (item.hasSelect) {
                viewHolder.setBackgroundResource(R.id.rl_container, com.belsavan.easyad.R.drawable.bg_reward_select);
                viewHolder.setTextColor(R.id.tv_integral, viewHolder.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_00c47d));
                viewHolder.setTextColor(R.id.tv_tips, viewHolder.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_00c47d));
            } else {
                if (item.canSelect) {
                    viewHolder.setBackgroundResource(R.id.rl_container, com.belsavan.easyad.R.drawable.bg_reward_unselect_night);
                    viewHolder.setTextColor(R.id.tv_integral, viewHolder.itemView.getResources().getColor(R.color.color8F8F8F));
                    viewHolder.setTextColor(R.id.tv_tips, viewHolder.itemView.getResources().getColor(R.color.color8F8F8F));
                } else {
                    viewHolder.setBackgroundResource(R.id.rl_container, com.belsavan.easyad.R.drawable.bg_reward_unselect_disable_night);
                    viewHolder.setTextColor(R.id.tv_integral, viewHolder.itemView.getResources().getColor(R.color.color333333));
                    viewHolder.setTextColor(R.id.tv_tips, viewHolder.itemView.getResources().getColor(R.color.color333333));
                }
            }
        }


        // The text is set on every call, so a recycled holder never keeps another item's values.
        // The tip says whether the balance covers this option.
        viewHolder.setText(R.id.tv_integral, "" + item.integrals);
        if (item.canSelect) {
            viewHolder.setText(R.id.tv_tips, R.string.points);
        } else {
            viewHolder.setText(R.id.tv_tips, R.string.points_not_enough);
        }
        // A new listener is bound each time a cell is drawn, capturing this item. Taps on items
        // whose canSelect is false do nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.canSelect && rewardListener != null) {
                    // Remember the state before clearing so a second tap deselects
                    boolean wasSelected = item.hasSelect;
                    // Clearing every flag first keeps selection to a single item. For example,
                    // with 10 selected, tapping 20 clears 10, sets 20 and reports 20; tapping 20
                    // again clears it and reports 0, which makes submitReward refuse to send.
                    for (PointsConfiguration.Integral integral : (List<PointsConfiguration.Integral>) items) {
                        integral.hasSelect = false;
                    }
                    item.hasSelect = !wasSelected;
                    if (!item.hasSelect) {
                        rewardListener.select(0);
                    } else rewardListener.select(item.integrals);
                    // A full refresh is needed because the previously selected cell elsewhere in
                    // the grid must also be redrawn.
                    notifyDataSetChanged();
                }

            }
        });
    }
}
