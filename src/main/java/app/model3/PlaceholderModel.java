/*
 * Final, empty class with no members, so it cannot be subclassed.
 */
package app.model3;

public final class PlaceholderModel {
}
