/*
 * Callbacks the paragraph comment popup uses to hand back the typed text and to report a comment
 * that was sent.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

//评论弹窗回调
public interface CommentDialogListener {

    public void saveComment(String comment);

    public void commitSuccess();

}
