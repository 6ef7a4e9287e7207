/*
 * Abstract subtype of StringBackedModel adding nothing beyond the inherited string field.
 */
package app.auth.tasks;

public abstract class StringBackedOtherType extends StringBackedModel { }
