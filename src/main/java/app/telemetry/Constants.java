/*
 * The static block fills values with 1, 2, 3; toZeroBased subtracts one, so 3 gives 2, and zero
 * throws.
 */
package app.telemetry;

public abstract class Constants {
    public static final int[] values;

    static {
        values = new int[3];
        int i = 0;
        int value = 1;
        while (i < 3) {
            values[i] = value;
            i++;
            value++;
        }
    }

    public static int toZeroBased(int valueType) {
        if (valueType == 0) {
            throw null;
        }
        return valueType - 1;
    }
}
