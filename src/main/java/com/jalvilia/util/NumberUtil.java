package com.jalvilia.util;

/**
 * Numeric helpers: safe integer parsing and count formatting with a {@code 99+} cap.
 */
public abstract class NumberUtil {

    /**
     * Returns the decimal string for {@code count} when it is 99 or below, otherwise
     * returns the given {@code maxOver99Text} (for example {@code "99+"}).
     *
     * @param count        Count value.
     * @param maxOver99Text Text to show when {@code count > 99}.
     * @return {@code String.valueOf(count)} or {@code maxOver99Text}.
     */
    public static String formatCountOr(int count, String maxOver99Text) {
        if (count <= 99) {
            return String.valueOf(count);
        }
        return maxOver99Text;
    }

    /**
     * Parses a string as an {@code int}, returning {@code 0} on any parsing failure
     * (including {@code null} input or empty strings).
     *
     * @param value Text to parse; may be {@code null}.
     * @return The parsed integer, or {@code 0} if the input is missing or malformed.
     */
    public static int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Formats a count for compact display: the number itself when {@code <= 99},
     * otherwise the literal {@code "99+"} placeholder.
     *
     * @param count Count value.
     * @return Either {@code String.valueOf(count)} or {@code "99+"}.
     */
    public static String formatCapped(int count) {
        return formatCountOr(count, "99+");
    }
}
