/*
 * Abstract subclass of AbstractHelper that adds no members of its own.
 */
package app.auth.tasks;

public abstract class ModelBranch extends AbstractHelper { }
