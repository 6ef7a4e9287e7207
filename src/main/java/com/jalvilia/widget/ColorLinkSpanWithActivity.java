/*
 * Provides a clickable text span that passes taps to an optional listener. It draws its text in a
 * color resource read through the held activity, with an underline only when the constructor asks
 * for one.
 */
package com.jalvilia.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.belsavan.easyad.R;

public class ColorLinkSpanWithActivity extends ClickableSpan {
    public int linkColor = Color.BLUE;
    public boolean underlined;
    public View.OnClickListener clickListener;
    public Activity activity;

    public ColorLinkSpanWithActivity(View.OnClickListener clickListener, Activity activity,
                                     boolean underlined) {
        this.clickListener = clickListener;
        this.activity = activity;
        this.underlined = underlined;
    }

    /**
     * Performs the click action associated with this span.
     */
    @Override
    public void onClick(@NonNull View widget) {
        // With a null listener a tap on the span does nothing.
        if (clickListener != null)
            clickListener.onClick(widget);
    }

    /**
     * Applies the link color and the optional underline.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The color is read from the activity's resources on every draw pass, so the activity must
        // be non-null whenever the span is rendered.
        ds.setColor(activity.getResources().getColor(R.color.color_009018));
        ds.setUnderlineText(underlined);
    }

}
