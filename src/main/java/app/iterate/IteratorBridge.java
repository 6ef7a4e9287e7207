/*
 * Joins raw Iterable and Iterator in one type and adds no members.
 */
package app.iterate;

import java.util.Iterator;

public interface IteratorBridge extends Iterable, Iterator {
}
