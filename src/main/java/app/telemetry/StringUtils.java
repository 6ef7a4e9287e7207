package app.telemetry;

public abstract class StringUtils {
    /**
     * A null str becomes "null", and a null str2 is appended as "null" too, so concat(null, "x")
     * gives "nullx".
     */
    public static String concat(String str, String str2) {
        return String.valueOf(str) + str2;
    }
}
