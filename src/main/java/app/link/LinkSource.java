/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package app.link;

public interface LinkSource {
}
