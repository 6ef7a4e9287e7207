/*
 * Empty class implementing SourceNameEnvironment, a separate interface from NameEnvironment.
 */
package app.env;

public final class DefaultNameEnvironment implements SourceNameEnvironment {
}
