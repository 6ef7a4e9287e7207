/*
 * Declares an empty abstract class with no fields or methods to inherit.
 */
package app.offers;

public abstract class TimeLimitedItemDelegate {
}
