/*
 * A centered popup that renders a rules HTML string in a WebView and closes from a close icon.
 * onCreate binds the views, sets the listener and loads the HTML, then closes the popup when no
 * rules string was given. show() only proceeds while the owning activity is alive and returns null
 * otherwise.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.novel.jalvilia.R;

public class TaskShiWanRulesDialog extends CenterPopupView {

    public WebView rulesWebView;
    public ImageView closeButton;
    public Activity activity;
    /**
     * Raw HTML markup, loaded as the WebView's page content.
     */
    public String rulesHtml;

    public TaskShiWanRulesDialog(Activity context, String rulesContent) {
        super(context);
        activity = context;
        rulesHtml = rulesContent;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_shiwan_rules_layou;
    }

    public void initView() {
        rulesWebView = findViewById(R.id.v_webview);
        closeButton = findViewById(R.id.iv_close_dialog);
    }

    public void initListener() {
        closeButton.setOnClickListener(this::onCloseClick);
    }

    public void initData() {
        // A null base URL and a null history URL are passed, and the content is declared as UTF-8
        // text/html.
        rulesWebView.loadDataWithBaseURL(null, rulesHtml, // 传入 HTML 格式数据
                "text/html", "utf-8", null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        initData();
        // A null rules string closes the popup straight after creation.
        if (rulesHtml == null) {
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Scales and fades the content in from the center over 100 ms.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the activity is destroyed or finishing.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            return super.show();
        }
        return null;
    }
}
