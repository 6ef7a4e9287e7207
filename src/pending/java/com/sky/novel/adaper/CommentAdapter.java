/*
 * Shows score choices as tiles, each labeled with its score. A tile's background and text color
 * depend on whether the item is selected and whether the reader is in day or night style. Taps on
 * clickable items go to the OnCommentClickListener given at construction. This adapter never
 * changes an item's select or click flag itself; it only reads them on each bind.
 */
package com.sky.novel.adaper;

import common.core.support.util.ClickUtils;
import common.core.support.util.language.LanguageUtils;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.sky.novel.net.response.AnswerItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import xyz.jaldedex.myreader.widget.page.DrawConfig;

public class CommentAdapter extends BaseQuickAdapter<AnswerItem, BaseViewHolder> {

    public interface OnCommentClickListener{
        void onCommentClick(AnswerItem code);
    }


    private OnCommentClickListener callBack;

    private List<AnswerItem> answerItemList;

    public CommentAdapter(@Nullable List<AnswerItem> data,OnCommentClickListener onCommentClickListener) {
        super(R.layout.view_comment_inner, data);
        this.callBack = onCommentClickListener;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, AnswerItem item) {
        if (item == null){
            return;
        }

        // For the zh_CN language the score gets the 分 suffix; other languages show the bare
        // number.
        if ("zh_CN".equals(LanguageUtils.getLanguage())){
            helper.setText(R.id.tv_content,item.score+"分");
        } else {
            helper.setText(R.id.tv_content,""+item.score);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps on the same view id are dropped before the callback runs.
                if (ClickUtils.isFastClick(v.getId())) {
                    //过滤多次点击
                    return;
                }
                // Items whose click flag is false ignore taps, and a null callback is tolerated.
                if (item.click) {
                    if (callBack != null){
                        callBack.onCommentClick(item);
                    }
                }
            }
        });

        RelativeLayout rlItem = (RelativeLayout) helper.getView(R.id.rl_item);


        // There are four cases. Selected in day style gets bg_answer_item_right with white text,
        // and selected at night gets its night variant with 888888 gray. Unselected in day style
        // gets bg_answer_item with 222222 black, and unselected at night gets its night variant
        // with color_6.
        if (item.select){
            // Day or night style is read from the shared DrawConfig settings on every bind, so a
            // style change shows once the rows are bound again.
            if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                rlItem.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_right);
            }else {
                rlItem.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_right_night);
            }

            if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                helper.setTextColor(R.id.tv_content,helper.itemView.getResources().getColor(com.mbridge.msdk.R.color.white));
            }else {
                helper.setTextColor(R.id.tv_content,helper.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_888888));
            }


        } else {
            if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                rlItem.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item);
            }else {
                rlItem.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_night);
            }

            if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                helper.setTextColor(R.id.tv_content,helper.itemView.getResources().getColor(com.belsavan.easyad.R.color.black_222222));
            }else {
                helper.setTextColor(R.id.tv_content,helper.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_6));
            }
        }

    }

}
