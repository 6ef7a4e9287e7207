/*
 * Declares an empty abstract class with no fields or methods.
 */
package stub;

public abstract class EmptyStatusBarUtils {}
