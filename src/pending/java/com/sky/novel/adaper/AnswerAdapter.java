/*
 * Binds quiz answer options and colors each one by whether it was selected and whether it was the
 * right answer. Day or night resources are chosen from DrawConfig's setting manager. A tap reaches
 * the AnswerClickListener only while the item's click flag is set.
 */
package com.sky.novel.adaper;

import base.common.app.util.ClickUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.sky.novel.net.response.AnswerItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import xyz.jaldedex.myreader.widget.page.DrawConfig;

public class AnswerAdapter extends BaseQuickAdapter<AnswerItem, BaseViewHolder> {

    private List<AnswerItem> answerItemList;
    /**
     * May be null; taps are then not reported.
     */
    private AnswerClickListener callBack;

    public AnswerAdapter(@Nullable List<AnswerItem> data, AnswerClickListener callback) {
        super(R.layout.view_answer_inner, data);
        this.callBack = callback;
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, AnswerItem item) {

        if (null == item) {
            return;
        }

        // The number gets a trailing dot, e.g. answerNum 2 shows "2.".
        helper.setText(R.id.tv_content, item.answerContent + "");
        helper.setText(R.id.tv_num, item.answerNum + ".");
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps judged too fast for this view id are dropped before any flag is
                // checked.
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                // The tap is reported only when the item's click flag is set and a listener is
                // present.
                if (item.click && null != callBack) {
                    callBack.onAnswerClick(item);
                }
            }
        });

        RelativeLayout rlItem = helper.getView(R.id.rl_item);
        ImageView imageView = helper.getView(R.id.iv_result);
        // Hidden first so a recycled row never keeps a result icon; only the selected branch shows
        // it again.
        imageView.setVisibility(View.GONE);
        if (item.select) {

            // Only a rightAnswer of exactly 1 counts as correct; any other value on a selected
            // item gets the error style.
            if (item.rightAnswer == 1) {//答对的
                //是否日间显示
                if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                    rlItem.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_right);
                    imageView.setImageResource(R.drawable.ic_answer_right);
                } else {
                    rlItem.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_right_night);
                    imageView.setImageResource(R.drawable.ic_answer_right_night);
                }

            } else {//答错了
                //是否日间显示
                if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                    rlItem.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_error);
                    imageView.setImageResource(R.drawable.ic_answer_error);
                } else {
                    rlItem.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_error_night);
                    imageView.setImageResource(R.drawable.ic_answer_error_night);
                }
            }
            // Selected rows use white text by day and color_888888 at night, over the right or
            // error background.
            if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                helper.setTextColor(R.id.tv_num, helper.itemView.getResources().getColor(com.mbridge.msdk.R.color.white));
                helper.setTextColor(R.id.tv_content, helper.itemView.getResources().getColor(com.mbridge.msdk.R.color.white));
            } else {
                helper.setTextColor(R.id.tv_num, helper.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_888888));
                helper.setTextColor(R.id.tv_content, helper.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_888888));
            }
            imageView.setVisibility(View.VISIBLE);
        } else {//没有选
            //是否日间显示
            if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                // Day or night is read again from the settings for each background and text
                // choice, so a mode change shows on the next bind.
                rlItem.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item);
            } else {
                rlItem.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_night);
            }
            // Unselected rows use black_222222 text by day and color_6 at night.
            if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                helper.setTextColor(R.id.tv_num, helper.itemView.getResources().getColor(com.belsavan.easyad.R.color.black_222222));
                helper.setTextColor(R.id.tv_content, helper.itemView.getResources().getColor(com.belsavan.easyad.R.color.black_222222));
            } else {
                helper.setTextColor(R.id.tv_num, helper.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_6));
                helper.setTextColor(R.id.tv_content, helper.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_6));
            }
            imageView.setVisibility(View.GONE);
        }

    }


    /**
     * Receives the tapped item once both checks in convert pass.
     */
    public interface AnswerClickListener {

        void onAnswerClick(AnswerItem item);

    }
}
