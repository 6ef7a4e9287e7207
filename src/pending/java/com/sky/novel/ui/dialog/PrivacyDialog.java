/*
 * Builds a first-run consent dialog, but only while the preference "show_privacy" is still true,
 * which is its default. The dialog has agree and reject buttons and a body text in which the terms
 * and privacy phrases become links that open web pages in TaskContreActivity. showIfNeeded sets up
 * the builder so the dialog cannot be dragged or dismissed, then calls L11丨丨丨1, which sets the
 * PopupState flags and stops if the activity is gone. Agreeing stores "show_privacy" as false.
 * Rejecting sets rejected and finishes the activity. Both paths go through ll丨L1ii, which clears
 * PopupState and, unless rejected, follows a stored deep link once and reports the outcome through
 * DialogCallback.
 */
package com.sky.novel.ui.dialog;

import shared.common.tools.helper.state.PopupState;
import shared.common.data.store.DataCache;
import shared.popup.core.Popups;
import shared.popup.core.util.ScreenUtils;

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

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.sky.novel.net.response.GetNovelDetailInfoResp;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.pojo.NovelBean;
import com.sky.novel.ui.activity.PreviewBookDetailActivity;
import com.sky.novel.ui.activity.ReadActivity;
import com.sky.sea.home.TaskContreActivity;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 首次启动app，弹出隐私协议。
 */

public class PrivacyDialog extends BottomDialog {

    /**
     * Host activity: used for string lookups, for starting pages, and for finish() on reject.
     */
    public Activity activity;
    public DialogCallback callback;
    /**
     * Set only by the reject button; it makes ll丨L1ii return right after clearing PopupState, so
     * no deep link is followed and no callback fires.
     */
    public boolean rejected;

    public PrivacyDialog(@NonNull Activity context, DialogCallback callback) {
        super(context);
        this.activity = context;
        this.callback = callback;
    }

    public static void showIfNeeded(Activity context, DialogCallback callback) {
        // Because the default is true, a fresh install passes this check; after agreeing, the
        // method returns before any dialog is created.
        if (!SPUtils.getBoolean("show_privacy", true)) return;

        Popups.Builder builder = new Popups.Builder(context);
        // With drag, back press and outside touch all disabled, the agree and reject buttons are
        // the only way out of the dialog.
        builder.enableDrag(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false);
        final PrivacyDialog privacyDialog = new PrivacyDialog(context, callback);
        builder.asCustom(privacyDialog);
        privacyDialog.L11丨丨丨1();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    public BasePopupView L11丨丨丨1() {
        // Both flags are set before the activity checks below run.
        PopupState.dialogShowing = true;
        PopupState.popupShowing = true;
        // Returns null without calling super when there is no activity or it is destroyed or
        // finishing; otherwise it returns this.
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
        // A non-zero Ilil.丨il is used as is; zero falls back to the full screen width in pixels.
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
        final TextView tvInfo = (TextView) findViewById(R.id.tv_info);
        tvReject.setOnClickListener(this::onRejectClick);
        tvAgree.setOnClickListener(this::onAgreeClick);
        // These two resource strings are the phrases searched for inside user_privacy_info to
        // become links.
        final String termsKey = activity.getString(R.string.terms2);
        final String privacyKey = activity.getString(R.string.privacy_policy2);
        String info = activity.getString(R.string.user_privacy_info);

        setClickableText(tvInfo, info, termsKey, privacyKey, new OnClickListener() {
            @Override
            public void onClick(View widget) {
                activityOf(PrivacyDialog.this).startActivity(TaskContreActivity.getIntent(activityOf(PrivacyDialog.this), "https://www.reader.example/copyright.html?"));
            }
        }, this::openPrivacyPage);
    }

    /**
     * Each key is compiled as a regular expression, not matched as plain text. key1 links only its
     * first match, while key2 links every match. For example, "Terms and Privacy; Privacy applies"
     * gets one Terms link and two Privacy links. A key that never matches leaves that text plain.
     */
    public void setClickableText(TextView textView,
                                 String totalText,
                                 String key1,
                                 String key2,
                                 OnClickListener onClickListener1,
                                 OnClickListener onClickListener2) {
        textView.setClickable(true);
        // A transparent highlight removes the colored press background. LinkMovementMethod is what
        // lets the spans receive taps.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString ss = new SpannableString(totalText);

        Pattern pattern1 = Pattern.compile(key1);
        Pattern pattern2 = Pattern.compile(key2);

        Matcher matcher1 = pattern1.matcher(ss);
        Matcher matcher2 = pattern2.matcher(ss);

        if (matcher1.find()) {
            int start = matcher1.start();
            int end = matcher1.end();
            ss.setSpan(new ClickableLinkSpan(onClickListener1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        while (matcher2.find()) {
            int start = matcher2.start();
            int end = matcher2.end();
            ss.setSpan(new ClickableLinkSpan(onClickListener2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(ss);
    }

    /**
     * Forwards taps to its listener and ignores a null listener. It draws the text in
     * color_ea4b48, underlined while underline stays true.
     */
    public class ClickableLinkSpan extends ClickableSpan {

        public OnClickListener listener;
        public Activity activity;
        public boolean underline = true;

        public ClickableLinkSpan(OnClickListener onClickListener) {
            this.listener = onClickListener;
            this.activity = activity;
        }

        @Override
        public void onClick(View widget) {
            if (null != listener) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // getResources comes from the enclosing dialog, since this is an inner class.
            ds.setColor(getResources().getColor(com.belsavan.easyad.R.color.color_ea4b48));
            ds.setUnderlineText(underline);
        }
    }

    private void onRejectClick(View view) {
        // Must be set before ll丨L1ii so that the deep-link step there is skipped.
        rejected = true;
        ll丨L1ii();
        // The activity is finished only while it is still alive, so a second finish is avoided.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Static accessor used by the anonymous listeners to reach the host activity.
     */
    public static Activity activityOf(PrivacyDialog dialog) {
        return dialog.activity;
    }

    private void onAgreeClick(View view) {
        ll丨L1ii();
        // Written after ll丨L1ii, so the deep-link handling has already run by the time consent is
        // stored.
        SPUtils.putBoolean("show_privacy", false);
    }

    private void openPrivacyPage(View view) {
        activity.startActivity(TaskContreActivity.getIntent(activity, "https://www.reader.example/privacy.html?"));
    }

    @Override
    public void ll丨L1ii() {
        super.ll丨L1ii();
        PopupState.dialogShowing = false;
        PopupState.popupShowing = false;
        if (rejected) return;
        // A pending deep link to a book or chapter is followed only once.
        if (SPUtils.getBoolean("key_deeplink", true)) {
            SPUtils.putBoolean("key_deeplink", false);
            // Missing keys read as "-1"; both "-1" and "0" count as no id.
            String bookId = SPUtils.getString("key_fb_novelid", "-1");
            String chapterId = SPUtils.getString("key_fb_chapterid", "-1");
            if (!Objects.equals("-1", bookId) && !Objects.equals("0", bookId)) {
                // With a book id but no chapter, the book detail page opens with auto-add to the
                // collection. A non-numeric id makes Long.valueOf throw, and the catch block only
                // logs it.
                if (Objects.equals("-1", chapterId) || Objects.equals("0", chapterId)) {
                    try {
                        Intent intent = new Intent(activity, PreviewBookDetailActivity.class);
                        intent.putExtra("novelId", Long.valueOf(bookId));
                        intent.putExtra("isAutoAddToMyCollect", true);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // With both ids, the book detail is fetched first. On success the chapter list
                    // is cached under "chapterBeans" and ReadActivity opens at chapterId; no
                    // failure handler is overridden. Example: book "12", chapter "5" leads to the
                    // reader at chapter 5.
                    PostEngine.request(new GetNovelDetailInfoReq("", bookId), activity, new RtReqCallBack<GetNovelDetailInfoResp>() {
                        @Override
                        public void onSuccess(GetNovelDetailInfoResp getNovelDetailInfoResp) {
                            try {
                                List<ChapterBean> chapterBeans = getNovelDetailInfoResp.getChapterList();
                                DataCache.getInstance().put("chapterBeans", chapterBeans);
                                NovelBean novelBean = getNovelDetailInfoResp.getNovelInfo();
                                ReadActivity.open(activityOf(PrivacyDialog.this), chapterBeans, novelBean, chapterId);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                // Fires as soon as the page or the request has been started, before the request's
                // result arrives.
                if (callback != null) {
                    callback.onDeepLinkOpened();
                }
            } else {
                // Reached when the book id is "-1" or "0"; the else branch below covers a
                // deep-link flag that was already cleared.
                if (callback != null) {
                    callback.onNoDeepLink();
                }
            }
        } else {
            if (callback != null) {
                callback.onNoDeepLink();
            }
        }
    }

    public interface DialogCallback {
        void onNoDeepLink();

        void onDeepLinkOpened();
    }

}
