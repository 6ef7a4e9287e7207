/*
 * Abstract holder of a static dispose method whose body is empty.
 */
package app.util;

public abstract class SystemUtils {
    public static void dispose() {
    }
}
