// Stand-in for XPopup 2.x (com.lxj.xpopup, li-xiaojun), not served: the popup builder.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    private static int shadowBgColor = 0x7F000000;

    /** The colour of the shadow behind every popup. */
    public static void setShadowBgColor(int color) { shadowBgColor = color; }

    public static int getShadowBgColor() { return shadowBgColor; }

    /** The status bar colour of a popup's own window; popups here show in the activity's window, so it has none. */
    public static void setStatusBarBgColor(int color) { }

    public static class Builder {
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(Boolean b) { info.isDismissOnBackPressed = b; return this; }

        public Builder dismissOnTouchOutside(Boolean b) { info.isDismissOnTouchOutside = b; return this; }

        public Builder hasShadowBg(Boolean b) { info.hasShadowBg = b; return this; }

        /**
         * Stored but never read: every popup takes the global shadow colour, unlike XPopup, where
         * this sets the colour for this popup.
         */
        public Builder shadowBgColor(int color) { info.shadowBgColor = color; return this; }

        public Builder enableDrag(boolean b) { info.enableDrag = b; return this; }

        public Builder isDestroyOnDismiss(boolean b) { info.isDestroyOnDismiss = b; return this; }

        public Builder autoDismiss(Boolean b) { info.autoDismiss = b; return this; }

        /**
         * Nothing here reads this or autoOpenSoftInput, so no popup moves above the soft keyboard
         * or opens it on show, as XPopup's do.
         */
        public Builder moveUpToKeyboard(Boolean b) { info.isMoveUpToKeyboard = b; return this; }

        public Builder autoOpenSoftInput(Boolean b) { info.autoOpenSoftInput = b; return this; }

        public Builder atView(View v) { info.atView = v; return this; }

        public Builder popupPosition(PopupPosition p) { info.popupPosition = p; return this; }

        public Builder popupAnimation(PopupAnimation a) { info.popupAnimation = a; return this; }

        public Builder offsetX(int x) { info.offsetX = x; return this; }

        public Builder offsetY(int y) { info.offsetY = y; return this; }

        public Builder maxWidth(int w) { info.maxWidth = w; return this; }

        public Builder maxHeight(int h) { info.maxHeight = h; return this; }

        public Builder popupWidth(int w) { info.popupWidth = w; return this; }

        public Builder popupHeight(int h) { info.popupHeight = h; return this; }

        public Builder setPopupCallback(XPopupCallback cb) { info.xPopupCallback = cb; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
