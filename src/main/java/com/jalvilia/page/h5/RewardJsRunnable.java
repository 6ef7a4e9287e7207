/*
 * Loads the bridge's javascriptStr into the WebView on the UI thread. The script is read when the
 * runnable runs, not when it is posted.
 */
package com.jalvilia.page.h5;

/**
 * Reward ad callback
 */
public class RewardJsRunnable implements Runnable {

    public final RewardJsListener listener;

    public RewardJsRunnable(RewardJsListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        FloorFactory bridge = listener.bridge;
        bridge.view_login_fragment_phone.loadUrl(FloorFactory.getJavascriptStr(bridge));
    }
}
