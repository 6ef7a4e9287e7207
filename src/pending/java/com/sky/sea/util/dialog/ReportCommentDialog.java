/*
 * Bottom sheet with a report row and a cancel row, built either for an article comment or for a
 * hot comment depending on the constructor used; the other field stays null. The report row builds
 * a report URL from the configured base link, opens it in TaskContreActivity and closes the sheet.
 * Article comments always report itemType 1, while hot comments report 1 when their commentType is
 * "novel" and 3 otherwise.
 */
package com.sky.sea.util.dialog;

import base.app.common.util.AppConfigManager;
import base.popup.core.util.ScreenUtils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.HotComment;
import com.sky.sea.home.TaskContreActivity;
import com.jalvilia.net.response.ArticleCommentResponse;

public class ReportCommentDialog extends BottomPopupView {
    public Activity activity;
    public ArticleCommentResponse articleComment;
    /**
     * Set only by the second constructor; it is null when the sheet is built from an article
     * comment.
     */
    public HotComment hotComment;       //热评

    public ReportCommentDialog(@NonNull Activity activity, ArticleCommentResponse articleComment) {
        super(activity);
        this.activity = activity;
        this.articleComment = articleComment;

    }

    public ReportCommentDialog(@NonNull Activity activity, HotComment hotComment) {
        super(activity);
        this.activity = activity;
        this.hotComment = hotComment;

    }

    @Override
    public BasePopupView show() {
        // Returns null without showing while the activity is finishing or destroyed.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return null;
        super.show();
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout ll_comment_report = findViewById(R.id.ll_comment_report);
        TextView tv_cancel_dialog = findViewById(R.id.tv_cancel_dialog);
        tv_cancel_dialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_comment_report.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks run in turn; since each constructor sets only one of the two fields,
                // a tap opens one page.
                if(articleComment!=null  ){
                    if(getContext()!=null) {
                        String url = AppConfigManager.getConfig("app_h5_comment_report_page").getLinkurl();
                        // With base link B, comment id 7 and article id 9, the URL is B +
                        // "messageId=7&itemId=9&itemType=1&".
                        String comment_url = url + "messageId=" + articleComment.getCommendId() +
                                "&itemId=" + articleComment.getArticleId() + "&itemType=" + 1+"&";
                        getContext().startActivity(TaskContreActivity.getIntent(getContext(), comment_url));
                        dismiss();
                    }
                }
                if(hotComment!=null  ){
                    if(getContext()!=null) {
                        // commentType must be non-null here: "novel" maps to 1, and any other
                        // value maps to 3.
                        int type =  hotComment.commentType.equals("novel")?1:3;
                        String url = AppConfigManager.getConfig("app_h5_comment_report_page").getLinkurl();
                        String comment_url = url + "messageId=" + hotComment.getCommendId() +
                                "&itemId=" + hotComment.getNovelId() + "&itemType=" + type+"&";
                        getContext().startActivity(TaskContreActivity.getIntent(getContext(), comment_url));
                        dismiss();
                    }
                }
            }
        });
    }

    @Override
    public int getMaxWidth() {
        // Full screen width unless popupInfo.maxWidth is nonzero.
        return popupInfo.maxWidth != 0 ? popupInfo.maxWidth : (int) (ScreenUtils.getScreenWidth(getContext()) * 1.0F);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_report_comment_layout;
    }
}
