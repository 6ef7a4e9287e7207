// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: advertiser-info action.
package com.anythink.core.api;

import android.view.View;

public interface IATAdvertiserInfoOperate {
    void showAdvertiserInfoDialog(View view, boolean isClickable);
}
