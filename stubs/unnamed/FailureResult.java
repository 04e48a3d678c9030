/*
 * Stand-in for Kotlin's Result.Failure: the outcome of a continuation that failed.
 */
package unnamed;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
