/*
 * Abstract holder of a static setup method whose body is empty.
 */
package app.util;

public abstract class LoggerUtils {
    public static void setup() {
    }
}
