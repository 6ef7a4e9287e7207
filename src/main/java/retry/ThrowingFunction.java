/*
 * A one-argument function whose apply may throw any Throwable.
 */
package retry;

public interface ThrowingFunction {
    Object apply(Object input) throws Throwable;
}
