/*
 * Declares an empty interface in the heartbeat package that has no methods.
 */
package app.heartbeat;

public interface HeartBeatMarker {}
