package com.sky.novel.adaper;

import common.core.support.util.ClickUtils;
import common.core.support.util.ClipboardHelper;
import Llu4e281.Llu4e281.IL1Iii.ILil;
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
 * Binds book rows with a cover and a name. Tapping a row opens the book preview for that
 * NovelBean.
 */
public class ErrorCorrectAdapter extends BaseQuickAdapter<NovelBean, BaseViewHolder> {

    public ErrorCorrectAdapter(@Nullable List<NovelBean> data) {
        super(R.layout.view_item_error_correct_child, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NovelBean item) {
        if (item == null) {
            return;
        }

        RoundImageView iv_img = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_book_name,item.getName());
        // The dp_2 pixel offset is passed through ClipboardHelper.convertSize before it is handed
        // to the image request.
        ILil.I11li1(helper.itemView.getContext()).ll丨L1ii(item.getPhoto()).I1L丨11L(R.drawable.ic_book_list_default)
                .iIl1il丨(ILil.I11li1(getContext()).LlLI1(R.drawable.ic_book_list_default).I丨(
                        new u4e28u4e28u4e281u4e28_2(ClipboardHelper.convertSize(getContext(), getContext().getResources().
                                getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2))
                        ))).iI丨1LI(iv_img);
        // The sign is visible only when contractOnlyOne equals 1.
        iv_img.signVisibility(item.contractOnlyOne == 1);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps that ClickUtils judges too fast for this view id are dropped before
                // the preview opens.
                if (ClickUtils.isFastClick(v.getId())) {
                    //过滤多次点击
                    return;
                }
                PreviewBookDetailActivity.open(helper.itemView.getContext(), item);
            }
        });

    }
}
