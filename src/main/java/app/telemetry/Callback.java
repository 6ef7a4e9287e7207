/*
 * Two-way completion contract: one method for failure, one for success.
 */
package app.telemetry;

public interface Callback {
    void onError(Exception exception);

    void onSuccess(Object object);
}
