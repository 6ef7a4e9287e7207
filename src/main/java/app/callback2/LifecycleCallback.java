/*
 * Callback trio for started, paused and stopped lifecycle notifications.
 */
package app.callback2;

public interface LifecycleCallback {
	public void onStarted();

	public void onPaused();

	public void onStopped();
}
