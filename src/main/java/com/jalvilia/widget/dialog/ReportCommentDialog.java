/*
 * Shows a bottom popup with a report entry and a cancel button for a comment, an author or a
 * novel. The report tap picks a target from whichever of author, content, articleComment and
 * hotComment are set. It builds an H5 report URL by appending query parameters to a link from
 * PageMenuUtils, opens that URL in H5Activity, and closes the popup. Nothing opens unless
 * LoginUtil reports the user as logged in; otherwise the popup stays open.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.net.response.Author;
import com.jalvilia.net.response.AuthorContent.Content;
import com.jalvilia.net.response.HotComment;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.LoginUtil;

public class ReportCommentDialog extends BaseBottomPopupView {

    public Activity activity;
    /**
     * Neither constructor sets author or content. They must be assigned from outside to select the
     * author or novel report paths.
     */
    public Author author;
    public ArticleCommentResponse articleComment;
    public HotComment hotComment;
    public Content content;

    /**
     * Comment-list entry point: only articleComment is set, so the report tap uses the comment
     * report page with itemType 1.
     */
    public ReportCommentDialog(Activity context, ArticleCommentResponse articleComment) {
        super(context);
        this.activity = context;
        this.articleComment = articleComment;
    }

    /**
     * Hot-comment entry point: only hotComment is set, and itemType depends on its commentType.
     */
    public ReportCommentDialog(Activity context, HotComment hotComment) {
        super(context);
        this.activity = context;
        this.hotComment = hotComment;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_report_comment_layout;
    }

    @Override
    public int getMaxWidth() {
        int popupWidth = popupInfo.maxWidth;
        // A maxWidth of 0 falls back to the full screen width here, rather than the app width used
        // by the other dialogs.
        return popupWidth == 0 ? (int) (XPopupUtils.getScreenWidth(getContext()) * 1f) : popupWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout ll_comment_report = (LinearLayout) findViewById(R.id.ll_comment_report);
        TextView tvCancelDilog = findViewById(R.id.tv_cancel_dialog);
        tvCancelDilog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_comment_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // author takes priority: when it is set, the articleComment branch is skipped. The
                // hotComment check further down still runs on its own.
                if (author != null) {
                    if (content != null) {
                        if (LoginUtil.INSTANCE.isLogin(activity)){
                            // Novel report: novelId is appended with an empty novelChapter. For
                            // example, base link B and novelId 42 give B followed by
                            // novelId=42&novelChapter=&.
                            StringBuilder builder = new StringBuilder(PageMenuUtils.getLinkUrl("report_an_intermediate_page"));
                            builder.append("novelId=")
                                    .append(content.novelId)
                                    .append("&")
                                    .append("novelChapter=")
                                    .append("")
                                    .append("&");
                            activity.startActivity(H5Activity.Companion.getIntent(activity,builder.toString()));
                            dismiss();
                        }
                    } else {
                        if (LoginUtil.INSTANCE.isLogin(activity)) {
                            // Author report: the same author id fills messageId, itemId and
                            // authorId, and itemType is fixed at 1.
                            String builder = PageMenuUtils.getLinkUrl("report_an_intermediate_page") +
                                    "messageId=" +
                                    author.getAuthonId() +
                                    "&itemId=" +
                                    author.getAuthonId() +
                                    "&itemType=1" +
                                    "&authorId=" +
                                    author.getAuthonId() +
                                    "&";
                            getContext().startActivity(H5Activity.Companion.getIntent(getContext(),builder));
                            dismiss();
                        }

                    }
                } else if (LoginUtil.INSTANCE.isLogin(activity) && articleComment != null && getContext() != null) {
                    // Comment report: messageId is the comment id and itemId is the article id.
                    // For example, ids 7 and 9 give the base link followed by
                    // messageId=7&itemId=9&itemType=1&.
                    String builder = PageMenuUtils.getLinkUrl("app_h5_comment_report_page") +
                            "messageId=" +
                            articleComment.getCommendId() +
                            "&itemId=" +
                            articleComment.getArticleId() +
                            "&itemType=" +
                            1 +
                            "&";
                    getContext().startActivity(H5Activity.Companion.getIntent(getContext(),builder));
                    dismiss();
                }
                // This check follows the branches above rather than being an else, so a set
                // hotComment can still open its page even if an earlier branch already opened one.
                if (hotComment != null && getContext() != null) {
                    if (LoginUtil.INSTANCE.isLogin(activity)) {
                        // A commentType of "novel" maps to itemType 1, and any other value maps to
                        // 3.
                        int type = hotComment.commentType.equals("novel") ? 1 : 3;
                        String builder = PageMenuUtils.getLinkUrl("app_h5_comment_report_page") +
                                "messageId=" +
                                hotComment.getCommendId() +
                                "&itemId=" +
                                hotComment.getNovelId() +
                                "&itemType=" +
                                type +
                                "&";
                        getContext().startActivity(H5Activity.Companion.getIntent(getContext(),builder));
                        dismiss();
                    }
                }
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the host activity is missing, destroyed or
        // finishing.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }

}
