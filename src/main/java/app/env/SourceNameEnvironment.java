/*
 * Marker interface with no methods, not derived from NameEnvironment; DefaultNameEnvironment
 * implements it.
 */
package app.env;

public interface SourceNameEnvironment {
}
