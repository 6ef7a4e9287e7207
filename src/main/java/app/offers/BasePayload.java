/*
 * Empty abstract base class with no members; it only supplies a supertype.
 */
package app.offers;

public abstract class BasePayload {
}
