/*
 * Empty abstract base class with no fields or methods of its own.
 */
package app.auth.tasks;

public abstract class BaseTokenHolder { }
