/*
 * Stand-in for Kotlin's Continuation: takes a result or a FailureResult.
 */
package unnamed;

public interface ResumableContinuation {
    void resume(Object result);
}
