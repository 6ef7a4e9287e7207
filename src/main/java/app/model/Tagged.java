/*
 * Declares an empty interface with no methods; SimpleRecord implements it.
 */
package app.model;

public interface Tagged {
}
