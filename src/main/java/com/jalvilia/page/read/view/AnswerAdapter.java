/*
 * Binds quiz answer rows for a RecyclerView and reports taps to a listener. Each row shows its
 * number and text. A selected row is coloured as right or wrong and shows a result icon; an
 * unselected row shows a neutral style. The day or night reading theme picks every background and
 * colour. A tap reaches the listener only when the item's click flag is set, so the owner decides
 * when answers can be chosen.
 */
package com.jalvilia.page.read.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.RepeatClickUtil;

import java.util.List;

public class AnswerAdapter extends BaseQuickAdapter<AnswerItem, BaseViewHolder> {


    /**
     * Lets the owning view react to a chosen answer; the adapter itself changes no item state.
     */
    public interface AnswerClickListener {
        void onAnswerClick(AnswerItem item);
    }

    public AnswerClickListener listener;
    /**
     * The list is passed straight to the base adapter, so the caller can change it in place and
     * call notifyDataSetChanged.
     */
    public AnswerAdapter(List data,AnswerClickListener listener) {
        super(R.layout.view_answer_inner, data);
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AnswerItem item) {
        // A null item skips binding altogether, so that row keeps whatever a recycled view last
        // showed.
        if (item == null) return;

        baseViewHolder.setText(R.id.tv_content, "" + item.answerContent);
        // Appends a dot to the number, so answerNum 2 shows "2.".
        baseViewHolder.setText(R.id.tv_num, item.answerNum + ".");

        // A new listener is set on each bind so it captures the current item. Repeat taps on the
        // same view id are dropped, and items whose click flag is false ignore taps.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatClickUtil.isRepeatClick(v.getId())) return;

                if (item.click && listener != null) listener.onAnswerClick(item);
            }
        });

        RelativeLayout rl = baseViewHolder.getView(R.id.rl_item);
        ImageView ivResult = baseViewHolder.getView(R.id.iv_result);

        // Rows are recycled, so the icon is hidden first and each branch below sets background and
        // text colour again to clear any earlier state.
        ivResult.setVisibility(View.GONE);
        // Any rightAnswer value other than 1, such as 0, is drawn as a wrong answer.
        if (item.select) {
            if (item.rightAnswer == 1) {
                // 正确
                if (ReadSettingUtil.INSTANCE.isDay()) {
                    rl.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_right);
                    ivResult.setImageResource(R.drawable.ic_answer_right);
                } else {
                    rl.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_right_night);
                    ivResult.setImageResource(R.drawable.ic_answer_right_night);
                }
            } else {
                // 错误
                if (ReadSettingUtil.INSTANCE.isDay()) {
                    rl.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_error);
                    ivResult.setImageResource(R.drawable.ic_answer_error);
                } else {
                    rl.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_error_night);
                    ivResult.setImageResource(R.drawable.ic_answer_error_night);
                }
            }

            // A selected row uses white text in day mode and grey in night mode, whether the
            // answer was right or wrong.
            if (ReadSettingUtil.INSTANCE.isDay()) {
                baseViewHolder.setTextColor(R.id.tv_num,baseViewHolder.itemView.getResources().getColor(com.belsavan.easyad.R.color.white));
                baseViewHolder.setTextColor(R.id.tv_content,baseViewHolder.itemView.getResources().getColor(com.belsavan.easyad.R.color.white));
            } else {
                baseViewHolder.setTextColor(R.id.tv_num,baseViewHolder.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_888888));
                baseViewHolder.setTextColor(R.id.tv_content,baseViewHolder.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_888888));
            }
            ivResult.setVisibility(View.VISIBLE);
        } else {
            if (ReadSettingUtil.INSTANCE.isDay()) {
                rl.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item);
            } else {
                rl.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_night);
            }

            if (ReadSettingUtil.INSTANCE.isDay()) {
                baseViewHolder.setTextColor(R.id.tv_num,baseViewHolder.itemView.getResources().getColor(com.belsavan.easyad.R.color.black_222222));
                baseViewHolder.setTextColor(R.id.tv_content,baseViewHolder.itemView.getResources().getColor(com.belsavan.easyad.R.color.black_222222));
            } else {
                baseViewHolder.setTextColor(R.id.tv_num,baseViewHolder.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_6));
                baseViewHolder.setTextColor(R.id.tv_content,baseViewHolder.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_6));
            }
            ivResult.setVisibility(View.GONE);
        }
    }
}
