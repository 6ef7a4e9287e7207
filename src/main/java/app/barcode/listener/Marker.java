/*
 * Declares an empty interface with no methods for types to implement.
 */
package app.barcode.listener;

public interface Marker {
}
