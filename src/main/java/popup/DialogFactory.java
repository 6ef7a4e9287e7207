package popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * The app's entry to XPopup: global popup colours and a builder whose options and popup are
 * handed to XPopup.Builder. The callers name the same option in several ways; each name below
 * is one of them.
 */
public abstract class DialogFactory {

    public static void setShadowBgColor(int color) {
        XPopup.setShadowBgColor(color);
    }

    public static void setStatusBarColor(int color) {
        XPopup.setStatusBarBgColor(color);
    }

    public static class DialogBuilder {
        private final XPopup.Builder builder;

        public DialogBuilder(Context context) {
            builder = new XPopup.Builder(context);
        }

        /** Whether the back key closes the popup. */
        public DialogBuilder dismissOnBackPressed(boolean b) { builder.dismissOnBackPressed(b); return this; }

        public DialogBuilder setDismissOnBackPressed(boolean b) { return dismissOnBackPressed(b); }

        public DialogBuilder setBackDismiss(boolean b) { return dismissOnBackPressed(b); }

        public DialogBuilder setCancelable(boolean b) { return dismissOnBackPressed(b); }

        public DialogBuilder cancelable(boolean b) { return dismissOnBackPressed(b); }

        public DialogBuilder setCancel(boolean b) { return dismissOnBackPressed(b); }

        /** Whether a touch outside the popup closes it. */
        public DialogBuilder dismissOnTouchOutside(boolean b) { builder.dismissOnTouchOutside(b); return this; }

        public DialogBuilder setDismissOnTouchOutside(boolean b) { return dismissOnTouchOutside(b); }

        public DialogBuilder setOutsideDismiss(boolean b) { return dismissOnTouchOutside(b); }

        public DialogBuilder setCanceledOnTouchOutside(boolean b) { return dismissOnTouchOutside(b); }

        public DialogBuilder cancelOnTouchOutside(boolean b) { return dismissOnTouchOutside(b); }

        public DialogBuilder isTouchOutSide(boolean b) { return dismissOnTouchOutside(b); }

        /** Whether the screen behind the popup is shaded. */
        public DialogBuilder hasShadowBg(boolean b) { builder.hasShadowBg(b); return this; }

        public DialogBuilder setHasShadow(boolean b) { return hasShadowBg(b); }

        public DialogBuilder dimBackground(boolean b) { return hasShadowBg(b); }

        public DialogBuilder enableDrag(boolean b) { builder.enableDrag(b); return this; }

        public DialogBuilder setDragEnabled(boolean b) { return enableDrag(b); }

        public DialogBuilder isDestroyOnDismiss(boolean b) { builder.isDestroyOnDismiss(b); return this; }

        public DialogBuilder destroyOnDismiss(boolean b) { return isDestroyOnDismiss(b); }

        /** Whether the popup's own confirm and cancel buttons close it. */
        public DialogBuilder setAutoDismiss(boolean b) { builder.autoDismiss(b); return this; }

        public DialogBuilder setPopupPosition(PopupPosition position) { builder.popupPosition(position); return this; }

        /** The view an attached popup is placed against. */
        public DialogBuilder attachView(View view) { builder.atView(view); return this; }

        public DialogBuilder offsetX(int x) { builder.offsetX(x); return this; }

        public DialogBuilder offsetY(int y) { builder.offsetY(y); return this; }

        public DialogBuilder setMaxWidth(int width) { builder.maxWidth(width); return this; }

        public DialogBuilder setPopupCallback(XPopupCallback callback) { builder.setPopupCallback(callback); return this; }

        public DialogBuilder setCallback(XPopupCallback callback) { return setPopupCallback(callback); }

        public DialogBuilder setDismissListener(XPopupCallback callback) { return setPopupCallback(callback); }

        /** Gives the options to the popup, which the caller then shows. */
        public BasePopupView asCustom(BasePopupView popupView) { return builder.asCustom(popupView); }

        public BasePopupView withDialog(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView setDialog(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView withPopup(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView create(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView setCustomDialog(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView setPopup(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView setCustomPopup(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView setCustomView(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView setPopupView(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView setContent(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView content(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView setView(BasePopupView popupView) { return asCustom(popupView); }
    }

    /** The same builder under its shorter name. */
    public static class Builder extends DialogBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
