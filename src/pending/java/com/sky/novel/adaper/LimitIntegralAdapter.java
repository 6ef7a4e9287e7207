package com.sky.novel.adaper;

import app.common.support.util.ClickUtils;
import app.common.support.util.ClipboardHelper;
import Llu4e281.Llu4e281.IL1Iii.ILil;
import Llu4e281.Llu4e281.IL1Iii.u4e28il_2;
import Llu4e281.Llu4e281.IL1Iii.Lil.iIi1.Iu4e28L.u4e28u4e28u4e281u4e28_2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.sky.novel.pojo.NovelBean;
import com.sky.novel.ui.activity.PreviewBookDetailActivity;
import com.sky.sea.util.view.RoundImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapter for one book cell inside the limit-free section; RecommendAdapter uses it for item type
 * 6 in a two-column grid.
 */
public class LimitIntegralAdapter extends BaseQuickAdapter<NovelBean, BaseViewHolder> {

    public LimitIntegralAdapter(@Nullable List<NovelBean> data) {
        super(R.layout.view_item_integral_child, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, NovelBean item) {
        // A null item skips binding, so the recycled cell keeps whatever it showed last.
        if (item == null) {
            return;
        }
        RoundImageView roundImageView2 = (RoundImageView) holder.getView(R.id.iv_img);
        holder.setText(R.id.tv_book_name, item.getName());
        holder.setText(R.id.tv_author, item.getAuthor());
        // Cover image with a rounded default image as thumbnail
        ((u4e28il_2) ILil.I11li1(holder.itemView.getContext())
                .ll丨L1ii(item.getPhoto())
                .I1L丨11L(R.drawable.ic_book_list_default))
                .iIl1il丨(
                        (u4e28il_2) ILil.I11li1(getContext())
                                .LlLI1(R.drawable.ic_book_list_default)
                                .I丨(new u4e28u4e28u4e281u4e28_2(ClipboardHelper.getRoundRadius(getContext(),
                                        getContext().getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2))))
                )
                .iI丨1LI(roundImageView2);
        // The badge is shown only when contractOnlyOne is exactly 1; any other value hides it,
        // which also clears a badge left on a recycled view.
        roundImageView2.signVisibility(item.contractOnlyOne == 1);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps within the fast-click window for this view id are dropped, so the
                // detail screen opens once.
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                PreviewBookDetailActivity.open(holder.itemView.getContext(), item);
            }
        });
    }
}
