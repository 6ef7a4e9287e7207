/*
 * Empty interface with no methods; implementing it only tags a class.
 */
package app.player.listener;

public interface PlayerCallbackMarker {
}
