package com.jalvilia.page.task.widget;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable stretch of text that hands the tap to a listener, drawn without underline in the
 * text's own colour.
 */
public class LinkSpan extends ClickableSpan {

    public Activity activity;
    public View.OnClickListener listener;

    public LinkSpan(Activity activity, View.OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
