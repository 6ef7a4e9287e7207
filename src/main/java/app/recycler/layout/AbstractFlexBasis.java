/*
 * Declares an empty abstract class; it holds no state and defines no behaviour.
 */
package app.recycler.layout;

public abstract class AbstractFlexBasis {
}
