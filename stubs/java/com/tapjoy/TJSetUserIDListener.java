// Stand-in for the Tapjoy SDK (com.tapjoy), not served by the registry: user-id listener.
package com.tapjoy;

public interface TJSetUserIDListener {
    void onSetUserIDSuccess();
    void onSetUserIDFailure(String error);
    void onSetUserIDFailure(int code, String error);
}
