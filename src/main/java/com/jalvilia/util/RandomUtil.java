package com.jalvilia.util;

/**
 * Random number helpers.
 *
 * <p>{@link #randomInRange(int, int)} produces a uniformly-distributed integer in the closed
 * interval {@code [min, max]} using {@code Math.random()}. It is not secure and
 * should only be used for non-cryptographic randomness.
 */
public abstract class RandomUtil {

    /**
     * Returns a pseudo-random integer in {@code [min, max]}.
     *
     * @param min Inclusive lower bound.
     * @param max Inclusive upper bound. When {@code min == max}, {@code max} is returned.
     * @return The random integer in the specified range.
     */
    public static int randomInRange(int min, int max) {
        if (min == max) {
            return max;
        }
        int diff = max + 1 - min;
        return (int) (Math.random() * diff) + min;
    }
}
