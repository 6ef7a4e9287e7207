/*
 * Listener for the comment dialog that does nothing: the constructor ignores its argument and both
 * callbacks are empty.
 */
package com.sky.novel.adaper;

import com.jalvilia.widget.dialog.ActionListener;

public class CommentDialogCallBack implements ActionListener {
    public CommentDialogCallBack(RewardDialogCallBack rewardDialogCallBack) {

    }

    @Override
    public void justClose() {

    }

    @Override
    public void add(int num) {

    }
}
