/*
 * Builds a paragraph-comment delete request from a centered confirm popup and sends it. When the
 * server reports success, it shows a toast, runs the caller's callback and then closes. The ids
 * come either from a whole comment object or from four loose id fields, and the object wins when
 * it is set. Cancel only closes the popup.
 */
package com.sky.sea.util.dialog;

import com.jalvilia.util.ToastUtils2;
import app.callback.ActionCallback;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.sky.novel.net.PostEngine;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.page.myComment.entity.DeleteNovelParagraphCommentRequest;
import com.jalvilia.page.myComment.entity.MyChapterComment;

/**
 * Centered confirm dialog for deleting a paragraph comment, shown over the activity its constructor
 * takes. callback and the ids must be assigned through the public fields before showing.
 */
public class DeleteChapterCommentDialog extends CenterPopupView {

    /**
     * Serves as the popup host, as the context for the request and as the context for the success
     * toast.
     */
    public  Activity activity;
    public  ActionCallback callback;

    public String commentId;
    public String  chapterId;
    /**
     * When non-null, this takes precedence over novelId, chapterId, paragraphId and commentId in
     * deleteComment.
     */
    public MyChapterComment comment ;

    public DeleteChapterCommentDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }
    public String paragraphId;


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_comment_common;
    }


    public String novelId;

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_cancel = findViewById(R.id.cancel_tv);
        TextView tv_ok = findViewById(R.id.ok_tv);
        TextView tv_title = findViewById(R.id.dialog_title_tv);
        // The button and title strings come from the com.belsavan.easyad resource class, while the
        // view ids come from the app's own R.
        tv_ok.setText(getResources().getString(com.belsavan.easyad.R.string.delete));
        tv_cancel.setText(getResources().getString(com.belsavan.easyad.R.string.cancel));
        tv_title.setText(getResources().getString(com.belsavan.easyad.R.string.delete_this_comment));
        tv_ok.setOnClickListener(this::onConfirmClick);
        tv_cancel.setOnClickListener(this::onCancelClick);

    }

    private void onCancelClick(View view) {
        dismiss();

    }

    private void onConfirmClick(View view) {
        deleteComment();
    }


    public final void deleteComment() {
        DeleteNovelParagraphCommentRequest request;
        if (comment!=null){
            // The novel id goes out as an empty string. String concatenation turns the chapter and
            // comment ids into text whatever their type, so a chapterId of 12 is sent as "12".
            request  = new DeleteNovelParagraphCommentRequest("", "" + comment.chapterId, comment.paragraphId, "" + comment.getCommendId());

        }else {
            // Any loose id field the caller never assigned is passed as null.
            request  = new DeleteNovelParagraphCommentRequest(novelId, chapterId, paragraphId,commentId);


        }
        // The request is asynchronous and the popup stays open meanwhile. On failure nothing here
        // closes it, so the user can retry or cancel.
        PostEngine.request(request, activity, new RtReqCallBack<Object>() {
            @Override
            public void onFail() {
                super.onFail();
            }

            @Override
            public void onSuccess(Object data) {
                ToastUtils2.show(activity, R.string.delete_success);
                // The callback runs before dismiss, while the popup is still attached.
                callback.invoke();
                dismiss();
            }
        });
    }


}
