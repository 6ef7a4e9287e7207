// Stand-in for the Fyber Offer Wall SDK 9.x (com.fyber), not served by the registry: SDK start. Starting records the ids only; no offer wall is ever available.
package com.fyber;

import android.app.Activity;

public class Fyber {
    private final String appId;
    private String userId;

    private Fyber(String appId) {
        this.appId = appId;
    }

    public static Fyber with(String appId, Activity activity) {
        return new Fyber(appId);
    }

    public Fyber withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Settings start() {
        return new Settings();
    }

    public static class Settings {
    }
}
