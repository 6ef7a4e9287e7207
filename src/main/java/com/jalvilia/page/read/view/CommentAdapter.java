/*
 * Binds AnswerItem rows in a list: each row shows the item's score and is styled by its select
 * flag and by day or night mode. Clicks reach AnswerClickListener only when the item allows it.
 * The day or night check runs on every bind, so a theme change takes effect once the rows are
 * bound again.
 */
package com.jalvilia.page.read.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.mvvm.utils.AppUtils;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.RepeatClickUtil;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<AnswerItem, BaseViewHolder> {

    public AnswerClickListener listener;

    public CommentAdapter(@Nullable List<AnswerItem> data, AnswerClickListener listener) {
        super(R.layout.view_comment_inner, data);
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AnswerItem item) {
        if (item == null) {
            return;
        }

        // With the app language zh_CN a score of 5 shows as "5分", and otherwise as "5".
        if ("zh_CN".equals(AppUtils.INSTANCE.getAppLanguage())) {
            holder.setText(R.id.tv_content, item.score + "分");
        } else {
            holder.setText(R.id.tv_content, item.score + "");
        }
        // The listener is set again on each bind because rows are recycled for other items.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatClickUtil.isRepeatClick(v.getId())) {
                    return;
                }
                // Repeat clicks are dropped first. A click then reaches the listener only when
                // item.click is true and a listener was given.
                if (item.click && listener != null) {
                    listener.onAnswerClick(item);
                }
            }
        });
        RelativeLayout layout = holder.getView(R.id.rl_item);
        // The selected and unselected styles each have day and night drawables and text colours,
        // giving four combinations.
        if (item.select) {
            if (ReadSettingUtil.INSTANCE.isDay()) {
                layout.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_right);
            } else {
                layout.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_right_night);
            }
            {
                if (ReadSettingUtil.INSTANCE.isDay()) {
                    holder.setTextColor(R.id.tv_content, holder.itemView.getResources().getColor(com.belsavan.easyad.R.color.white));
                } else {
                    holder.setTextColor(R.id.tv_content, holder.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_888888));
                }
            }
        } else {
            if (ReadSettingUtil.INSTANCE.isDay()) {
                layout.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item);
            } else {
                layout.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_night);
            }
            {
                if (ReadSettingUtil.INSTANCE.isDay()) {
                    holder.setTextColor(R.id.tv_content, holder.itemView.getResources().getColor(com.belsavan.easyad.R.color.black_222222));
                } else {
                    holder.setTextColor(R.id.tv_content, holder.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_6));
                }
            }
        }
    }

    /**
     * Receives the clicked AnswerItem itself, not its position.
     */
    public interface AnswerClickListener {
        void onAnswerClick(AnswerItem answerItem);
    }
}
