/*
 * Shows a bottom popup that cannot be cancelled, telling the user the privacy terms changed, with
 * a title and an HTML body supplied by the caller. Agreeing sends an AgreePrivacyUpdateReq through
 * HomeRepository and closes the popup. Rejecting closes it and finishes the host activity. Links
 * tapped inside the HTML body open in H5Activity instead of in the embedded WebView.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.novel.jalvilia.R;
import com.jalvilia.net.request.AgreePrivacyUpdateReq;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.home.HomeRepository;

import com.lxj.xpopup.XPopup;

public class PrivacyUpdateDialog extends BaseBottomPopupView {
    public Activity activity;
    public boolean rejected;
    public String title;
    public String content;

    /**
     * Created per dialog instance and used only to send the agreement request.
     */
    public HomeRepository homeRepository = new HomeRepository();

    public PrivacyUpdateDialog(Activity context, String title, String content) {
        super(context);
        this.activity = context;
        this.title = title;
        this.content = content;
    }

    private void onRejectClick(View view) {
        // Set before dismiss, so the flag is already true while the popup closes.
        rejected = true;
        dismiss();

        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private void onAgreeClick(View view) {
        // The agreement request is sent only while the host activity is alive, but the dialog
        // closes either way.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            homeRepository.agreePrivacyUpdate(new AgreePrivacyUpdateReq());
        }
        dismiss();
    }

    /**
     * No stored flag is checked, so the dialog shows on every call. Outside touch and back are
     * disabled, leaving only the two buttons to close it.
     */
    public static void showPrivacyUpdateDialog(Activity activity, String title, String content) {
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(false)
                .asCustom(new PrivacyUpdateDialog(activity, title, content))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_privacy_update;
    }

    @Override
    public int getMaxWidth() {
        int popupWidth = popupInfo.maxWidth;
        // A maxWidth of 0 falls back to the full app width; any other configured value is used as
        // is.
        return popupWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1f) : popupWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView tvReject = (TextView) findViewById(R.id.tv_reject);
        TextView tvAgree = (TextView) findViewById(R.id.tv_agree);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        WebView webView = (WebView) findViewById(R.id.v_webview);

        // An empty or null title keeps the layout's own text, and empty content leaves the WebView
        // blank.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            // The base URL and history URL are both null, and the content is loaded as UTF-8 HTML.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    activity.startActivity(H5Activity.Companion.getIntent(activity, url));
                }
                // Returning true stops the WebView from loading the URL itself, even when the
                // activity is gone and nothing is started.
                return true;
            }
        });

        tvReject.setOnClickListener(this::onRejectClick);
        tvAgree.setOnClickListener(this::onAgreeClick);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the host activity is missing, destroyed or
        // finishing.
        if (activity == null) {
            return null;
        }
        if (activity instanceof Activity && (activity.isDestroyed() || activity.isFinishing())) {
            return null;
        }
        return super.show();
    }

}
