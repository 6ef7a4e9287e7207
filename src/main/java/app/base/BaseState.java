/*
 * Empty abstract type without members; only concrete subclasses can be created.
 */
package app.base;

public abstract class BaseState {
}
