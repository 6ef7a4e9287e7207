/*
 * Static holder exposing one ClassPathNameEnvironment as the default NameEnvironment.
 */
package app.env;

public abstract class NameEnvironments {

    /** Shared default instance. */
    public static final NameEnvironment DEFAULT = new ClassPathNameEnvironment();
}
