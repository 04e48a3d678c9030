/*
 * Stand-in for a kotlinx.coroutines continuation that carries its coroutine context.
 */
package unnamed;

public interface ContextContinuation extends ResumableContinuation {
    CoroutineCtx getContext();
}
