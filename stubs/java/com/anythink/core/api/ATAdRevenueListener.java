// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: revenue listener.
package com.anythink.core.api;

public interface ATAdRevenueListener {
    void onAdRevenuePaid(ATAdInfo atAdInfo);
}
