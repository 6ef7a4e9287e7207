/*
 * Abstract TypeCollector subtype that adds nothing; ElementCollector builds on it.
 */
package app.search;

public abstract class BaseTypeCollector extends TypeCollector {
}
