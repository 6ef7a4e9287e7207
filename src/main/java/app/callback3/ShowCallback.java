/*
 * Marker interface with no methods.
 */
package app.callback3;

public interface ShowCallback {
}
