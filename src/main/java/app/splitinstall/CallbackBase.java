/*
 * Declares an empty abstract base type that has no members or behavior.
 */
package app.splitinstall;

public abstract class CallbackBase {
}
