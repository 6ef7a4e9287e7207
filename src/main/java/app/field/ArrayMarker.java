/*
 * Empty marker interface that ArrayField implements to tag array-typed fields.
 */
package app.field;

public interface ArrayMarker {
}
