/*
 * Declares an empty interface in the gesture package, with no methods declared.
 */
package view.gesture;

public interface GestureMarkerF {}
