/*
 * Returns a fresh StringBuilder already holding the given text.
 */
package app.telemetry;

public abstract class StringBuilders {
    public static StringBuilder newBuilder(String value) {
        StringBuilder next = new StringBuilder();
        return next.append(value);
    }
}
