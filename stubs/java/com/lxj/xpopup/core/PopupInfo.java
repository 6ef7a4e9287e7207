// Stand-in for XPopup 2.x (com.lxj.xpopup), not served: the options a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true, isDismissOnTouchOutside = true, hasShadowBg = true;
    public Boolean autoOpenSoftInput = false, isMoveUpToKeyboard = true, autoDismiss = true;
    /**
     * Nothing here reads enableDrag, so no popup can be dragged closed as in XPopup.
     */
    public boolean enableDrag = true, isDestroyOnDismiss;
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
    public int maxWidth, maxHeight, popupWidth, popupHeight, offsetX, offsetY;
    public int shadowBgColor;

    public View getAtView() {
        return atView;
    }
}
