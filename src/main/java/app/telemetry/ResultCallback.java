/*
 * Completion contract: onException for failure, onResult for the produced object.
 */
package app.telemetry;

public interface ResultCallback {
    void onException(Exception exception);

    void onResult(Object object);
}
