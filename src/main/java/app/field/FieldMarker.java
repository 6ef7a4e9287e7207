/*
 * Empty marker interface in the field package with no members.
 */
package app.field;

public interface FieldMarker {
}
