/*
 * Renders a list of article tags as small rounded labels inside a flow layout that is inflated
 * into this view. Every constructor calls initView, so the flow layout exists before setData runs.
 * setData copies the tags into articleTags and installs a new adapter. The adapter builds one
 * label per tag, colored from the tag's color string: display style 1 gives a filled label with
 * white text, and any other style gives a white label with a colored outline and colored text.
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

public class TagRankView extends RelativeLayout {
    public List<ArticleTag> articleTags = new ArrayList<>();
    public TagFlowLayout flowLayout;

    public TagRankView(Context context) {
        super(context);
        initView();
    }
    public TagRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TagRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as the root attaches the inflated layout to this view. The call then
        // returns the root itself, so the lookup below searches the whole subtree.
        View view = inflater.inflate(R.layout.view_tag, this);
        flowLayout = view.findViewById(R.id.tag_flowLayout);
    }
    public void setData(List<ArticleTag> list){
        try {
            // A null or empty input becomes an empty list, so the adapter still gets a non-null
            // list and any earlier labels are replaced with none.
            if(CollectionUtils.isEmpty(list)){
                list = new ArrayList<>();
            }
            articleTags.clear();
            articleTags.addAll(list);
            // The adapter wraps the list that was passed in, not articleTags, so later edits to
            // articleTags do not change what is displayed.
            flowLayout.setAdapter(new TagAdapter<ArticleTag>(list) {
                @Override
                public View getView(FlowLayout parent, int position,  ArticleTag tag) {
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    View view = inflater.inflate(R.layout.view_tv2, flowLayout , false);
                    TextView textView = view.findViewById(R.id.tv_tag);
                    textView.setText(tag.getLabelName());
                    // Color.parseColor throws on a color string it cannot parse. The catch keeps
                    // the label text and falls back to the layout's default look.
                    try {
                        GradientDrawable drawable = new GradientDrawable();
                        // Converts a 2 dp corner radius to pixels for the current screen density.
                        drawable.setCornerRadius(ScreenUtils.dip2px(getContext(), 2));
                        if (tag.getDisplayStyle() == 1) {
                            drawable.setStroke(1,Color.parseColor(tag.getLabalColor()));
                            drawable.setColor(Color.parseColor(tag.getLabalColor()));
                            textView.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.white));
                        } else {
                            // The outline is 1 pixel wide in both styles, and it always uses the
                            // tag's own color.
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
            // Any failure, such as a missing flow layout, is only printed, and the previously
            // shown labels stay in place.
            e.printStackTrace();
        }
    }

}
