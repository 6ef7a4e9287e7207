/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package app.util2;

public interface Sentinel {
}
