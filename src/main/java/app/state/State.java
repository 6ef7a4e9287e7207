/*
 * Marker interface with no methods, implemented by EmptySessionState.
 */
package app.state;

public interface State
{
}
