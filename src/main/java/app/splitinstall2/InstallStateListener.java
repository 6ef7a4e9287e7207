/*
 * Callbacks for an install that ends in success, in failure with an error code, or in
 * cancellation.
 */
package app.splitinstall2;

public interface InstallStateListener
{
    void onSuccess();

    void onFailure(int errorCode);

    void onCancel();
}
