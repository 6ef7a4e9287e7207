/*
 * Holds shared constants: an empty State and a PlaceholderModel fallback.
 */
package app.state;

import app.model3.PlaceholderModel;

public abstract class SessionStates {
    public static final State emptyState = new EmptySessionState();
    public static final PlaceholderModel fallbackState = new PlaceholderModel();

}
