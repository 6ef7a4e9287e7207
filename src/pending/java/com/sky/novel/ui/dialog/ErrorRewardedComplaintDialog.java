/*
 * Offers a complaint entry from a bottom XPopup, carrying the paragraph, chapter and correction
 * type it was built with. Tapping the complaint row builds a report-page URL from the configured
 * link plus query parameters, opens TaskContreActivity with it and closes the popup. Tapping
 * cancel only closes it. show refuses to display for a missing, finishing or destroyed activity.
 */
package com.sky.novel.ui.dialog;

import common.base.util.tools.AppConfigManager;
import common.support.util.screen.ScreenUtils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.novel.jalvilia.R;
import com.sky.novel.pojo.ChapterBean;
import com.sky.sea.home.TaskContreActivity;

public class ErrorRewardedComplaintDialog extends BottomPopupView implements View.OnClickListener {
    public Activity activity;
    public int paragraphIndex;//当前段落
    public ChapterBean chapter;//当前章节
    /**
     * Only 0 is treated apart: it becomes type=1 in the URL, and every other value becomes type=2.
     */
    public int correctionType;//提交类型
    public ErrorRewardedComplaintDialog(@NonNull Activity context, int paragraphIndex, ChapterBean chapter, int correctionType) {
        super(context);
        activity = context;
        this.paragraphIndex = paragraphIndex;
        this.chapter = chapter;
        this.correctionType = correctionType;
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the activity is null, destroyed or finishing;
        // otherwise it returns this.
        if (activity == null) {
            return null;
        }
        if (activity instanceof Activity) {
            if (activity.isDestroyed() || activity.isFinishing()) {
                return null;
            }
        }
        super.show();
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvCancle = (TextView) findViewById(R.id.tv_cancle_dialog);
        LinearLayout llComplaint = (LinearLayout) findViewById(R.id.ll_complaint);
        tvCancle.setOnClickListener(this);
        llComplaint.setOnClickListener(this);
    }

    @Override
    public int getMaxWidth() {
        // A maxWidth of 0 falls back to the full screen width; any nonzero value is used as it is.
        return DialogConfig.maxWidth == 0 ? (int) (ScreenUtils.getScreenWidth(getContext()) * 1f) : DialogConfig.maxWidth;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_error_rewarded_complaint_layout;
    }
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_complaint) {
            // Without a chapter nothing happens and the popup stays open.
            if (chapter == null) return;
            StringBuilder h5Url = new StringBuilder();
            // Parameters are appended straight after the configured link with no separator added,
            // so the link's own ending decides how "type=" attaches.
            h5Url.append(AppConfigManager.getPageConfig("app_h5_article_report_page").getLinkurl());
            String type = "type=";
            // For example, correctionType 0 gives "type=1", while 1, 2 or -5 all give "type=2".
            if (correctionType == 0){
                type += "1";
            }else{
                type += "2";
            }
            String novelId = "novelId=";
            String novelChapterId = "novelChapterId=";
            String paragraphId = "paragraphId=";
            String correctionId = "correctionId=";
            h5Url.append(type);
            h5Url.append("&" + novelId + chapter.getNovelId());
            h5Url.append("&" + novelChapterId + chapter.getNovelChapterId());
            // paragraphIndex must be -1 or non-negative. For -1 or an index past the list,
            // paragraphId is left out. Example: correctionType 0 with a paragraph id of 77 gives
            // "type=1&novelId=…&novelChapterId=…&paragraphId=77&correctionId=0&".
            if (paragraphIndex!=-1){
                if (chapter.getParagraphList() != null && chapter.getParagraphList().size() > paragraphIndex){
                    h5Url.append("&" + paragraphId + chapter.getParagraphList().get(paragraphIndex).getParagraphId());
                }
            }
            // The raw correctionType is sent here as well, so correctionType 1 yields type=2 with
            // correctionId=1. The URL always ends with a trailing "&".
            h5Url.append("&" + correctionId + correctionType );
            h5Url.append("&");
            activity.startActivity(TaskContreActivity.getIntent(activity, h5Url.toString()));
            // Dismisses only after the report page has been started.
            dismiss();
        } else if (i == R.id.tv_cancle_dialog) {
            dismiss();
        }
    }
    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
