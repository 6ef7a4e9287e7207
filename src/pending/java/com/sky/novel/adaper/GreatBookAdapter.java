package com.sky.novel.adaper;

import shared.common.base.util.ClipboardHelper;
import shared.common.base.util.ClickUtils;
import shared.image.loader.load.resource.bitmap.RoundCornerTransformation;
import shared.image.loader.ImageLoader;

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
 * Grid cell for one book. HomeAdapter lays these out three per row for type 3 rows.
 */
public class GreatBookAdapter extends BaseQuickAdapter<NovelBean, BaseViewHolder> {

    public GreatBookAdapter(@Nullable List<NovelBean> data) {
        super(R.layout.view_item_great_book_child, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, NovelBean item) {
        // A null entry binds nothing, so a recycled cell keeps the previous book's text, image and
        // click target.
        if(item==null){
            return;
        }
        holder.setText(R.id.tv_book_name,item.getName());
        holder.setText(R.id.tv_author,item.getAuthor());
        RoundImageView viewById = holder.getView(R.id.iv_img);
        ImageLoader.with(holder.itemView.getContext()).load(item.getPhoto()).placeholder(R.drawable.ic_book_list_default).error(ImageLoader.with(getContext()).loadResource(R.drawable.ic_book_list_default).transform(new RoundCornerTransformation(ClipboardHelper.dp2px(getContext(),getContext().getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2))))).into(viewById);
        // The sign badge shows only when contractOnlyOne is exactly 1.
        viewById.signVisibility(item.contractOnlyOne == 1);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps on the same view id within the ClickUtils window are dropped, so
                // only one detail page opens.
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                PreviewBookDetailActivity.open(holder.itemView.getContext(),item);
            }
        });

    }

}
