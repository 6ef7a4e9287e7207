/*
 * Confirm popup that deletes a message identified by two ids, then reports success through a
 * callback and closes. Its constructor gives the base no context, so activity, callback, primaryId
 * and secondaryId are fields the creator fills before use. Confirm forwards the two ids unchanged,
 * and unlike the chapter-comment dialog it shows no toast on success.
 */
package com.sky.sea.util.dialog;

import app.callback.ActionCallback;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.sky.novel.net.PostEngine;
import com.jalvilia.page.read.RtReqCallBack;
import com.sky.sea.net.request.DeleteMessageRequest;

public class DeleteCommentDialog extends CenterPopupView {

  public  Activity activity;
   public ActionCallback callback;

    public String primaryId;
    public String secondaryId;
    /**
     * Protected, so only subclasses and same-package code can construct it. The base receives null
     * instead of a context.
     */
    protected DeleteCommentDialog() {
        super(null);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_comment_common;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_cancel = findViewById(R.id.cancel_tv);
        TextView tv_ok = findViewById(R.id.ok_tv);
        TextView tv_title = findViewById(R.id.dialog_title_tv);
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
        // primaryId becomes cId and secondaryId becomes mId, in that order, in the
        // DeleteMessageRequest.
        deleteMessage(primaryId,secondaryId);

    }


    public final void deleteMessage(String cId, String mId) {
        DeleteMessageRequest request = new DeleteMessageRequest(cId, mId);
        // Only onSuccess closes the popup. A failed request leaves it open for another try or a
        // cancel.
        PostEngine.request(request, activity, new RtReqCallBack<Object>() {
            @Override
            public void onFail() {
                super.onFail();

            }
            @Override
            public void onSuccess(Object data) {
                 callback.invoke();

                dismiss();
            }
        });
    }

}
