/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.auth.tasks;

public abstract class AbstractSupport {}
