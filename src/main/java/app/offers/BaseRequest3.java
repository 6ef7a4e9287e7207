/*
 * Declares an empty abstract base class; subclasses inherit nothing from it.
 */
package app.offers;

public abstract class BaseRequest3 {
}
