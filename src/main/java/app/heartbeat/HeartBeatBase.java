/*
 * Declares an empty abstract type in the heartbeat package, with no members.
 */
package app.heartbeat;

public abstract class HeartBeatBase {
}
