/*
 * Static helpers for null-or-empty checks, class-name and UUID format checks, and picking the
 * first non-empty of two strings. isValidAdvertisingId combines the lowercase regex check in
 * isUuid with the parse in isZeroUuid, so an ID must be well-formed and not all zeros.
 */
package app.offers;

import android.util.Log;

import java.nio.charset.Charset;
import java.util.UUID;
import java.util.regex.Pattern;

public abstract class StringUtils {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Requires at least one dot between letter-led segments of letters, digits or underscores, so
     * "a.B1" matches but "Main" does not.
     */
    public static final Pattern CLASS_NAME_PATTERN =
            Pattern.compile("(?:[A-Za-z][A-Za-z\\d_]*\\.)+[A-Za-z][A-Za-z\\d_]*$");

    public static final Pattern UUID_PATTERN = Pattern.compile(
            "^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$");

    public static final String TAG = StringUtils.class.getSimpleName();

    public static boolean isClassName(String className) {
        return className != null && !className.isEmpty() && CLASS_NAME_PATTERN.matcher(className).matches();
    }

    public static boolean isZeroUuid(String uuid) {
        // Null and strings shorter than 36 characters count as zero, so they fail
        // isValidAdvertisingId.
        if (uuid == null || uuid.length() < 36) {
            return true;
        }
        try {
            UUID uuidObj = UUID.fromString(uuid);
            return uuidObj.equals(new UUID(0L, 0L));
        } catch (Exception e) {
            Log.e(TAG, "Couldn't format GAID/uuid", e);
        }

        // A string that fails to parse is treated as non-zero, so isUuid has to reject it
        // separately.
        return false;
    }

    public static boolean isUuid(String uuid) {
        return uuid != null && !uuid.isEmpty() && UUID_PATTERN.matcher(uuid).matches();
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public static boolean isValidAdvertisingId(String advAdvertisingId) {
        return isUuid(advAdvertisingId) && !isZeroUuid(advAdvertisingId);
    }


    /**
     * Returns first unless it is null or empty, then second if it is non-empty, otherwise null;
     * for example ("", "x") gives "x".
     */
    public static String firstNonEmpty(String first, String second) {
        String result = null;
        if (isEmpty(first)) {
            if (!isEmpty(second)) {
                result = second;
            }
        } else {
            result = first;
        }
        return result;
    }

    public static boolean anyEmpty(String... strings) {
        for (String each : strings) {
            if (isEmpty(each)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }

    public static String getBuildType() {
        return "r".toUpperCase() + "elease";
    }
}
