/*
 * toggle maps 1 to 2 and any other value to 1; toZeroBased subtracts one.
 */
package app.telemetry;

public abstract class EnumUtils {
    public static int toggle(int mode) {
        return mode == 1 ? 2 : 1;
    }

    public static final int toZeroBased(int ordinal) {
        if (ordinal == 0) {
            throw null;
        }
        return ordinal - 1;
    }
}
