/*
 * Centered popup that shows an HTML explanation with a close icon and scales and fades in from the
 * center. show refuses to open for a missing, finishing or destroyed activity and returns null in
 * that case. onCreate binds the views, wires the close icon and renders the HTML, and it dismisses
 * at once when no HTML was given.
 */
package com.sky.novel.ui.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.novel.jalvilia.R;

public class CollectCardExplainDialog extends CenterPopupView {

    /**
     * May be null, in which case the text stays empty and the dialog closes right after it is
     * created.
     */
    public String htmlText; // HTML content
    public ImageView closeImage;
    public TextView contentText;
    public Activity activity;

    public CollectCardExplainDialog(@NonNull Activity activity, String htmlText) {
        super(activity);
        this.activity = activity;
        this.htmlText = htmlText;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_collect_card_explain;
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing, so callers cannot rely on a non-null result.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        super.show();
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Bind the views
        bindViews();

        // Set the close listener
        setCloseListener();

        // Set the content text (HTML formatted)
        fillContent();

        // Runs after the views are set up, so a null text still inflates the layout before the
        // dialog closes.
        if (htmlText == null) {
            dismiss();
        }
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }

    public void bindViews() {
        // Must run before setCloseListener and fillContent, which both use these views.
        contentText = findViewById(R.id.tv_html); // TextView for the HTML content
        closeImage = findViewById(R.id.iv_close_dialog); // Close button
    }

    public void setCloseListener() {
        closeImage.setOnClickListener(v -> onCloseClicked(v));
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public void fillContent() {
        if (htmlText != null) {
            // Html.fromHtml turns the markup into styled text, so tags such as <b> become spans.
            contentText.setText(Html.fromHtml(htmlText));
        }
    }
}
