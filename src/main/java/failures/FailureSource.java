/*
 * Declares a single hook that subclasses implement to return a failure as a Throwable.
 */
package failures;

public abstract class FailureSource {

    public abstract Throwable tryInternalFastPathGetFailure();

}
