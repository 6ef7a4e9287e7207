/*
 * Builds a dialog that presents updated privacy terms, with the title and HTML body supplied by
 * the caller. It uses the same non-dismissable builder setup and the same PopupState handling as
 * the first-run privacy dialog. Links tapped in the body open in TaskContreActivity rather than
 * inside the WebView. Agreeing sends an AddAppPrivacyProtocolReq carrying the device id and then
 * closes the dialog; rejecting also finishes the host activity. No preference is read or written
 * here, so the caller decides when showPrivacyUpdate runs.
 */
package com.sky.novel.ui.dialog;

import base.lib.common.util.device.DeviceInfo;

import shared.common.tools.helper.state.PopupState;
import shared.common.tools.http.HttpClient;
import shared.popup.core.Popups;
import shared.popup.core.util.ScreenUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.sky.novel.net.request.AddAppPrivacyProtocolReq;
import com.sky.sea.home.TaskContreActivity;

public class PrivacyUpdateDialog extends BottomDialog {

    public Activity activity;
    public String title;
    public String content;
    public boolean rejected;

    public PrivacyUpdateDialog(@NonNull Activity context, String title, String content) {
        super(context);
        this.activity = context;
        this.title = title;
        this.content = content;
    }

    public static void showPrivacyUpdate(Activity context, String title, String content) {
        Popups.Builder builder = new Popups.Builder(context);
        builder.enableDrag(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false);
        // Shows no matter what was stored before, unlike the first-run dialog, which checks
        // "show_privacy".
        final PrivacyUpdateDialog privacyDialog = new PrivacyUpdateDialog(context, title, content);
        builder.asCustom(privacyDialog);
        privacyDialog.L11丨丨丨1();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_privacy_update;
    }

    @Override
    public BasePopupView L11丨丨丨1() {
        // The flags are set even when the checks below return null.
        PopupState.dialogShowing = true;
        PopupState.popupShowing = true;
        if (activity == null) return null;
        if (activity instanceof Activity) {
            if (activity.isDestroyed() || activity.isFinishing()) {
                return null;
            }
        }
        super.L11丨丨丨1();
        return this;
    }

    @Override
    public int getMaxWidth() {
        if (Ilil.丨il != 0) {
            return Ilil.丨il;
        } else {
            return (int) (ScreenUtils.getScreenWidth(getContext()) * 1f);
        }
    }

    @Override
    public void LL1IL() {
        super.LL1IL();
        final TextView tvReject = (TextView) findViewById(R.id.tv_reject);
        TextView tvAgree = (TextView) findViewById(R.id.tv_agree);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        WebView wbContent = findViewById(R.id.v_webview);

        // An empty title keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            // The HTML string is loaded directly with a null base URL; empty content leaves the
            // WebView blank.
            wbContent.loadDataWithBaseURL(null, content, "text/html", "utf-8",null);
        }
        wbContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Opens the tapped URL only while the activity is alive. Returning true in every
                // case keeps the WebView itself from navigating.
                if (activityOf(PrivacyUpdateDialog.this) != null && !activityOf(PrivacyUpdateDialog.this).isDestroyed() && !activityOf(PrivacyUpdateDialog.this).isFinishing()) {
                    activityOf(PrivacyUpdateDialog.this).startActivity(TaskContreActivity.getIntent(activityOf(PrivacyUpdateDialog.this), url));
                }
                return true;
            }
        });
        tvReject.setOnClickListener(this::onRejectClick);
        tvAgree.setOnClickListener(this::onAgreeClick);
    }

    private void onRejectClick(View view) {
        rejected = true;
        ll丨L1ii();

        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public static Activity activityOf(PrivacyUpdateDialog dialog) {
        return dialog.activity;
    }

    private void onAgreeClick(View view) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // The request is sent only while the activity is alive. Both callbacks are empty, so
            // its result is ignored and the dialog closes right away without waiting.
            HttpClient.send(
                    new AddAppPrivacyProtocolReq(DeviceInfo.getDeviceId(activity)),
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                        }
                    }
            );
        }
        ll丨L1ii();

    }

    @Override
    public void ll丨L1ii() {
        // The flags are cleared before super runs, which is the reverse of the first-run dialog's
        // order.
        PopupState.dialogShowing = false;
        PopupState.popupShowing = false;
        super.ll丨L1ii();
    }

}
