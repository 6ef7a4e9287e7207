/*
 * Renders one novel per grid cell for the section that RecommendAdapter shows for type 6 items.
 * Each cell shows the book name, the author, a cover image with an optional badge, and a tap
 * handler that opens NovelDetailActivity for that novel.
 */
package com.sky.novel.adaper;

import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.RoundCornerUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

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

public class LimitIntegralAdapter extends BaseQuickAdapter<NovelBean, BaseViewHolder> {

    public LimitIntegralAdapter(@Nullable List<NovelBean> data) {
        super(R.layout.view_item_integral_child, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, NovelBean item) {
        // A null entry leaves the recycled cell as it was.
        if (item == null) {
            return;
        }
        // The cover uses the plain default drawable as its placeholder. The thumbnail is that same
        // default drawable with rounded corners, whose radius RoundCornerUtils derives from the
        // dp_2 dimension in pixels.
        RoundImageView roundImageView2 = (RoundImageView) holder.getView(R.id.iv_img);
        holder.setText(R.id.tv_book_name, item.getName());
        holder.setText(R.id.tv_author, item.getAuthor());
        // Cover image with a rounded default image as thumbnail
        (Glide.with(holder.itemView.getContext())
                .load(item.getPhoto())
                .placeholder(R.drawable.ic_book_list_default))
                .thumbnail(
                        Glide.with(getContext())
                                .load(R.drawable.ic_book_list_default)
                                .transform(new RoundedCorners(RoundCornerUtils.getRoundRadius(getContext(),
                                        getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2))))
                )
                .into(roundImageView2);
        // The badge shows only when contractOnlyOne equals 1; any other value hides it.
        roundImageView2.setShowBadge(item.contractOnlyOne == 1);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that RepeatClickUtil reports as too fast, keyed by the view's id, are
                // dropped, so a double tap opens the detail page once.
                if (RepeatClickUtil.isFastClick(view.getId())) {
                    return;
                }
                NovelDetailActivity.open(holder.itemView.getContext(), item);
            }
        });
    }
}
