/*
 * Abstract holder of a static release method whose body is empty.
 */
package app.util;

public abstract class ThreadUtils {
    public static void release() {
    }
}
