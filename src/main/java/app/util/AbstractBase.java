/*
 * Empty abstract base class with no fields or methods.
 */
package app.util;

public abstract class AbstractBase {
}
