/*
 * Receives loading progress as one float percentage per call.
 */
package app.imageload;

public interface ProgressListener {

    void onProgress(float percentage);
}
