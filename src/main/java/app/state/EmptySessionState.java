/*
 * State implementation with no data; SessionStates keeps one shared instance as emptyState.
 */
package app.state;

public final class EmptySessionState implements State {
    public EmptySessionState() {
    }
}
