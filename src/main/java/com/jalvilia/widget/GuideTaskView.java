/*
 * A guide panel that inflates its own layout and shows a task title and a gold amount, with
 * separate click listeners for the close button and the whole task area. The constructors run
 * initView first, so every view field is bound before a setter can use it. The title and gold
 * setters ignore null or empty input and keep the previous text.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.novel.jalvilia.R;

public class GuideTaskView extends RelativeLayout {

    public ImageView closeButton;

    public TextView titleText;

    public TextView goldText;

    public RelativeLayout rootLayout;

    public Context context;

    public GuideTaskView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public GuideTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public GuideTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public final void initView(Context context) {
        // attachToRoot is true, so the inflated views are children of this view and findViewById
        // resolves them.
        LayoutInflater.from(context).inflate(R.layout.guide_task_view_layout, this, true);
        closeButton = findViewById(R.id.iv_close_guide);
        titleText = findViewById(R.id.tv_task_title);
        goldText = findViewById(R.id.tv_task_gold);
        rootLayout = findViewById(R.id.ll_guide_task);
    }

    public void setLeftListener(OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    public void setRootViewListener(OnClickListener listener) {
        // The listener goes on the inflated task layout, so taps on its children that have no
        // listener of their own also reach it.
        rootLayout.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    public void setGold(String gold) {
        if (!TextUtils.isEmpty(gold)) {
            // The gold amount is shown as the given string with no formatting.
            goldText.setText(gold);
        }
    }
}
