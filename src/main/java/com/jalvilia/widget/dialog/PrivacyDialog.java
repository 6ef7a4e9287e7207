/*
 * Shows a bottom popup that cannot be cancelled, asking the user to accept the terms and the
 * privacy policy, and stores acceptance in MMKV under "show_privacy". showPrivacyDialog checks
 * that flag and builds the popup. onCreate wires the reject and agree buttons and turns two
 * phrases in the info text into links that open H5Activity pages. Both buttons end in dismiss,
 * which uses the rejected flag to decide whether to record consent and possibly open
 * LanguageSelectActivity. Rejecting also finishes the host activity.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.example.mvvm.mmkv.MMKVUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.novel.jalvilia.R;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.languageSelect.LanguageSelectActivity;

import com.lxj.xpopup.XPopup;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrivacyDialog extends BaseBottomPopupView {

    public Activity activity;
    /**
     * Set only on the reject path, and before dismiss runs, so that dismiss skips recording
     * consent.
     */
    public boolean rejected;

    public PrivacyDialog(Activity context) {
        super(context);
        this.activity = context;
    }

    /**
     * Order matters here: rejected must be true before dismiss is called, or dismiss would store
     * consent and open language selection. The host activity is finished only while it is still
     * alive.
     */
    private void onRejectClick(View view) {
        rejected = true;
        dismiss();

        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Agreement is handled entirely inside dismiss, because rejected stays false on this path.
     */
    private void onAgreeClick(View view) {
        dismiss();
    }

    private void onPrivacyLinkClick(View view) {
        activity.startActivity(H5Activity.Companion.getIntent(activity,"https://www.reader.example/privacy.html?"));
    }

    public static void showPrivacyDialog(Activity activity) {
        // The flag defaults to true, so the dialog keeps showing until dismiss stores false after
        // agreement. A rejection leaves the flag true, so the dialog returns on the next call.
        boolean showPrivacy = MMKVUtils.INSTANCE.getBoolean("show_privacy", true);
        if (!showPrivacy) {
            return;
        }
        // Outside touches and back presses are disabled, so only the two buttons can close the
        // popup.
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(false)
                .asCustom(new PrivacyDialog(activity))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    public int getMaxWidth() {
        int popupWidth = popupInfo.maxWidth;
        // A maxWidth of 0 means none was configured, so the full app width is used. For example,
        // an app width of 1080 px gives 1080, while a configured maxWidth of 800 is returned
        // unchanged.
        return popupWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1f) : popupWidth;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        TextView tvReject = (TextView) findViewById(R.id.tv_reject);
        TextView tvAgree = (TextView) findViewById(R.id.tv_agree);
        TextView tvInfo = (TextView) findViewById(R.id.tv_info);

        tvReject.setOnClickListener(this::onRejectClick);
        tvAgree.setOnClickListener(this::onAgreeClick);

        String text = activity.getString(R.string.terms2);
        String p = activity.getString(R.string.privacy_policy2);

        setClickableText(tvInfo, activity.getString(R.string.user_privacy_info),
                text,
                p,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(H5Activity.Companion.getIntent(activity,"https://www.reader.example/copyright.html?"));
                    }
                },
                this::onPrivacyLinkClick);
    }

    @Override
    public void dismiss() {
        // This runs for both buttons, but only a close without rejection records consent. The
        // language picker opens only while its own first-time flag is still true (it defaults to
        // true). show_privacy is then written false, so showPrivacyDialog returns early from then
        // on.
        super.dismiss();
        if (!rejected) {
            if (MMKVUtils.INSTANCE.getBoolean("First_Select_Language_Activity", true)) {
                Intent intent = LanguageSelectActivity.Companion.getIntent(activity);
                activity.startActivity(intent);
            }
            MMKVUtils.INSTANCE.putBoolean("show_privacy", false);
        }
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the host activity is missing, destroyed or
        // finishing, so callers must allow for a null result.
        if (activity == null) {
            return null;
        }
        if (activity instanceof Activity && (activity.isDestroyed() || activity.isFinishing())) {
            return null;
        }
        return super.show();
    }

    /**
     * Wraps the first match of privacyContent and every match of privateContent in msg with a
     * LinkSpan that runs the matching callback. Both strings are compiled as regular expressions,
     * so any regex metacharacters in them act as pattern syntax. A phrase with no match leaves msg
     * as plain text.
     */
    public void setClickableText(
            TextView textView, String msg,
            String privacyContent, String privateContent,
            View.OnClickListener privacyCallback, View.OnClickListener privateCallback) {

        textView.setClickable(true);
        textView.setHighlightColor(0); // 设置高亮颜色
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // are drawn but do not respond. A highlight color of 0 is transparent, so no tint appears
        // on press.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spannableString = new SpannableString(msg);
        Pattern pattern = Pattern.compile(privacyContent);
        Pattern pattern1 = Pattern.compile(privateContent);
        Matcher matcher = pattern.matcher(spannableString);
        Matcher matcher1 = pattern1.matcher(spannableString);
        // Only the first occurrence is linked here, unlike the loop below, which links every
        // occurrence.
        if (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // 将link小文本标注为链接
            LinkSpan clickableSpan = new LinkSpan(privacyCallback);
            // Exclusive bounds keep text inserted at either edge outside the span.
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        while (matcher1.find()) {
            int start = matcher1.start();
            int end = matcher1.end();
            // 将link小文本标注为链接
            LinkSpan clickableSpan = new LinkSpan(privateCallback);
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /**
     * This is a non-static inner class, so getResources in updateDrawState resolves to the
     * enclosing popup view.
     */
    public class LinkSpan extends ClickableSpan {
        public Activity activity;
        public View.OnClickListener listener;
        public int linkColor = Color.BLUE;
        public boolean underlined = true; // 设置链接字体有下划线

        public LinkSpan(OnClickListener listener) {
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public void onClick(View widget) {
            // 处理点击事件
            if (listener != null) {
                // With a null listener the tap does nothing.
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // 设置连接字体颜色与下划线
            ds.setColor(getResources().getColor(com.belsavan.easyad.R.color.color_ea4b48));
            // The link color comes from a color resource, and the underline comes from the
            // underlined field.
            ds.setUnderlineText(underlined);
        }
    }
}
