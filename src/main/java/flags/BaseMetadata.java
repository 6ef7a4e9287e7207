/*
 * Declares an empty abstract metadata base class with no members.
 */
package flags;

public abstract class BaseMetadata {}
