package com.jalvilia.util;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvilia.widget.ClickableColorSpan;
import com.jalvilia.widget.ColorLinkSpanWithContext;
import com.novel.jalvilia.R;

/**
 * Puts coloured, clickable link words into a TextView's text. A link word that is not found in
 * the text is left plain.
 */
public class LinkTextUtil {

    private static void span(SpannableString text, Object span, String word) {
        int start = word == null ? -1 : text.toString().indexOf(word);
        if (start >= 0) {
            text.setSpan(span, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void show(TextView view, SpannableString text) {
        if (view == null) return;
        view.setText(text);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(0);
    }

    /** Colours pattern inside text (no click). */
    public static void highlightPattern(Context context, TextView view, String text, String pattern) {
        SpannableString s = new SpannableString(text);
        span(s, new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_019118)), pattern);
        if (view != null) view.setText(s);
    }

    /** Sets fullText on view with the given span on pattern. */
    public static void setSpanForPattern(TextView view, ClickableSpan clickSpan, String fullText, String pattern) {
        SpannableString s = new SpannableString(fullText);
        span(s, clickSpan, pattern);
        show(view, s);
    }

    /** Shows text followed by link, the link coloured and clickable. */
    public static void setColoredLinks(Activity activity, TextView view, String text, String link, View.OnClickListener listener) {
        SpannableString s = new SpannableString(text + link);
        span(s, new ColorLinkSpanWithContext(listener, activity, false), link);
        show(view, s);
    }

    /** As setColoredLinks, for the day-only screens. */
    public static void setColoredLinksDay(Activity activity, TextView view, String text, String link, View.OnClickListener listener) {
        setColoredLinks(activity, view, text, link, listener);
    }

    /** Colours link inside fullText in colorRes and makes it clickable. */
    public static void setColoredLinksWithColor(Activity activity, TextView view, String fullText, String link, int colorRes, View.OnClickListener listener) {
        SpannableString s = new SpannableString(fullText);
        span(s, new ClickableColorSpan(listener, activity, false, colorRes), link);
        show(view, s);
    }

    /** Two clickable words inside fullText, both in colorRes. */
    public static void setDualLinksWithColor(Activity activity, TextView view, String fullText, String link1, String link2, int colorRes,
                                             View.OnClickListener listener1, View.OnClickListener listener2) {
        SpannableString s = new SpannableString(fullText);
        span(s, new ClickableColorSpan(listener1, activity, false, colorRes), link1);
        span(s, new ClickableColorSpan(listener2, activity, false, colorRes), link2);
        show(view, s);
    }

    /** Two clickable words inside fullText in the link colour. */
    public static void setTwoColoredLinks(Activity activity, TextView view, String fullText, String link1, String link2,
                                          View.OnClickListener listener1, View.OnClickListener listener2) {
        SpannableString s = new SpannableString(fullText);
        span(s, new ColorLinkSpanWithContext(listener1, activity, false), link1);
        span(s, new ColorLinkSpanWithContext(listener2, activity, false), link2);
        show(view, s);
    }

    /** As setTwoColoredLinks, the words underlined. */
    public static void setClickableText(Activity activity, TextView view, String fullText, String link1, String link2,
                                        View.OnClickListener listener1, View.OnClickListener listener2) {
        SpannableString s = new SpannableString(fullText);
        span(s, new ColorLinkSpanWithContext(listener1, activity, true), link1);
        span(s, new ColorLinkSpanWithContext(listener2, activity, true), link2);
        show(view, s);
    }
}
