/*
 * Shows the reward point options as selectable tiles, each styled by the reader's day or night
 * setting and by whether it is selected or affordable. Tapping an affordable tile marks it as the
 * only selected option in the list, reports its point value through the RewardListener2 callback
 * and redraws every tile. Selection lives in each item's hasSelect flag, and the click handler
 * clears it on every element of the list passed to the constructor.
 */
package com.sky.novel.adaper;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.PointsConfiguration;
import com.sky.novel.ui.dialog.GiveRewardDialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import xyz.jaldedex.myreader.widget.page.DrawConfig;

/**
 * 打赏积分适配器
 */
public class IntegralAdapter extends BaseQuickAdapter<PointsConfiguration.Integral, BaseViewHolder> {

    private Context context;
    private GiveRewardDialog.RewardListener2 callBack;
    /**
     * This holds the list given to the constructor, and the click handler walks it to clear every
     * item's selection.
     */
    private List<PointsConfiguration.Integral> data;

    public IntegralAdapter(Context context,
                           @Nullable List<PointsConfiguration.Integral> data,
                           GiveRewardDialog.RewardListener2 callBack) {
        super(R.layout.view_show_integral, data);
        this.context = context;
        this.callBack = callBack;
        this.data = data;
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, PointsConfiguration.Integral item) {
        if (item == null) return;
        // Day and night use different unselected backgrounds and text colours. The selected look
        // is the same in both modes.
        if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
            // A selected tile takes precedence over canSelect when choosing the style.
            if (item.hasSelect) {
                helper.setBackgroundResource(R.id.rl_container, com.belsavan.easyad.R.drawable.bg_reward_select);
                helper.setTextColor(R.id.tv_integral, helper.itemView.getResources().getColor(R.color.color_00c47d));
                helper.setTextColor(R.id.tv_tips, helper.itemView.getResources().getColor(R.color.color_00c47d));
            } else {
                // Day mode: an affordable tile uses dark text, and one the user cannot afford uses
                // light grey text on the same background.
                if (item.canSelect) {
                    helper.setBackgroundResource(R.id.rl_container, com.belsavan.easyad.R.drawable.bg_reward_unselect);
                    helper.setTextColor(R.id.tv_integral, helper.itemView.getResources().getColor(R.color.color333333));
                    helper.setTextColor(R.id.tv_tips, helper.itemView.getResources().getColor(R.color.color333333));
                } else {
                    helper.setBackgroundResource(R.id.rl_container, com.belsavan.easyad.R.drawable.bg_reward_unselect);
                    helper.setTextColor(R.id.tv_integral, helper.itemView.getResources().getColor(R.color.colorC2C2C2));
                    helper.setTextColor(R.id.tv_tips, helper.itemView.getResources().getColor(R.color.colorC2C2C2));
                }
            }
        } else {
            // Night mode has separate backgrounds for affordable and unaffordable tiles.
            if (item.hasSelect) {
                helper.setBackgroundResource(R.id.rl_container, com.belsavan.easyad.R.drawable.bg_reward_select);
                helper.setTextColor(R.id.tv_integral, helper.itemView.getResources().getColor(R.color.color_00c47d));
                helper.setTextColor(R.id.tv_tips, helper.itemView.getResources().getColor(R.color.color_00c47d));
            } else {
                if (item.canSelect) {
                    helper.setBackgroundResource(R.id.rl_container, com.belsavan.easyad.R.drawable.bg_reward_unselect_night);
                    helper.setTextColor(R.id.tv_integral, helper.itemView.getResources().getColor(R.color.color8F8F8F));
                    helper.setTextColor(R.id.tv_tips, helper.itemView.getResources().getColor(R.color.color8F8F8F));
                } else {
                    helper.setBackgroundResource(R.id.rl_container, com.belsavan.easyad.R.drawable.bg_reward_unselect_disable_night);
                    helper.setTextColor(R.id.tv_integral, helper.itemView.getResources().getColor(R.color.color333333));
                    helper.setTextColor(R.id.tv_tips, helper.itemView.getResources().getColor(R.color.color333333));
                }
            }
        }
        helper.setText(R.id.tv_integral, item.integrals + "");
        // The tip reads as a plain points label when the item can be chosen, and as a
        // not-enough-points message when it cannot.
        if (item.canSelect) {
            helper.setText(R.id.tv_tips, com.belsavan.easyad.R.string.points);
        } else {
            helper.setText(R.id.tv_tips, com.belsavan.easyad.R.string.points_not_enough);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on unaffordable tiles, or when there is no callback, do nothing.
                if (item.canSelect && callBack != null) {
                    {
                        // This loop variable shadows the captured item only inside the loop. After
                        // the loop, item refers to the tapped tile again.
                        for (PointsConfiguration.Integral item : data) {
                            item.hasSelect = false;
                        }
                        // Every flag was just cleared, so the tapped tile always ends up selected.
                        // Tapping an already selected tile therefore keeps it selected and reports
                        // its points again.
                        item.hasSelect = !item.hasSelect;
                        if (item.hasSelect) {
                            callBack.onIntegralSelected(item.integrals);
                        } else {
                            callBack.onIntegralSelected(0);
                        }
                        // The whole list is rebound so the tile that lost its selection is redrawn
                        // too, not only the tapped one.
                        notifyDataSetChanged();
                    }
                }

            }
        });
    }

}
