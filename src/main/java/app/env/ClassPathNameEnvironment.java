/*
 * Empty implementation of NameEnvironment; NameEnvironments.DEFAULT holds one instance of it.
 */
package app.env;

public final class ClassPathNameEnvironment implements NameEnvironment {
}
