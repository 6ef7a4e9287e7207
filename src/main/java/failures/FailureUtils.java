/*
 * Static helper that gets the failure from a FailureSource by delegating to its single abstract
 * method.
 */
package failures;

public abstract class FailureUtils {

    public static Throwable getFailure(final FailureSource failureSource) {
        return failureSource.tryInternalFastPathGetFailure();
    }

}
