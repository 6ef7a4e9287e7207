/*
 * Abstract holder of a static warmUp method whose body is empty.
 */
package app.util;

public abstract class TraceUtils {
    public static void warmUp() {
    }
}
