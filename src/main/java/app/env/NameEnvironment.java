/*
 * Marker interface with no methods; ClassPathNameEnvironment implements it.
 */
package app.env;

public interface NameEnvironment {
}
