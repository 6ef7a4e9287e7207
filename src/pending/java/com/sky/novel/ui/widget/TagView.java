/*
 * Renders a list of article tags as chips in a flow layout that wraps them onto new lines. setData
 * copies the list into tags and installs an adapter whose getView inflates one text view per tag.
 * Each chip gets a rounded background drawn from the tag's own colour string.
 */
package com.sky.novel.ui.widget;

import com.base.core.util.DensityUtils;
import com.base.core.util.CollectionUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.novel.jalvilia.R;
import com.sky.novel.pojo.ArticleTag;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TagView extends RelativeLayout {
    public List<ArticleTag> tags = new ArrayList<>();
    public TagFlowLayout tagFlowLayout;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_tag, this);
        tagFlowLayout = (TagFlowLayout) view.findViewById(R.id.tag_flowLayout);
    }

    /**
     * A null or empty list is swapped for an empty one, which clears the layout instead of leaving
     * the old tags in place.
     */
    public void setData(List<ArticleTag> list) {
        try {
            if (CollectionUtils.isEmpty(list)) {
                list = new ArrayList<>();
            }
            tags.clear();
            tags.addAll(list);
            tagFlowLayout.setAdapter(new TagAdapter<ArticleTag>(list) {
                @Override
                public View getView(final FlowLayout parent, int position, ArticleTag t) {
                    final LayoutInflater mInflater = LayoutInflater.from(getContext());
                    // The view is inflated against tagFlowLayout without attaching, so its layout
                    // parameters come from the parent while the flow layout adds it itself.
                    final TextView tv_tag = (TextView) mInflater.inflate(R.layout.view_tv2, tagFlowLayout, false).findViewById(R.id.tv_tag);
                    tv_tag.setText(t.labelName);
                    try {
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setCornerRadius(DensityUtils.dp2px(2));
                        // Style 1 fills the chip with labalColor and uses white text; any other
                        // style draws a white fill with a labalColor border and labalColor text.
                        if (t.displayStyle == 1) {//实心
                            gradientDrawable.setStroke(1, Color.parseColor(t.labalColor));
                            gradientDrawable.setColor(Color.parseColor(t.labalColor));
                            tv_tag.setTextColor(getContext().getResources().getColor(com.mbridge.msdk.R.color.white));
                        } else {
                            gradientDrawable.setStroke(1, Color.parseColor(t.labalColor));
                            gradientDrawable.setColor(Color.parseColor("#ffffff"));
                            tv_tag.setTextColor(Color.parseColor(t.labalColor));
                        }
                        tv_tag.setBackgroundDrawable(gradientDrawable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return tv_tag;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
