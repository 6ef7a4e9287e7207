/*
 * A text span that passes clicks to an optional View.OnClickListener and paints its text in a
 * colour resource, with or without underline as chosen at construction.
 */
package com.jalvilia.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

public class ClickableColorSpan extends ClickableSpan {
    public View.OnClickListener listener;
    public Activity activity;
    public int colorRes;
    public boolean underline;
    public int linkColor = Color.BLUE;

    public ClickableColorSpan(View.OnClickListener listener, Activity activity, boolean underline, @ColorRes int colorRes) {
        this.listener = listener;
        this.activity = activity;
        this.underline = underline;
        this.colorRes = colorRes;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // With no listener the click is simply ignored.
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The colour id is resolved through the stored activity on every redraw, so the activity
        // must be non-null by then or drawing throws.
        ds.setColor(activity.getResources().getColor(colorRes));
        ds.setUnderlineText(underline);
    }

}
