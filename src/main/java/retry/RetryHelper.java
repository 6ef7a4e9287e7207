/*
 * Calls a function repeatedly, feeding each result through a Combiner to form the next input.
 */
package retry;

public abstract class RetryHelper {
    /**
     * A count below 1 still calls fn once. Otherwise up to count calls run, stopping early when
     * combine returns null, and the last result is returned; e.g. count 3 calls fn three times if
     * combine never returns null.
     */
    public static Object iterate(int count, Object input, ThrowingFunction fn, Combiner accumulator) {
        try {
            if (count < 1) {
                return fn.apply(input);
            } else {
                while(true) {
                    Object result = fn.apply(input);
                    input = accumulator.combine(input, result);
                    if (input == null) {
                        return result;
                    }
                    --count;
                    if (count < 1) {
                        return result;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
