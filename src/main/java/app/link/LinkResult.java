/*
 * Declares an empty interface with no methods; resolve declares it as its return type.
 */
package app.link;

public interface LinkResult {
}
