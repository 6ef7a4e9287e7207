/*
 * Bottom sheet that deletes either a message or a paragraph comment, chosen by commentMode, and
 * calls the CommentDeleteListener after a success toast. The three constructors fill different
 * fields: the two-id form leaves commentMode false for message deletion, while the other two take
 * commentMode explicitly. In comment mode a comment object, when present, supplies the ids;
 * otherwise the loose id fields are used. The sheet closes as soon as the request is sent, and the
 * success handler calls dismiss again.
 */
package com.sky.sea.util.dialog;

import lib.app.common.util.ToastUtils2;
import lib.app.common.util.helper.CommentDeleteListener;
import lib.popup.widget.util.ScreenUtils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.novel.jalvilia.R;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.DeleteNovelParagraphCommentRequest;
import com.sky.novel.net.response.MyChapterComment;
import com.sky.sea.net.request.DeleteMessageRequest;

public class BottomDeleteCommentDialog extends BottomPopupView {

    public Activity activity;
    public CommentDeleteListener callback;
    /**
     * Holds the novel id for paragraph deletion and the mId argument for message deletion.
     */
    public String primaryId;
    public String paragraphId;
    /**
     * Holds the comment id for paragraph deletion and the cId argument for message deletion.
     */
    public String secondaryId;
    public String  chapterId;
    public MyChapterComment comment ;
    public boolean commentMode;




    /**
     * commentMode stays false, so confirming deletes a message.
     */
    public BottomDeleteCommentDialog(@NonNull Activity context, String primaryId, String secondaryId, CommentDeleteListener callback) {
        super(context);
        this.activity=context;
        this.primaryId=primaryId;
        this.secondaryId=secondaryId;
        this.callback= callback;
    }
    /**
     * The loose id fields stay null, so in comment mode the comment object must be non-null to
     * supply ids.
     */
    public BottomDeleteCommentDialog(@NonNull Activity context,MyChapterComment comment,boolean commentMode, CommentDeleteListener callback) {
        super(context);
        this.activity=context;
        this.comment=comment;
        this.callback= callback;
        this.commentMode=commentMode;


    }


    /**
     * novelId is stored in primaryId and commentId in secondaryId, and those fields are read back
     * in onConfirmClick.
     */
    public BottomDeleteCommentDialog(@NonNull Activity context, String novelId, String chapterId,String paragraphId,String commentId,boolean commentMode, CommentDeleteListener callback) {
        super(context);
        this.activity=context;
        this.primaryId=novelId;
        this.callback= callback;
        this.chapterId=chapterId;
        this.secondaryId=commentId;
        this.paragraphId=paragraphId;
        this.commentMode=commentMode;

    }




    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delete_comment_layout;
    }

    @Override
    public BasePopupView show() {
        // Only show while the host activity is still alive
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        super.show();
        return this;
    }
    @Override
    public void onCreate() {
        super.onCreate();

        LinearLayout llDelete = (LinearLayout) findViewById(R.id.ll_comment_delete);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel_dialog);
        tvCancel.setOnClickListener(this::onCancelClick);
        llDelete.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (!commentMode) {
            // secondaryId is passed first as cId and primaryId second as mId. With the two-id
            // constructor, that means its third argument leads.
            deleteMessage(secondaryId, primaryId);
        }
        else {
            if (comment!=null) {
                // Unlike DeleteChapterCommentDialog, the comment's novel id is sent here rather
                // than an empty string.
                deleteParagraphComment("" + comment.novelId, "" + comment.chapterId, comment.paragraphId, "" + comment.getCommendId());
            }else {
                deleteParagraphComment(primaryId, chapterId, paragraphId, secondaryId);
            }

        }


        // Closes without waiting for the server. The request callbacks still run afterwards, using
        // the stored activity and listener.
        dismiss();
    }


    public final void deleteMessage(String cId, String mId) {
        DeleteMessageRequest request = new DeleteMessageRequest(cId, mId);
        PostEngine.request(request, activity, new RtReqCallBack<Object>() {
            @Override
            public void onFail() {
                super.onFail();

            }
            @Override
            public void onSuccess(Object data) {
                ToastUtils2.showToast(activity, R.string.delete_success);
                // The listener is called only after the server confirms the deletion.
                callback.onDeleted();

                dismiss();
            }
        });
    }


    public final void deleteParagraphComment(String novelId, String chapterId,String paragraphId, String commentId) {
        PostEngine.request(new DeleteNovelParagraphCommentRequest(novelId, chapterId, paragraphId,commentId), activity, new RtReqCallBack<Object>() {
            @Override
            public void onFail() {
                super.onFail();
            }

            @Override
            public void onSuccess(Object data) {

                ToastUtils2.showToast(activity, R.string.delete_success);
                callback.onDeleted();
                dismiss();
            }
        });
    }
    @Override
    public int getMaxWidth() {
        // The factor 1f means the full screen width, for example 1080 on a 1080-pixel screen,
        // unless a maxWidth is configured.
        return popupInfo.maxWidth == 0 ? (int) (ScreenUtils.getScreenWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }


}
