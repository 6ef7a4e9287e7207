/*
 * Binds each batch-unlock option to a list row. The discount fields show or hide the discount
 * badge and savings text, and the row also gets a chapter-count label and the diamond price. Day
 * or night colours and backgrounds are applied, and these also depend on whether the row's item is
 * checked. Tapping a row clears checked on every item, sets it on the tapped one, and rebinds the
 * whole list so the selection styling moves with it.
 */
package com.jalvilia.page.read.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.page.read.entity.BatchUnlockOptionResponse;

public class BatchLockAdapter extends BaseQuickAdapter<BatchUnlockOptionResponse.Lock, BaseViewHolder> {

    public interface BatchLockListener {

    }

    public static BatchLockListener getLockListener(BatchLockAdapter adapter) {
        return null;
    }

    protected BatchLockAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder holder, BatchUnlockOptionResponse.Lock lock) {
        TextView tv2 = holder.getView(R.id.iv_hot2);
        TextView tv3 = holder.getView(R.id.tv_jiesheng);
        LinearLayout layout = holder.getView(R.id.ll_jiesheng);
        // An empty or "0" discount hides the badge, the ll_dis container and the savings row. Any
        // other value shows all three, formats diamondDiscount into save_x for the savings text,
        // and puts the discount plus a trailing space in the badge.
        if (TextUtils.isEmpty(lock.discount) || "0".equals(lock.discount)) {
            tv2.setVisibility(View.GONE);
            holder.setGone(R.id.ll_dis, true);
            layout.setVisibility(View.GONE);
        } else {
            tv2.setVisibility(View.VISIBLE);
            holder.setGone(R.id.ll_dis, false);
            layout.setVisibility(View.VISIBLE);
            tv3.setText(getContext().getString(R.string.save_x, lock.diamondDiscount));
            tv2.setText(lock.discount + " ");
        }

        // Runs after the discount branch and decides the savings row on its own. A diamondDiscount
        // of "0" hides it even when a discount shows. Any other value, null or empty included,
        // shows it even where the branch above hid it.
        if ("0".equals(lock.diamondDiscount)) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
        }
        // A count of 0 shows the remaining_locked_chapters text instead of a number. Any other
        // count, e.g. 5, is turned into the string "5" and formatted into x_chapter.
        if (lock.unlockChapterNum == 0) {
            holder.setText(R.id.tv_chapter, R.string.remaining_locked_chapters);
        } else {
            holder.setText(R.id.tv_chapter, getContext().getString(R.string.x_chapter, lock.unlockChapterNum + ""));
        }
        holder.setText(R.id.tv_dia, lock.diamonds + "");

        // A new listener replaces the previous one on every bind, so a recycled row always acts on
        // the item bound to it now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This loop variable shadows the bound item inside the loop. Clearing every item
                // first keeps at most one item with checked set to 1.
                for (BatchUnlockOptionResponse.Lock lock : getData()) {
                    lock.checked = 0;
                }
                // Outside the loop, lock again refers to the item bound to this row.
                lock.checked = 1;
                // A full rebind is needed because the previously checked row must also redraw with
                // its unchecked styling.
                notifyDataSetChanged();
                getLockListener(BatchLockAdapter.this);
                // the listener is always null here
                throw null;
            }
        });

        // The theme is read on every bind, so a day/night switch shows on the next rebind. Within
        // each theme, checked == 1 picks the selected backgrounds and text colours, and any other
        // value picks the plain ones.
        if (ReadSettingUtil.INSTANCE.isDay()) {
            holder.setTextColor(R.id.tv_chapter, Color.parseColor("#333333"));
            holder.setTextColor(R.id.tv_p, Color.parseColor("#333333"));
            holder.setBackgroundResource(R.id.ll_dis, R.drawable.bg_buy_point_container_red_discount);
            holder.setImageResource(R.id.iv_dia, R.drawable.ic_diamond);
            holder.setTextColor(R.id.iv_hot2, Color.parseColor("#ffffff"));
            holder.setTextColor(R.id.iv_hot3, Color.parseColor("#ffffff"));
            if (lock.checked == 1) {
                holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_buy_point_container_select);
                holder.setBackgroundResource(R.id.ll_container, R.drawable.bg_buy_point_bottom_select);
                holder.setTextColor(R.id.tv_dia, Color.parseColor("#7C4C0A"));
                holder.setTextColor(R.id.tv_tips2, Color.parseColor("#7C4C0A"));
                holder.setTextColor(R.id.tv_jiesheng, Color.parseColor("#AD8248"));
            } else {
                holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_buy_point_container);
                holder.setBackgroundResource(R.id.ll_container, R.drawable.bg_buy_point_bottom);
                holder.setTextColor(R.id.tv_dia, Color.parseColor("#666666"));
                holder.setTextColor(R.id.tv_tips2, Color.parseColor("#666666"));
                holder.setTextColor(R.id.tv_jiesheng, Color.parseColor("#A7A7A7"));
            }
        } else {
            holder.setTextColor(R.id.tv_chapter, Color.parseColor("#B2B2B2"));
            holder.setTextColor(R.id.tv_p, Color.parseColor("#B2B2B2"));
            holder.setBackgroundResource(R.id.ll_dis, R.drawable.bg_buy_point_container_red_discount_night);
            holder.setImageResource(R.id.iv_dia, R.drawable.ic_diamond_night);
            holder.setTextColor(R.id.iv_hot2, Color.parseColor("#C68D8D"));
            holder.setTextColor(R.id.iv_hot3, Color.parseColor("#C68D8D"));
            if (lock.checked == 1) {
                holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_buy_point_container_select_night);
                holder.setBackgroundResource(R.id.ll_container, R.drawable.bg_buy_point_bottom_select_night);
                holder.setTextColor(R.id.tv_dia, Color.parseColor("#BD956E"));
                holder.setTextColor(R.id.tv_tips2, Color.parseColor("#BD956E"));
                holder.setTextColor(R.id.tv_jiesheng, Color.parseColor("#A17951"));
            } else {
                holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_buy_point_container2);
                holder.setBackgroundResource(R.id.ll_container, R.drawable.bg_buy_point_bottom2);
                holder.setTextColor(R.id.tv_dia, Color.parseColor("#888888"));
                holder.setTextColor(R.id.tv_tips2, Color.parseColor("#888888"));
                holder.setTextColor(R.id.tv_jiesheng, Color.parseColor("#666666"));
            }
        }
    }
}
