/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package app.offers;

public abstract class PlaceholderG {}
