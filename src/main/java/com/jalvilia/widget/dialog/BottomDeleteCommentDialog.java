/*
 * Shows a bottom sheet that asks the user to confirm deleting a comment, then sends the delete
 * request for either a book comment or a paragraph comment in a chapter. Which request goes out
 * depends on hasChapterComment and on which constructor filled the id fields. When the network
 * callback reports success, it shows a toast, dismisses, and invokes actionCallback so the caller
 * can react. show() refuses to open over a destroyed or finishing activity.
 */
package com.jalvilia.widget.dialog;

import app.callback.ActionCallback;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.novel.jalvilia.R;
import com.jalvilia.net.J2KCallBack;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.myComment.entity.MyChapterComment;
import com.jalvilia.util.ToastUtils2;

public class BottomDeleteCommentDialog extends BottomPopupView {

    public Activity activity;
    public String bookId;
    /**
     * In the seven-argument constructor this holds the reUserId argument, which is later passed as
     * the comment id of a paragraph deletion.
     */
    public String commendId;
    public String chapterId;
    public String chapterCommentId;
    public MyChapterComment myChapterComment;
    public boolean hasChapterComment;

    public ActionCallback actionCallback;

    /**
     * Leaves hasChapterComment false, so confirming always deletes a book comment.
     */
    public BottomDeleteCommentDialog(Activity context, String bookId, String commendId, ActionCallback actionCallback) {
        super(context);
        this.activity = context;
        this.bookId = bookId;
        this.commendId = commendId;
        this.actionCallback = actionCallback;
    }

    /**
     * All ids for the paragraph deletion come from the entity, so the separate id fields stay
     * null.
     */
    public BottomDeleteCommentDialog(Activity context, MyChapterComment myChapterComment, boolean hasChapterComment, ActionCallback actionCallback) {
        super(context);
        this.activity = context;
        this.myChapterComment = myChapterComment;
        this.actionCallback = actionCallback;
        this.hasChapterComment = hasChapterComment;
    }

    /**
     * Stores novelId in chapterId and reUserId in commendId. A paragraph deletion then sends
     * (bookId, chapterId, chapterCommentId, commendId), so chapterCommentId fills the paragraph id
     * slot.
     */
    public BottomDeleteCommentDialog(Activity context, String bookId, String novelId, String chapterCommentId, String reUserId, boolean hasChapterComment, ActionCallback actionCallback) {
        super(context);
        this.activity = context;
        this.bookId = bookId;
        this.actionCallback = actionCallback;
        this.chapterId = novelId;
        this.commendId = reUserId;
        this.chapterCommentId = chapterCommentId;
        this.hasChapterComment = hasChapterComment;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delete_comment_layout;
    }

    @Override
    public int getMaxWidth() {
        // A popupInfo.maxWidth of 0 means no width was configured, so the value from XPopupUtils is
        // used in full.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (!hasChapterComment){
            deleteBookComment(commendId,bookId);
        }else {
            // Prefers the entity when one was given and falls back to the individually stored ids
            // otherwise.
            if (myChapterComment!=null){
                deleteParagraphComment(myChapterComment.novelId+"",myChapterComment.chapterId+"",myChapterComment.paragraphId,myChapterComment.getCommendId()+"");
            }else {
                deleteParagraphComment(bookId,chapterId,chapterCommentId,commendId);
            }
        }
        // Dismisses at once without waiting for the request; the success callbacks call dismiss
        // again.
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final LinearLayout llDelete = findViewById(R.id.ll_comment_delete);
        final TextView tvClose = findViewById(R.id.tv_cancel_dialog);

        tvClose.setOnClickListener(view -> onCancelClick(view));
        llDelete.setOnClickListener(view -> onConfirmClick(view));
    }

    /**
     * Reacts only to a Boolean result. A null result or any other type produces no toast and no
     * callback.
     */
    public final void deleteParagraphComment(String bookId,String chapterId, String paragraphId, String commendId) {
        JavaToKotlinNet.INSTANCE.deleteNovelParagraphComment(bookId,chapterId, paragraphId, commendId, new J2KCallBack() {

            @Override
            public void backT(Object t) {
                if (t == null) {
                    return;
                }
                if (t instanceof Boolean) {
                    ToastUtils2.showLong(activity, R.string.delete_success);
                    dismiss();
                    actionCallback.invoke();
                }
            }
        });
    }

    public final void deleteBookComment(String commentId,String bookId){
        JavaToKotlinNet.INSTANCE.deleteBookComment(commendId,bookId,t -> {
            onDeleteSuccess(t);
        });

    }

    /**
     * Any non-null result counts as success here, unlike the Boolean check in
     * deleteParagraphComment.
     */
    public final void onDeleteSuccess(Object t) {
        if (t == null) {
            return;
        }
        ToastUtils2.showLong(activity, R.string.delete_success);
        dismiss();
        actionCallback.invoke();
    }


    @Override
    public BasePopupView show() {
        // Returns null instead of the popup, so callers that chain on the result must handle null.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }
}
