package com.jalvilia.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Sets the reading screen's window brightness from a 0..100 progress value.
 */
public class BrightnessUtil {

    public static void setBrightness(Activity activity, int progress) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = progress / 100f;
        activity.getWindow().setAttributes(lp);
    }
}
