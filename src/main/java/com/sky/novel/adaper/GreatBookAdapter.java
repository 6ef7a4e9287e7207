/*
 * Binds each NovelBean into a cell that shows its name, author and cover image, with a badge on
 * the cover when contractOnlyOne is 1, and opens the novel's detail screen on tap. HomeAdapter
 * creates one of these for each type-3 home section and lays it out as a three-column grid.
 */
package com.sky.novel.adaper;

import com.jalvilia.util.RoundCornerUtils;
import com.jalvilia.util.RepeatClickUtil;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.widget.RoundImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GreatBookAdapter extends BaseQuickAdapter<NovelBean, BaseViewHolder> {

    public GreatBookAdapter(@Nullable List<NovelBean> data) {
        super(R.layout.view_item_great_book_child, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, NovelBean item) {
        // A null entry in the list is skipped, so its cell keeps whatever text and image it last
        // showed.
        if(item==null){
            return;
        }
        holder.setText(R.id.tv_book_name,item.getName());
        holder.setText(R.id.tv_author,item.getAuthor());
        RoundImageView viewById = holder.getView(R.id.iv_img);
        // While the cover loads, the default drawable is shown without rounding. If the load
        // fails, the same drawable is loaded again with a RoundedCorners transform, so only the
        // failure fallback gets rounded corners.
        Glide.with(holder.itemView.getContext()).load(item.getPhoto()).placeholder(R.drawable.ic_book_list_default).error(Glide.with(getContext()).load(R.drawable.ic_book_list_default).transform(new RoundedCorners(RoundCornerUtils.dp2px(getContext(),getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2))))).into(viewById);
        viewById.setShowBadge(item.contractOnlyOne == 1);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that isFastClick reports as too soon after the last one for this view id
                // are dropped, so one burst of taps opens the detail screen once.
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    return;
                }
                NovelDetailActivity.open(holder.itemView.getContext(),item);
            }
        });

    }

}
