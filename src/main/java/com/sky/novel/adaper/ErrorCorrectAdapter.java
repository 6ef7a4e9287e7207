/*
 * Shows novels as cards with cover, title and badge, and each card opens the novel's detail page
 * when tapped. Covers load through Glide, with the default book image as placeholder and a
 * rounded-corner copy of that default as the thumbnail while loading.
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

public class ErrorCorrectAdapter extends BaseQuickAdapter<NovelBean, BaseViewHolder> {

    public ErrorCorrectAdapter(@Nullable List<NovelBean> data) {
        super(R.layout.view_item_error_correct_child, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NovelBean item) {
        // A null item is skipped, leaving the recycled row's earlier content in place.
        if (item == null) {
            return;
        }

        RoundImageView iv_img = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_book_name,item.getName());
        // The dp_2 pixel offset is passed through RoundCornerUtils.roundCorners before it is handed
        // to the image request.
        Glide.with(helper.itemView.getContext()).load(item.getPhoto()).placeholder(R.drawable.ic_book_list_default)
                .thumbnail(Glide.with(getContext()).load(R.drawable.ic_book_list_default).transform(
                        new RoundedCorners(RoundCornerUtils.roundCorners(getContext(), getContext().getResources().
                                getDimensionPixelOffset(R.dimen.dp_2))
                        ))).into(iv_img);
        // The badge shows only when contractOnlyOne equals 1.
        iv_img.setShowBadge(item.contractOnlyOne == 1);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RepeatClickUtil.isFastClick, keyed by the view id, drops rapid repeat taps so
                // the detail page is not opened twice.
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    //过滤多次点击
                    return;
                }
                NovelDetailActivity.open(helper.itemView.getContext(), item);
            }
        });

    }
}
