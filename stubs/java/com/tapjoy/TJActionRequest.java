// Stand-in for the Tapjoy SDK (com.tapjoy), not served by the registry: action request.
package com.tapjoy;

public interface TJActionRequest {
    String getRequestId();
    String getToken();
    void completed();
    void cancelled();
}
