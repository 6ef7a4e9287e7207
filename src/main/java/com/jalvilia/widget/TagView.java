/*
 * Shows article tags as rounded labels in a flow layout inflated by initView, which every
 * constructor calls first. setData stores a copy of the tags in articleTags and gives the flow
 * layout a new adapter. That adapter makes one label per tag: with display style 1 the label is
 * filled with the tag color and has white text, and with any other style it is white with a
 * tag-colored border and tag-colored text.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.util.CollectionUtils;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.ArticleTag;
import com.belsavan.ad.utils.ScreenUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TagView extends RelativeLayout {
    public List<ArticleTag> articleTags = new ArrayList<>();
    public TagFlowLayout flowLayout;

    public TagView(Context context) {
        super(context);
        initView();
    }
    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Because this is the root and the layout is attached, inflate returns this view, and the
        // lookup below covers the inflated children.
        View view = inflater.inflate(R.layout.view_tag, this);
        flowLayout = view.findViewById(R.id.tag_flowLayout);
    }
    public void setData(List<ArticleTag> list){
        try {
            // Treating null like an empty list gives the adapter a usable list and clears any
            // labels shown before.
            if(CollectionUtils.isEmpty(list)){
                list = new ArrayList<>();
            }
            articleTags.clear();
            articleTags.addAll(list);
            // The adapter holds the caller's list rather than articleTags, so the two can diverge
            // after this call.
            flowLayout.setAdapter(new TagAdapter<ArticleTag>(list) {
                @Override
                public View getView(FlowLayout parent, int position,  ArticleTag tag) {
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    View view = inflater.inflate(R.layout.view_tv2, flowLayout , false);
                    TextView textView = view.findViewById(R.id.tv_tag);
                    textView.setText(tag.getLabelName());
                    // If the tag's color string cannot be parsed, parseColor throws. The catch
                    // leaves the label showing its text with the default styling.
                    try {
                        GradientDrawable drawable = new GradientDrawable();
                        // The 2 dp radius is converted to pixels for the device density.
                        drawable.setCornerRadius(ScreenUtils.dip2px(getContext(), 2));
                        if (tag.getDisplayStyle() == 1) {
                            drawable.setStroke(1,Color.parseColor(tag.getLabalColor()));
                            drawable.setColor(Color.parseColor(tag.getLabalColor()));
                            textView.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.white));
                        } else {
                            // A 1-pixel stroke in the tag color frames the label in both branches.
                            drawable.setStroke(1,Color.parseColor(tag.getLabalColor()));
                            drawable.setColor(Color.parseColor("#ffffff"));
                            textView.setTextColor(Color.parseColor(tag.getLabalColor()));
                        }
                        textView.setBackgroundDrawable(drawable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return textView;
                }
            });

        }catch (Exception e){
            // Errors are printed and swallowed, so the old adapter remains in place when setting
            // data fails.
            e.printStackTrace();
        }
    }

}
