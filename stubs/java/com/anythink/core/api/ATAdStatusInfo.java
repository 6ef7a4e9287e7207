// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: ad status.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() { return ready; }
    public boolean isLoading() { return false; }
}
