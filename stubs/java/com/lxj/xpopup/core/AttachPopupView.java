// Stand-in for XPopup 2.x (com.lxj.xpopup), not served: a popup placed below (or, for
// PopupPosition.Top, above) popupInfo.atView, moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
        popupInfo.hasShadowBg = false;
    }

    @Override
    public BasePopupView show() {
        View at = popupInfo.atView;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        if (at != null) {
            int[] xy = new int[2];
            at.getLocationOnScreen(xy);
            lp.leftMargin = xy[0] + popupInfo.offsetX;
            if (isShowUpToTarget()) {
                lp.gravity = Gravity.BOTTOM | Gravity.START;
                lp.bottomMargin = getResources().getDisplayMetrics().heightPixels - xy[1] - popupInfo.offsetY;
            } else {
                lp.topMargin = xy[1] + at.getHeight() + popupInfo.offsetY;
            }
        }
        container.setLayoutParams(lp);
        return super.show();
    }

    protected boolean isShowUpToTarget() {
        // XPopup also shows the popup above when there is too little room below; here only
        // PopupPosition.Top does.
        return popupInfo.popupPosition == PopupPosition.Top;
    }
}
