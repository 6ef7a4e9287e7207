/*
 * Ends the chips reward dialog flow: once that popup is dismissed, the fragment's list scrolls
 * back to its default item through scrollToDefaultPosition.
 */
package com.jalvilia.page.task;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class RewardPopDismissListener extends SimpleCallback {
    private final TaskCenterFragment fragment;

    public RewardPopDismissListener(TaskCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        fragment.scrollToDefaultPosition(fragment.getRecyclerView());
    }
}
