/*
 * Callback receiving a single result object when an operation completes.
 */
package app.callback2;

public interface CompleteCallback {
	public void onComplete(Object result);
}
