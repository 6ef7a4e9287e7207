/*
 * Placeholder view for list and page states: no data, error, loading, blank placeholder, empty
 * topic, or hidden. Its content comes from `old_empty_view`, inflated into `rootView` with no
 * parent, and `getView` hands that view out. Each `show*` method sets the visibility of the
 * placeholder layout, topic layout, icon and progress bar, and enables or disables clicks on
 * `rootView`. `setState` maps the `State` enum onto those methods.
 */
package com.jalvilia.page.read;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.novel.jalvilia.R;

/**
 * 占位view
 */
public class EmptyView extends RelativeLayout {
    public enum State {
        Null,
        Err,
        Loading,
        Success,
        Placeholder,  // 空白占位
        TopicNullState
    }

    public Context context;
    public LinearLayout backgroundLayout;
    public TextView nullText;
    public ImageView nullIcon;
    public ProgressBar loadingBar;
    public LinearLayout nullDataInfoLayout;
    public TextView nullInfoText;
    public LinearLayout placeholderLayout;
    public LinearLayout topicNullLayout;

    public View rootView;

    /**
     * The click listener goes on `rootView`, which is the view that gets enabled or disabled per
     * state.
     */
    public EmptyView(Context context, OnClickListener onClick) {
        super(context);
        this.context = context;
        initViews(false);
        rootView.setOnClickListener(onClick);
    }

    /**
     * 设置 null 信息
     */
    public void setNullState(String value) {
        setVisible(true);
        placeholderLayout.setVisibility(View.GONE);
        topicNullLayout.setVisibility(View.GONE);
        nullIcon.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        // States that show the icon and a message (null, error, no data) keep `rootView`
        // clickable. Loading, placeholder and topic-empty states disable it.
        rootView.setEnabled(true);
        setMessage(value);
    }

    /**
     * 专题内容为空 界面
     */
    public void showTopicNullState() {
        setVisible(true);
        placeholderLayout.setVisibility(View.GONE);
        topicNullLayout.setVisibility(View.VISIBLE);
        nullIcon.setVisibility(View.GONE);
        loadingBar.setVisibility(View.GONE);
        rootView.setEnabled(false);
    }

    /**
     * 空白占位
     */
    public void showPlaceholder() {
        setVisible(true);
        placeholderLayout.setVisibility(View.VISIBLE);
        topicNullLayout.setVisibility(View.GONE);
        nullIcon.setVisibility(View.GONE);
        loadingBar.setVisibility(View.GONE);
        rootView.setEnabled(false);
    }

    /**
     * 错误信息显示 界面
     */
    public void showErrorState() {
        setVisible(true);
        placeholderLayout.setVisibility(View.GONE);
        topicNullLayout.setVisibility(View.GONE);
        nullIcon.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        rootView.setEnabled(true);
        // The error state shows the click-to-reload string and leaves `rootView` enabled, so the
        // registered click listener can fire.
        setMessage(context.getResources().getString(R.string.clik_to_reload));
    }

    /**
     * 无数据 界面
     */
    public void showNoDataState() {
        setVisible(true);
        placeholderLayout.setVisibility(View.GONE);
        topicNullLayout.setVisibility(View.GONE);
        nullIcon.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        final Resources resources = context.getResources();
        setMessage(resources.getString(R.string.no_data));
        rootView.setEnabled(true);
    }

    /**
     * 加载数据 界面
     */
    public void showLoading() {
        setVisible(true);
        placeholderLayout.setVisibility(View.GONE);
        topicNullLayout.setVisibility(View.GONE);
        nullIcon.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
        rootView.setEnabled(false);
        final Resources resources = context.getResources();
        // The loading text comes from the Tapjoy SDK's string resources rather than this app's
        // `R`.
        setMessage(resources.getString(com.tapjoy.sdk.R.string.loading));
    }

    /**
     * 将View显示界面 设为隐藏
     */
    public void hide() {
        // Re-enables clicks before hiding, so a later state that does not touch enabling starts
        // out clickable.
        rootView.setEnabled(true);
        setVisible(false);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews(false);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(false);
    }

    public EmptyView(Context context) {
        super(context);
        this.context = context;
        initViews(false);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }


    public View getView() {
        return rootView;
    }

    /**
     * Every constructor passes `false`, so night styling applied here never runs from them;
     * `setBg` covers the night look afterwards.
     */
    public final void initViews(boolean night) {
        rootView = LayoutInflater.from(context).inflate(R.layout.old_empty_view, null);
        backgroundLayout = rootView.findViewById(R.id.ll_empty_bg);
        nullText = rootView.findViewById(R.id.tv_null);
        nullIcon = rootView.findViewById(R.id.iv_null);
        loadingBar = rootView.findViewById(R.id.pb_loading);
        nullDataInfoLayout = rootView.findViewById(R.id.ll_null_data_info);
        nullInfoText = rootView.findViewById(R.id.tv_null_info);
        placeholderLayout = rootView.findViewById(R.id.ll_placeholder);
        topicNullLayout = rootView.findViewById(R.id.ll_topic_null);
        if (night) {
            backgroundLayout.setBackgroundColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_262626));
            nullIcon.setImageResource(R.drawable.iconfont_sy_normal_night);
            nullText.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.gray_777777));
        }
    }

    public void setMessage(String message) {
        // Null guards on `nullText`, `rootView` and `nullIcon` make `setMessage`, `setVisible` and
        // `setMsgIcon` no-ops if the views are missing.
        if (nullText != null) {
            nullText.setText(message);
        }
    }

    public void setVisible(boolean visibility) {
        if (rootView != null) {
            rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Switches between a light #f6f6f6 and a dark #222222 background, with matching icon and text
     * colour. `initViews(true)` uses a colour resource for its dark background instead.
     */
    public void setBg(boolean night) {
        if (!night) {
            backgroundLayout.setBackgroundColor(Color.parseColor("#f6f6f6"));
            nullIcon.setImageResource(R.drawable.iconfont_sy_normal);
            nullText.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.empey_data));
        } else {
            backgroundLayout.setBackgroundColor(Color.parseColor("#222222"));
            nullIcon.setImageResource(R.drawable.iconfont_sy_normal_night);
            nullText.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.gray_777777));
        }
    }

    public void setMsgIcon(int img) {
        if (nullIcon != null) {
            nullIcon.setImageResource(img);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener onClick) {
        // Overridden so that listeners set on this view attach to the inflated `rootView`.
        rootView.setOnClickListener(onClick);
    }

    public void setState(State state) {
        // `Success` only hides `rootView` and, unlike `hide`, leaves its enabled state unchanged.
        // A null state matches no branch and changes nothing.
        if (state == State.Null) {
            showNoDataState();
        } else if (state == State.Err) {
            showErrorState();
        } else if (state == State.Loading) {
            showLoading();
        } else if (state == State.Success) {
            setVisible(false);
        } else if (state == State.Placeholder) {
            showPlaceholder();
        } else if (state == State.TopicNullState) {
            showTopicNullState();
        }
    }
}
