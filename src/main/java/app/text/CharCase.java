/*
 * Gives ASCII-only case helpers: only 'a' to 'z' and 'A' to 'Z' are changed or matched, and all
 * other chars, non-ASCII letters included, pass through unchanged. Conversion flips bit 0x20, the
 * value of the space char, which is the only difference between the two ASCII letter ranges.
 */
package app.text;

public abstract class CharCase {
    public static char toUpperChar(char c) {
        // XOR with ' ' (0x20) turns 'a' (0x61) into 'A' (0x41).
        return isLowerCase(c) ? (char) (c ^ ' ') : c;
    }

    public static boolean isLowerCase(char c) {
        return c >= 'a' && c <= 'z';
    }

    public static boolean isUpperCase(char c) {
        return c >= 'A' && c <= 'Z';
    }

    public static String toLowerCase(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (isUpperCase(str.charAt(i))) {
                // A new array is made only once an uppercase char is found; a string with none
                // comes back as the same instance.
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (isUpperCase(c)) {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    public static String toUpperCase(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (isLowerCase(str.charAt(i))) {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (isLowerCase(c)) {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    public static boolean equalsIgnoreCase(CharSequence charSequence, CharSequence other) {
        int index;
        int length = charSequence.length();
        if (charSequence == other) {
            return true;
        }
        if (length != other.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt = charSequence.charAt(i);
            char otherChar = other.charAt(i);
            // Differing chars still match when both map to the same index below 26, e.g. 'q' and
            // 'Q' both give 16; a non-letter gives 26 or more and fails.
            if (charAt != otherChar && ((index = alphabetIndex(charAt)) >= 26 || index != alphabetIndex(otherChar))) {
                return false;
            }
        }
        return true;
    }

    // Position of an ASCII letter in the alphabet; any other char yields 26 or more.
    public static int alphabetIndex(char c) {
        return (char) ((c | ' ') - 'a');
    }
}
