/*
 * Appends both strings to the given builder, changing it, and returns its whole text.
 */
package app.telemetry;

public abstract class StringBuilderUtils {
    public static String appendBoth(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
