/*
 * Declares an empty abstract key type that the sort comparators cast their arguments to.
 */
package util.sort;

public abstract class SortKey {
}
