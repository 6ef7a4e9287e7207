// Stand-in for the Tapjoy SDK (com.tapjoy), not served by the registry: connect listener.
package com.tapjoy;

public abstract class TJConnectListener {
    public void onConnectSuccess() {}
    public void onConnectFailure(int code, String message) {}
}
