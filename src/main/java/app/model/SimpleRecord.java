/*
 * Declares a final class with no members that implements Tagged and cannot be subclassed.
 */
package app.model;

public final class SimpleRecord implements Tagged {
}
