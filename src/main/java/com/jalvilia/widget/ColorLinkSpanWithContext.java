/*
 * Provides a clickable text span that passes taps to an optional listener. It colors its text from
 * a color resource resolved through the held context, and sets the underline from the flag given
 * at construction.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belsavan.easyad.R;

public class ColorLinkSpanWithContext extends ClickableSpan {
    public int linkColor = Color.BLUE;
    public boolean underlined;
    public View.OnClickListener clickListener;
    public Context context;

    public ColorLinkSpanWithContext(View.OnClickListener clickListener, Context context,
                                    boolean underlined) {
        this.clickListener = clickListener;
        this.context = context;
        this.underlined = underlined;
    }

    /**
     * Performs the click action associated with this span.
     */
    @Override
    public void onClick(@NonNull View widget) {
        // A null listener turns the click into a no-op.
        if (clickListener != null)
            clickListener.onClick(widget);
    }

    /**
     * Applies the link color and the optional underline.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // ContextCompat resolves the resource through the context on every draw, so the context
        // must stay non-null while the span is shown.
        ds.setColor(ContextCompat.getColor(context, R.color.color_019118));
        ds.setUnderlineText(underlined);
    }

}
