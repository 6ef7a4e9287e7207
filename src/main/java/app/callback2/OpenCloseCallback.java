/*
 * Callback pair notified when something opens and when it closes.
 */
package app.callback2;

public interface OpenCloseCallback {
	public void onOpen();
	
	public void onClose();
}
