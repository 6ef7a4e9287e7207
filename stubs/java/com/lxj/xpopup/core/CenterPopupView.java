// Stand-in for XPopup 2.x (com.lxj.xpopup), not served: a popup centred on the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer = container;

    public CenterPopupView(Context context) {
        super(context);
    }
}
