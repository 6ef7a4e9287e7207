package app.telemetry;

public abstract class StringUtils {
    /**
     * A null prefix becomes "null", and a null suffix is appended as "null" too, so concat(null, "x")
     * gives "nullx".
     */
    public static String concat(String prefix, String suffix) {
        return String.valueOf(prefix) + suffix;
    }
}
