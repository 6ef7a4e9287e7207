// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: SDK entry. init does nothing; no ad ever fills.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private ATSDK() {}

    public static void init(Context context, String appId, String appKey) {}
}
