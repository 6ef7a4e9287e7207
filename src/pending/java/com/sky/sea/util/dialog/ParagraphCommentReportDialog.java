/*
 * Bottom sheet of actions for one paragraph comment. If the signed-in user wrote the comment, the
 * single action row deletes it; otherwise it opens a report page. Ownership is decided by
 * comparing UserSession's user id with the comment's author id, and a null author id always counts
 * as someone else's comment. lightTheme picks day or night colors, backgrounds and icons before
 * the click handlers are bound. Deleting only notifies the listener; the sheet itself makes no
 * request.
 */
package com.sky.sea.util.dialog;

import base.app.common.user.UserSession;
import base.app.common.util.AppConfigManager;
import base.popup.core.util.ScreenUtils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.GetNovelParagraphCommentListResp;
import com.sky.novel.ui.adapter.ParagraphCommentAdapter;
import com.sky.sea.home.TaskContreActivity;

public class ParagraphCommentReportDialog extends BottomPopupView {
    public Activity activity;
    /**
     * Must be non-null by the time onCreate runs, because its author id is read there without a
     * null check.
     */
    public GetNovelParagraphCommentListResp.ListInfo commentInfo;
    /**
     * True selects the day palette; false switches text, background, divider and icon to night
     * resources.
     */
    public boolean lightTheme = true;
    /**
     * Called without a null check when the delete row is tapped, so it must be set whenever the
     * user owns the comment.
     */
    public ParagraphCommentAdapter.DeleteConfirmListener actionListener;

    public ParagraphCommentReportDialog(@NonNull Activity activity, GetNovelParagraphCommentListResp.ListInfo commentInfo, boolean lightTheme, ParagraphCommentAdapter.DeleteConfirmListener actionListener) {
        super(activity);
        this.activity = activity;
        this.commentInfo = commentInfo;
        this.lightTheme = lightTheme;
        this.actionListener = actionListener;
    }

    @Override
    public BasePopupView show() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return null;
        super.show();
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout ll_root = findViewById(R.id.ll_root);
        LinearLayout ll_comment_report = findViewById(R.id.ll_comment_report);
        ImageView iv_report = findViewById(R.id.iv_report);
        TextView tv_report = findViewById(R.id.tv_report);
        TextView tv_cancel_dialog = findViewById(R.id.tv_cancel_dialog);
        View v_line = findViewById(R.id.v_line);
        if (!lightTheme) {
            tv_report.setTextColor(getContext().getResources().getColor(R.color.color_ACACAC));
            ll_root.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_top_round_dialog_bg_night);
            tv_cancel_dialog.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color5));
            v_line.setBackgroundColor(activity.getResources().getColor(R.color.color333333));
            // The owner gets the delete icon and everyone else the report icon, using the same
            // test that later picks the label and action.
            if(commentInfo.getCommentUserId()!=null && UserSession.getUserId().equals(commentInfo.getCommentUserId())){
                iv_report.setImageResource(R.drawable.icon_comment_p_delete_night);
            }else{
                iv_report.setImageResource(R.drawable.icon_comment_report_dialog_night);
            }
        } else {
            tv_report.setTextColor(getContext().getResources().getColor(R.color.color333333));
            ll_root.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_bg_white_tl_tr);
            tv_cancel_dialog.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color7));
            v_line.setBackgroundColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color_gray_ebebeb));
            if(commentInfo.getCommentUserId()!=null && UserSession.getUserId().equals(commentInfo.getCommentUserId())){
                iv_report.setImageResource(R.drawable.icon_comment_p_delete);
            }else {
                iv_report.setImageResource(R.drawable.icon_comment_report_dialog);
            }
        }
        // Cancel only closes the sheet, without notifying anyone.
        tv_cancel_dialog.setOnClickListener(v -> {
            onCancelClick(v);
        });
        // Repeats the ownership test used for the icon, so the icon, label and click action always
        // agree.
        if(commentInfo.getCommentUserId()!=null && UserSession.getUserId().equals(commentInfo.getCommentUserId())){
            tv_report.setText(activity.getResources().getString(com.belsavan.easyad.R.string.delete));
            ll_comment_report.setOnClickListener(v -> {
                deleteComment(v);
            });
        }else {
            tv_report.setText(activity.getResources().getString(com.belsavan.easyad.R.string.article_complain));
            ll_comment_report.setOnClickListener(v -> {
                openReportPage(v);
            });
        }
    }

    private void openReportPage(View view) {
        if (commentInfo != null) {
            // The page opens and the sheet closes only when both the comment and the context are
            // present; otherwise the tap does nothing.
            if (getContext() != null) {
                String url = AppConfigManager.getConfig("app_h5_comment_report_page").getLinkurl();
                // With base link B and comment id 42, this gives B +
                // "messageId=42&itemId=null&itemType=3&", since concatenating the null literal
                // yields the text "null".
                String comment_url = url + "messageId=" + commentInfo.getCommentId() +
                        "&itemId=" + null + "&itemType=" + 3 + "&";
                getContext().startActivity(TaskContreActivity.getIntent(getContext(), comment_url));
                dismiss();
            }
        }
    }

    private void deleteComment(View view) {
        // The listener is notified before the sheet closes.
        actionListener.onDeleteConfirmed();
        dismiss();
    }
    private void onCancelClick(View view) {
        dismiss();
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
