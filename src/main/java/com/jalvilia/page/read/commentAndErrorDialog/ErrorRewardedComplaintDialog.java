/*
 * Bottom popup with a cancel button and a complaint entry for a chapter's error report. A tap on
 * the complaint entry only acts when there is a chapter and the user is logged in. It then builds
 * a report URL from the configured base link plus the type, novel, chapter, optional paragraph and
 * correction ids, opens it in H5Activity and closes the popup. A correctionType of 0 maps to type
 * 1, and any other value maps to type 2.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.widget.dialog.BaseBottomPopupView;
import com.safedk.android.utils.Logger;

/**
 * description：纠错奖励提示、投诉弹窗
 */
public class ErrorRewardedComplaintDialog extends BaseBottomPopupView implements View.OnClickListener {

    private Activity activity;
    private int paragraphIndex;

    private ChapterBean chapter;

    private int correctionType = 0;

    /**
     * A paragraphIndex of -1 means no paragraph, so no paragraphId is added to the URL.
     */
    public ErrorRewardedComplaintDialog(Activity context, int paragraphIndex, ChapterBean chapter, int correctionType) {
        super(context);
        activity = context;
        this.paragraphIndex = paragraphIndex;
        this.chapter = chapter;
        this.correctionType = correctionType;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_error_rewarded_complaint_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView cancleView = findViewById(R.id.tv_cancle_dialog);
        LinearLayout complaintView = findViewById(R.id.ll_complaint);
        cancleView.setOnClickListener(this);
        complaintView.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancle_dialog) {
            dismiss();
        } else if (id == R.id.ll_complaint) {
            // Both guards return without dismissing, so the popup stays open.
            if (chapter == null) return;

            if (!LoginUtil.INSTANCE.isLogin(activity)) return;

            StringBuilder params = new StringBuilder();
            // The parameters are appended directly after the configured base link with no
            // separator. For example, correctionType 0, novel 7, chapter 9 and paragraph id 55
            // give base + "type=1&novelId=7&novelChapterId=9&paragraphId=55&correctionId=0&".
            params.append(PageMenuUtils.getLinkUrl("app_h5_article_report_page"));
            params.append("type=" + (correctionType == 0 ? "1" : "2"));
            params.append("&novelId=" + chapter.getNovelId());
            params.append("&novelChapterId=" + chapter.getNovelChapterId());
            // The paragraph id is added only when the index is set and inside the paragraph list;
            // index 3, for example, needs at least 4 paragraphs.
            if (paragraphIndex != -1 && chapter.getParagraphList() != null && chapter.getParagraphList().size() > paragraphIndex)
                params.append("&paragraphId=" + chapter.getParagraphList().get(paragraphIndex).getParagraphId());
            params.append("&correctionId=" + correctionType + "&");

            startActivitySafely(activity, H5Activity.Companion.getIntent(activity, params.toString()));
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public int getMaxWidth() {
        return popupInfo.maxWidth == 0 ?
                (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the host activity is destroyed or finishing.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing())
            return super.show();
        else
            return null;
    }

    // 记录调用后再启动，Intent 为空时不启动
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
