/*
 * Builds lenient message strings: arguments are turned to text by lenientToString before
 * placeholders are filled, so a throwing toString never breaks formatting. The three null and
 * empty helpers delegate straight to Guava's Strings.
 */
package app.text;

import com.google.common.base.Strings;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Formatter {
    // Replaces each "%s" with the next argument; leftover arguments are appended in brackets.
    public static String format(String template, Object... args) {
        String text = String.valueOf(template);
        // A null args array becomes one argument with the text "(Object[])null".
        if (args == null) {
            args = new Object[]{"(Object[])null"};
        } else {
            for (int i = 0; i < args.length; i++) {
                // Arguments are converted in place, so the passed array ends up holding strings.
                args[i] = lenientToString(args[i]);
            }
        }
        // Capacity guesses 16 chars per argument; the builder grows if more is needed.
        StringBuilder builder = new StringBuilder(text.length() + (args.length * 16));
        int argIndex = 0;
        int start = 0;
        while (argIndex < args.length) {
            int indexOf = text.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            builder.append(text, start, indexOf);
            builder.append(args[argIndex]);
            argIndex++;
            start = indexOf + 2;
        }
        // For template "a%sb" with args 1 and 2: "a" and "1" are appended, start moves past "%s",
        // no second "%s" is found, "b" is copied here, and the result is "a1b [2]".
        builder.append(text, start, text.length());
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static boolean isNullOrEmpty(String str) {
        return Strings.isNullOrEmpty(str);
    }

    public static String nullToEmpty(String str) {
        return Strings.nullToEmpty(str);
    }

    public static String emptyToNull(String str) {
        return Strings.emptyToNull(str);
    }

    public static String lenientToString(Object obj) {
        String result;
        if (obj == null) {
            return "null";
        }
        try {
            result = obj.toString();
        } catch (Exception e) {
            // When toString throws, the result names the class and its identity hash in hex, and
            // the exception is logged at WARNING with its stack trace.
            String description = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            Level level = Level.WARNING;
            StringBuilder builder = new StringBuilder();
            builder.append("Exception during lenientFormat for ");
            builder.append(description);
            logger.log(level, builder.toString(), e);
            result = "<" + description + " threw " + e.getClass().getName() + ">";
        }
        return result;
    }
}
