/*
 * Bottom popup of actions on one paragraph comment: delete when the comment belongs to the
 * signed-in user, report when it does not, and cancel in both cases. Ownership means the comment's
 * user id is non-null and equals UserSession's open id. The same test picks the icon in each
 * colour branch, then the label and the click handler for the action row. Delete is only signalled
 * through Callback.toDelete, after which the popup closes, while report opens an H5 page for the
 * comment and closes. Colours follow the isDayMode flag passed in, not the reader settings.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mvvm.utils.UserSession;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.GetNovelParagraphCommentListResp;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.widget.dialog.BaseBottomPopupView;
import com.safedk.android.utils.Logger;

public class ParagraphCommentReportDialog extends BaseBottomPopupView {

    private Activity activity;
    private GetNovelParagraphCommentListResp.ListInfo comment;
    private boolean isDayMode = true;
    private Callback callback;

    /**
     * The popup only signals the delete; the caller carries it out.
     */
    public interface Callback {
        void toDelete();
    }

    public ParagraphCommentReportDialog(Activity activity, GetNovelParagraphCommentListResp.ListInfo comment, boolean isDayMode, Callback callback) {
        super(activity);
        this.activity = activity;
        this.comment = comment;
        this.isDayMode = isDayMode;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_report_comment_layout;
    }

    @Override
    public int getMaxWidth() {
        return popupInfo.maxWidth == 0 ?
                (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        LinearLayout rootLayout = findViewById(R.id.ll_root);
        LinearLayout commentReportLayout = findViewById(R.id.ll_comment_report);
        ImageView reportIcon = findViewById(R.id.iv_report);
        TextView reportText = findViewById(R.id.tv_report);
        TextView cancelText = findViewById(R.id.tv_cancel_dialog);
        View dividerView = findViewById(R.id.v_line);

        // comment is read here without a null check, so it must be non-null before the popup is
        // created.
        if (!isDayMode) {
            reportText.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color_ACACAC));
            rootLayout.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_top_round_dialog_bg_night);
            cancelText.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color5));

            dividerView.setBackgroundColor(activity.getResources().getColor(R.color.color333333));

            // A null comment user id counts as not owned, so such comments get the report icon.
            if (comment.getCommentUserId() != null && UserSession.getUserOpenId().equals(comment.getCommentUserId())) {
                reportIcon.setImageResource(R.drawable.icon_comment_p_delete_night);
            } else {
                reportIcon.setImageResource(R.drawable.icon_comment_report_dialog_night);
            }

        } else {
            reportText.setTextColor(getContext().getResources().getColor(R.color.color333333));
            rootLayout.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_bg_white_tl_tr);
            cancelText.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color7));

            dividerView.setBackgroundColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color_gray_ebebeb));

            if (comment.getCommentUserId() != null && UserSession.getUserOpenId().equals(comment.getCommentUserId())) {
                reportIcon.setImageResource(R.drawable.icon_comment_p_delete);
            } else {
                reportIcon.setImageResource(R.drawable.icon_comment_report_dialog);
            }

        }

        cancelText.setOnClickListener(this::onCancelClick);

        // The same ownership test decides the label and the handler together; for example, the
        // user's own comment gets the delete text and onDeleteClick.
        if (comment.getCommentUserId() != null && UserSession.getUserOpenId().equals(comment.getCommentUserId())) {
            reportText.setText(activity.getResources().getString(R.string.delete));
            commentReportLayout.setOnClickListener(this::onDeleteClick);
        } else {
            reportText.setText(activity.getResources().getString(R.string.article_complain));
            commentReportLayout.setOnClickListener(this::onReportClick);
        }

    }

    @Override
    public BasePopupView show() {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing())
            return super.show();
        else
            return null;
    }

    private void onCancelClick(View v) {

        dismiss();
    }

    private void onDeleteClick(View v) {
        // callback is called without a check, so it must be supplied whenever the comment can be
        // the user's own.
        callback.toDelete();
        dismiss();
    }

    private void onReportClick(View v) {
        // Returns without dismissing when the comment or the context is missing.
        if (comment == null || getContext() == null) return;

        // The parameters are appended straight after the configured base link, giving for comment
        // id 12: base + "messageId=12&itemId=null&itemType=3&", where itemId is the literal text
        // "null".
        String reportUrl = PageMenuUtils.getLinkUrl("app_h5_comment_report_page")
                + "messageId=" + comment.getCommentId()
                + "&itemId=" + "null"
                + "&itemType=" + 3
                + "&";
        startActivitySafely(getContext(), H5Activity.Companion.getIntent(getContext(), reportUrl));
        dismiss();
    }

    // 记录调用后再启动，Intent 为空时不启动
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
