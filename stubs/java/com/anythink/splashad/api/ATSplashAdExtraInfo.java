// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: splash dismiss info.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    public int getDismissType() { return 0; }
}
