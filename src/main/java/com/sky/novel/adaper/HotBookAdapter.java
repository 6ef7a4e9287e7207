/*
 * Shows a ranked list of hot novels, each with a cover, name, hot count and a rank number taken
 * from the holder's position. Ranks one to three get a highlight colour and bold italic type, and
 * a tap opens the novel's detail screen.
 */
package com.sky.novel.adaper;

import com.jalvilia.util.RoundCornerUtils;
import com.jalvilia.util.RepeatClickUtil;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.widget.RoundImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HotBookAdapter extends BaseQuickAdapter<NovelBean, BaseViewHolder> {


    public HotBookAdapter(@Nullable List<NovelBean> data) {
        super(R.layout.item_grid_management_new, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, NovelBean item) {
        if (item == null) {
            return;
        }
        // The rank is based on the adapter position, so the first book is shown as "1".
        int pos = holder.getAdapterPosition();
        RoundImageView iv_pic = holder.getView(R.id.iv_pic);
        TextView tv_bookname = holder.getView(R.id.tv_bookname);
        TextView tv_hot = holder.getView(R.id.tv_hot);
        TextView tvBookId = holder.getView(R.id.tv_bookid);
        // Appending "" turns the values into strings. For hotsNew this stops an int from being
        // read by setText as a resource id. A null name shows as "null".
        tv_bookname.setText(item.getName()+"");
        tv_hot.setText(item.hotsNew+"");
        tvBookId.setText(pos+1+"");
        Glide.with(holder.itemView.getContext()).load(item.getPhoto()).placeholder(R.drawable.ic_book_list_default).error(Glide.with(getContext()).load(R.drawable.ic_book_list_default).transform(new RoundedCorners(RoundCornerUtils.dp2px(getContext(),getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2))))).into(iv_pic);
        iv_pic.setShowBadge(item.contractOnlyOne == 1);

        // Positions 0 to 2, ranks 1 to 3, are highlighted. The else branch resets colour and
        // typeface because holders are reused; without it, a recycled top-three view would keep
        // its highlight at a lower rank.
        if (pos < 3) {
            tvBookId.setTextColor(holder.itemView.getContext().getResources().getColor(com.belsavan.easyad.R.color.color_009018));
            tvBookId.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        } else {
            tvBookId.setTextColor(holder.itemView.getContext().getResources().getColor(com.belsavan.easyad.R.color.gray_777777));
            tvBookId.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeat tap that isFastClick flags for this view id returns early, so the
                // detail screen is not opened twice.
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    return;
                }
                NovelDetailActivity.open(holder.itemView.getContext(),item);
            }
        });
    }

}
