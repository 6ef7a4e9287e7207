package app.fyber;

import com.fyber.requesters.RequestError;

/**
 * Listener notified when a request fails.
 */
@FunctionalInterface
public interface ErrorListener {

    /**
     * Called when the request return a errorCode.
     *
     * @param error the error description.
     */
    void onError(RequestError error);
}
