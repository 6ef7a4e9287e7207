/*
 * Looks up a title bar's child views by fixed ids and keeps them in public fields for callers to
 * configure. The Activity constructor binds every field through bindViews. The View constructor
 * binds only the left image, right text, title text and right image, leaving the other fields and
 * activity null.
 */
package com.jalvilia.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.novel.jalvilia.R;

public class TitleBarViews {
    public ImageView leftImage;
    public ImageView leftRedPoint;
    public ImageView rightImage;
    public ImageView titleImage;
    public TextView rightText;
    public TextView leftText;
    public TextView titleText;
    public LinearLayout titleBarBackground;
    public ImageView messageIcon;
    public TextView reviewText;
    public RelativeLayout container;
    public View bottomLine;
    public Activity activity;

    public TitleBarViews(Activity activity){
        this.activity = activity;
        // bindViews is final, so a subclass cannot override a method that the constructor calls
        // before the subclass is initialized.
        bindViews(activity);
    }

    public TitleBarViews(View view){
        leftImage = (ImageView) view.findViewById(R.id.title_iv_left_image);
        rightText = (TextView) view.findViewById(R.id.title_tv_right_text);
        titleText = (TextView) view.findViewById(R.id.title_tv_title);
        rightImage = (ImageView) view.findViewById(R.id.title_iv_right_image);
    }

    /**
     * findViewById returns null for ids absent from the current layout, so any field may be null.
     * Call this again after setting a new content view to rebind the fields.
     */
    public final void bindViews(Activity activity){
        leftImage = (ImageView) activity.findViewById(R.id.title_iv_left_image);
        leftRedPoint = (ImageView) activity.findViewById(R.id.iv_title_left_red_point);
        rightImage = (ImageView) activity.findViewById(R.id.title_iv_right_image);
        titleImage = (ImageView) activity.findViewById(R.id.title_iv_title);
        leftText = (TextView) activity.findViewById(R.id.title_tv_left_text);
        rightText = (TextView) activity.findViewById(R.id.title_tv_right_text);
        titleText = (TextView) activity.findViewById(R.id.title_tv_title);

        titleBarBackground = (LinearLayout) activity.findViewById(R.id.uiComp_title_bar_white_bg_Relative_Layout);
        messageIcon = (ImageView) activity.findViewById(R.id.uiComp_title_bar_white_bg_iv_message);
        reviewText = (TextView) activity.findViewById(R.id.uiComp_title_bar_white_bg_tv_review);

        container = (RelativeLayout) activity.findViewById(R.id.title_rl_container);

        bottomLine = activity.findViewById(R.id.bottom_line);

    }
}
