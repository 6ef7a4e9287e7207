package app.telemetry;

/**
 * This is the callback interface implemented by the clients. The success case is invoked
 * with the Http result object.
 */
public interface ResponseCallback {

    /**
     * Implement this callback to receive the success result.
     *
     * @param result success result object
     */
    void onSuccess(HttpResult result);

    /**
     * Implement this callback to receive errors.
     *
     * @param e for any error
     */
    void onError(Exception e);
}
