package com.novel.jalvilia.testing;

import android.app.Activity;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

/** Popups of the XPopup stand-in: they show in their activity's decor view, not in a Dialog window. */
public final class Popups {
    private Popups() {
    }

    /** The latest popup shown over the activity, or null. */
    public static BasePopupView latest(Activity activity) {
        return with(activity, 0);
    }

    /** The latest popup shown over the activity that holds the view viewId (0: any), or null. */
    public static BasePopupView with(Activity activity, int viewId) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView && (viewId == 0 || decor.getChildAt(i).findViewById(viewId) != null))
                return (BasePopupView) decor.getChildAt(i);
        }
        return null;
    }
}
