/*
 * Binds each article tag into a small text view and colors it from the tag's own color string. For
 * each item the label text is set first. Then a GradientDrawable with 2dp rounded corners is
 * built, and displayStyle chooses how it is styled.
 */
package com.jalvilia.adapter;

import com.lxj.xpopup.util.XPopupUtils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.ArticleTag;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ArticleTagAdapter extends BaseQuickAdapter<ArticleTag, BaseViewHolder> {

    public ArticleTagAdapter( @Nullable List<ArticleTag> data) {
        super(R.layout.view_tv, data);
    }

    /**
     * Maps null or empty to "", so a missing label clears the text a recycled view held before.
     */
    private String getValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ArticleTag item) {

        if (null == item) {
            return;
        }

        baseViewHolder.setText(R.id.tv_tag, getValue(item.getLabelName()));

        //设置标签
        try {

            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(XPopupUtils.dp2px(baseViewHolder.itemView.getContext(), 2));
            // Style 1 fills the chip with the tag color and uses white text; any other value gives
            // a white fill, a tag-colored 1 px border and tag-colored text.
            if (item.getDisplayStyle()==1){
                drawable.setStroke(1, Color.parseColor(item.getLabalColor()));
                drawable.setColor(Color.parseColor(item.getLabalColor()));
                baseViewHolder.setTextColor(R.id.tv_tag, baseViewHolder.itemView.getResources().getColor(com.belsavan.easyad.R.color.white));
            }else {
                drawable.setStroke(1, Color.parseColor(item.getLabalColor()));
                drawable.setColor(Color.parseColor("#ffffff"));
                baseViewHolder.setTextColor(R.id.tv_tag, Color.parseColor(item.getLabalColor()));
            }

            baseViewHolder.getView(R.id.tv_tag).setBackgroundDrawable(drawable);
        } catch (Exception e) {

            // If parsing the color throws, the background and text color stay as they were on the
            // recycled view.
            e.printStackTrace();
        }


    }
}
