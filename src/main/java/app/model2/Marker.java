/*
 * Empty marker interface with no methods or constants to implement.
 */
package app.model2;

@SuppressWarnings("unused")
public interface Marker {

}
