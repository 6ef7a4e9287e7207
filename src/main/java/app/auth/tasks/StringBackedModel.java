/*
 * Abstract base whose only state is one public, mutable String field.
 */
package app.auth.tasks;

public abstract class StringBackedModel {
    public String stringValue;
}
