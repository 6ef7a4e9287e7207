/*
 * Static int helpers: toZeroBased shifts a value down by one, reverseIndex maps 1, 2, 3 to 3, 2,
 * 1, and typeName names codes 1 to 3.
 */
package app.telemetry;

public abstract class AdEventTypes {
    public static int toZeroBased(int value) {
        if (value == 0) {
            // throw null raises a NullPointerException, so zero is rejected.
            throw null;
        }
        return value - 1;
    }

    public static int reverseIndex(int involution) {
        if (involution == 1) {
            return 3;
        }
        if (involution == 2) {
            return 2;
        }
        if (involution != 3) {
            throw null;
        }
        return 1;
    }

    public static String typeName(int type) {
        return type != 1 ? type != 2 ? type != 3 ? "null" : "VIEW" : "AUTO" : "CLICK";
    }
}
