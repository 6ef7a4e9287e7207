/*
 * Null-tolerant string checks and conversions in which whitespace-only strings count as empty,
 * plus a URI check built on them.
 */
package strings;

import java.net.URI;

public abstract class StringUtils {

    public static boolean isEmpty(final String str) {
        return str == null || str.trim().equals("");
    }

    public static boolean isValidUri(final String uriStr) {
        if (isEmpty(uriStr)) {
            return false;
        }

        URI uri;
        try {
            uri = URI.create(uriStr);
        } catch (IllegalArgumentException exception) {
            return false;
        }

        // A scheme is required: "example.com" parses but has none, so it is rejected, while "a:b"
        // passes; text that URI.create rejects, such as "a b", also returns false.
        return isNotEmpty(uri.getScheme());
    }

    public static boolean isNotEmpty(String s) {
        return (!isEmpty(s));
    }

    public static String trimToNull(String s) {
        // For example, "  x " becomes "x", while null, "" and "   " all become null.
        return isNotEmpty(s) ? s.trim() : null;
    }

    public static String nullToEmpty(String s) {
        return (s != null) ? s : "";
    }

}
