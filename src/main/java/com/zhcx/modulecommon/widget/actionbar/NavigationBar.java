package com.zhcx.modulecommon.widget.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.novel.jalvilia.R;

/** The older version's navigation bar (NewBaseActivity's action bar): the shared white title bar. */
public class NavigationBar extends FrameLayout {
    private final TextView centerText;
    private final TextView rightText;
    private final ImageView leftIcon;
    private final ImageView rightIcon;

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.uicomp_title_bar_white_bg, this, true);
        centerText = findViewById(R.id.title_tv_title);
        rightText = findViewById(R.id.title_tv_right_text);
        leftIcon = findViewById(R.id.title_iv_left_image);
        rightIcon = findViewById(R.id.title_iv_right_image);
    }

    public void setCenterText(CharSequence text) {
        centerText.setText(text);
    }

    public void setRightText(CharSequence text, View.OnClickListener l) {
        rightText.setText(text);
        rightText.setVisibility(VISIBLE);
        rightText.setOnClickListener(l);
    }

    public void setLeftIcon(int res, View.OnClickListener l) {
        leftIcon.setImageResource(res);
        leftIcon.setVisibility(VISIBLE);
        leftIcon.setOnClickListener(l);
    }

    public void setRightIcon(int res, View.OnClickListener l) {
        rightIcon.setImageResource(res);
        rightIcon.setVisibility(VISIBLE);
        rightIcon.setOnClickListener(l);
    }
}
