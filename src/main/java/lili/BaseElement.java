/*
 * Empty abstract base class with no members.
 */
package lili;

public abstract class BaseElement {
}
