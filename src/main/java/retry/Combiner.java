/*
 * Merges an input with its result into the next input; null stops RetryHelper.iterate.
 */
package retry;

import androidx.annotation.Nullable;

public interface Combiner {
    @Nullable
    Object combine(Object input, Object result);
}
