// Stand-in for XPopup 2.x (com.lxj.xpopup), not served: lifecycle callbacks of a popup.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    default void onCreated(BasePopupView popupView) {}

    default void beforeShow(BasePopupView popupView) {}

    default void onShow(BasePopupView popupView) {}

    default void beforeDismiss(BasePopupView popupView) {}

    default void onDismiss(BasePopupView popupView) {}

    /** True when the callback handled the back press. */
    default boolean onBackPressed(BasePopupView popupView) { return false; }

    default void onKeyBoardStateChanged(BasePopupView popupView, int height) {}

    default void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {}

    default void onClickOutside(BasePopupView popupView) {}
}
