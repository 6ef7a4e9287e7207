/*
 * Assertion helpers that throw AssertionError with a formatted, prefixed message.
 */
package app.util2;

public abstract class Assertions {

    public static void check(boolean b, String line, Object... args) {
        if (!b) throw failure(line, args);
    }

    /**
     * Throws the error itself, so the throw in check never runs.
     */
    public static AssertionError failure(String line, Object... args) {
        throw new AssertionError(buildMessage(line, args));
    }

    public static String buildMessage(String line, Object... params) {
        return "INTERNAL ASSERTION FAILED: " + String.format(line, params);
    }
}
