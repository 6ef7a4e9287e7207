/*
 * Declares no members; everything it has comes from extending AbstractHelper.
 */
package app.auth.tasks;

public abstract class ModelLeaf extends AbstractHelper { }
