/*
 * Abstract base type, with no members, for events handed to subscribers.
 */
package eventbus;

public abstract class Event {
}
