/*
 * Null checks that return the argument unchanged or throw NullPointerException.
 */
package app.util2;

public abstract class Preconditions2 {

    public static Object requireNonNull(Object object) {
        if (object == null) throw new NullPointerException();
        return object;
    }

    public static Object requireNonNullWithMessage(Object object, Object errorMessage) {
        // String.valueOf turns a null message into the text "null".
        if (object == null) throw new NullPointerException(String.valueOf(errorMessage));
        return object;
    }

}
