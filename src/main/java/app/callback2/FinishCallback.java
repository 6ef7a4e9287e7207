/*
 * Callback with one no-argument method, signalled when something finishes.
 */
package app.callback2;

public interface FinishCallback {
	public void onFinished();
}
