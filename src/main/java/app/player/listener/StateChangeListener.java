package app.player.listener;

/**
 * Receives the player's state as a plain int code on every change.
 */
public interface StateChangeListener {
    /**
     * Called when player status changed.
     */
    void onStateChanged(int state);
}
