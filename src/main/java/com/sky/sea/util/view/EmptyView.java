/*
 * Wraps an inflated empty_view layout that shows loading, empty, error, placeholder and topic-null
 * states. The constructors inflate it once, apply night-theme and ViewStyle colours, and attach
 * the click listener to the inflated root. Each show method, or setState which maps a ViewState
 * onto one, makes the root visible and switches which of the icon, progress bar, placeholder and
 * topic-null blocks appear. It also sets the message and enables the root's clicks only in some
 * states.
 */
package com.sky.sea.util.view;

import com.jalvilia.util.LinkTextUtil;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.novel.jalvilia.R;


public class EmptyView extends RelativeLayout {

    /**
     * Inflated with no parent and never added to this RelativeLayout; setVisible, the click
     * listener and getView all act on it rather than on this view.
     */
    public View rootView;//根视图
    public LinearLayout emptyBg;
    public TextView nullText;  //无数据文本提示
    public ImageView nullIcon;//无数据提示图标
    public ProgressBar loadingBar;//加载数据进度条
    public LinearLayout nullDataInfoLayout;
    public TextView nullInfoText;
    public Context context;
    public LinearLayout placeholderLayout,topicNullLayout;
    /**
     * Read by inflateViews, so it has effect only when set before inflation, as the third
     * constructor does.
     */
    public ViewStyle viewStyle = ViewStyle.Normal;

    /**
     * Inflates in day colours with the Normal style and routes taps on the root to the given
     * listener.
     */
    public EmptyView(Context context, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        inflateViews(false);
        rootView.setOnClickListener(onClickListener);
    }

    public EmptyView(Context context, boolean nightMode, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        inflateViews(nightMode);
        rootView.setOnClickListener(onClickListener);
    }

    public EmptyView(Context context, View.OnClickListener onClickListener, ViewStyle topRoundStyle) {
        super(context);
        this.context = context;
        // Assigned before inflateViews because the style switch there reads it; changing viewStyle
        // later restyles nothing.
        this.viewStyle = topRoundStyle;
        inflateViews(false);
        rootView.setOnClickListener(onClickListener);
    }

    public void showTopicNull(){
        setVisible(true);
        placeholderLayout.setVisibility(GONE);
        topicNullLayout.setVisibility(VISIBLE);

        nullIcon.setVisibility(GONE);
        loadingBar.setVisibility(GONE);
        // The topic-null state shows no icon or spinner and ignores taps on the root.
        rootView.setEnabled(false);
    }
    public void hide() {
        // Re-enables taps so a later state starts clickable; only the root is hidden, while this
        // view keeps its own visibility.
        rootView.setEnabled(true);
        setVisible(false);
    }


    public final void inflateViews(boolean isNightTheme) {

        rootView = LayoutInflater.from(context).inflate(R.layout.empty_view, null);
        emptyBg = rootView.findViewById(R.id.ll_empty_bg);
        nullText = rootView.findViewById(R.id.tv_null);
        nullIcon = rootView.findViewById(R.id.iv_null);
        loadingBar = rootView.findViewById(R.id.pb_loading);
        nullDataInfoLayout = rootView.findViewById(R.id.ll_null_data_info);
        nullInfoText = rootView.findViewById(R.id.tv_null_info);
        placeholderLayout = rootView.findViewById(R.id.ll_placeholder);
        topicNullLayout = rootView.findViewById(R.id.ll_topic_null);
        // Night colours are applied first and only at inflation; setBg can recolour later.
        if (isNightTheme) {
            emptyBg.setBackgroundColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_262626));
            nullIcon.setImageResource(R.drawable.img_default_night);
            nullText.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.gray_777777));
        }
        // Runs after the night branch, so CardRecord's icon, text colour and background replace
        // the night ones; Normal changes nothing.
        switch (viewStyle){
            case CardRecord:
                nullIcon.setImageResource(R.drawable.bg_book_record_empty);
                nullText.setTextColor(ContextCompat.getColor(context, R.color.color9D9BB8));
                emptyBg.setBackgroundResource(R.drawable.bg_card_record);
                break;
        }
    }

    public void setNullState(String message) {
        setVisible(true);
        placeholderLayout.setVisibility(GONE);
        topicNullLayout.setVisibility(GONE);

        nullIcon.setVisibility(VISIBLE);
        loadingBar.setVisibility(GONE);
        rootView.setEnabled(true);
        // Shows the caller's text beside the icon and leaves the root clickable.
        setMessage(message);

    }

    //点击加载当前视图状态
    public void showReload() {
        setVisible(true);
        placeholderLayout.setVisibility(GONE);
        topicNullLayout.setVisibility(GONE);

        nullIcon.setVisibility(VISIBLE);
        loadingBar.setVisibility(GONE);
        // Taps stay enabled so the listener given at construction can act on the reload prompt.
        rootView.setEnabled(true);
        setMessage(context.getResources().getString(com.belsavan.easyad.R.string.clik_to_reload));
    }


    public void showNoData() {
        setVisible(true);
        placeholderLayout.setVisibility(GONE);
        topicNullLayout.setVisibility(GONE);

        nullIcon.setVisibility(VISIBLE);
        loadingBar.setVisibility(GONE);
        setMessage(context.getResources().getString(com.belsavan.easyad.R.string.no_data));
        rootView.setEnabled(true);
    }

    /**
     * 显示收藏的数据为空
     */
    public void showCollectEmpty() {
        setVisible(true);
        placeholderLayout.setVisibility(GONE);
        nullIcon.setVisibility(VISIBLE);
        // Sets the text straight from a string resource instead of through setMessage, and also
        // reveals the null-data info row and its text.
        nullText.setText(com.belsavan.easyad.R.string.articles_save_appear);
        nullText.setVisibility(VISIBLE);
        loadingBar.setVisibility(GONE);
        if (nullIcon != null) {
            nullIcon.setImageResource(R.drawable.collect);
        }
        if (nullDataInfoLayout != null) {
            nullDataInfoLayout.setVisibility(VISIBLE);
        }
        if (nullInfoText != null) {
            nullInfoText.setVisibility(VISIBLE);
        }
        rootView.setEnabled(true);
    }


    //加载中，显示加载中的状态，使视图不可点击
    public void showLoading() {
        setVisible(true);
        placeholderLayout.setVisibility(GONE);
        topicNullLayout.setVisibility(GONE);
        nullIcon.setVisibility(GONE);
        loadingBar.setVisibility(VISIBLE);
        // Taps are disabled while loading, so the root's listener cannot fire until another state
        // re-enables it.
        rootView.setEnabled(false);
        setMessage(context.getResources().getString(com.belsavan.easyad.R.string.loading));
    }

    public void showFormattedMessage(String msg, String linkStr) {
        setVisible(true);
        placeholderLayout.setVisibility(GONE);
        topicNullLayout.setVisibility(GONE);
        nullIcon.setVisibility(VISIBLE);
        loadingBar.setVisibility(GONE);
        rootView.setEnabled(true);
        // The message goes with linkStr to LinkTextUtil.highlightPattern rather than being set as
        // plain text.
        setFormattedMessage(msg, linkStr);
    }

    public void showPlaceholder() {
        setVisible(true);
        placeholderLayout.setVisibility(VISIBLE);
        topicNullLayout.setVisibility(GONE);
        nullIcon.setVisibility(GONE);
        loadingBar.setVisibility(GONE);
        // The placeholder block stands alone: no icon, no spinner, and taps are ignored.
        rootView.setEnabled(false);
    }

    //设置点击事件
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Overridden so listeners set on this view land on the inflated root, the view that
        // actually receives taps.
        rootView.setOnClickListener(onClickListener);
    }

    public View getView() {
        return rootView;
    }

    /**
     * 视图状态
     */
    public enum ViewState {
        /**
         * Success has no show method; setState maps it to hiding the root.
         */
        Null, Err, Loading, Success, Placeholder, TopicNullState
    }

    /**
     * 视图风格
     */
    public enum ViewStyle{
        /**
         * CardRecord swaps in the card-record icon, text colour and background during inflation.
         */
        Normal,CardRecord
    }

    //设置显示内容,使用方法：emptyView.setMessage(String text);
    public void setMessage(String text) {
        if (nullText != null) {
            nullText.setText(text);
        }
    }

    public void setFormattedMessage(String msg, String linkStr) {
        if (nullText != null) {
            LinkTextUtil.highlightPattern(context, nullText, msg, linkStr);
        }
    }


    //设置显示图片,使用方法：emptyView.setMsgIcon(resId);
    public void setMsgIcon(int icon) {
        if (nullIcon != null) {
            nullIcon.setImageResource(icon);
        }
    }

    public void setVisible(boolean b) {
        if (rootView != null) {
            // Uses GONE rather than INVISIBLE, so a hidden root takes no space.
            rootView.setVisibility(b ? VISIBLE : GONE);
        }
    }

    public void setBg(boolean isNightTheme) {
        if (isNightTheme) {
            // Recolours after construction with fixed hex colours; unlike inflateViews it also
            // swaps the icon in day mode, replacing any icon set by ViewStyle or setMsgIcon.
            emptyBg.setBackgroundColor(Color.parseColor("#222222"));
            nullIcon.setImageResource(R.drawable.iconfont_sy_normal_night);
            nullText.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.gray_777777));
        } else {
            emptyBg.setBackgroundColor(Color.parseColor("#f6f6f6"));
            nullIcon.setImageResource(R.drawable.iconfont_sy_normal);
            nullText.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.empey_data));
        }
    }

    //设置显示当前视图状态，有一个Success状态
    public void setState(ViewState state) {
        // Null shows the no-data message and Err the reload prompt; a null state matches no branch
        // and changes nothing.
        if (state == ViewState.Null) {
            showNoData();
        } else if (state == ViewState.Err) {
            showReload();
        }
        else if (state == ViewState.Loading) {
            showLoading();
        } else if (state == ViewState.Success) {
            setVisible(false);
        }else if (state == ViewState.Placeholder) {
            showPlaceholder();
        }else if (state == ViewState.TopicNullState) {
            showTopicNull();
        }
    }

    /**
     * Children of this RelativeLayout are not positioned here; the visible content is rootView,
     * which callers place themselves through getView.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }
}
