/*
 * Ends the card sign-in dialog flow: once the popup it is attached to is dismissed, the fragment's
 * list scrolls back to its default item.
 */
package com.jalvilia.page.task;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class CardPopDismissListener extends SimpleCallback {
    private final TaskCenterFragment fragment;

    public CardPopDismissListener(TaskCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        fragment.scrollToDefaultPosition(fragment.getRecyclerView());
    }
}
