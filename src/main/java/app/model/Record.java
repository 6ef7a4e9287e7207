/*
 * Declares an abstract class with no members, so subclasses inherit nothing from it.
 */
package app.model;

public abstract class Record {
}
