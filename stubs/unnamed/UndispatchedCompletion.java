/*
 * Stand-in for kotlinx.coroutines' undispatched coroutine: a completion started on the caller's thread
 * that puts back a saved thread context itself when it completes.
 */
package unnamed;

public final class UndispatchedCompletion implements ContextContinuation {
    private final CoroutineCtx context;
    private final ResumableContinuation next;
    CoroutineCtx savedContext;
    Object savedState;

    public UndispatchedCompletion(CoroutineCtx context, ResumableContinuation next) {
        this.context = context;
        this.next = next;
    }

    @Override
    public CoroutineCtx getContext() {
        return context;
    }

    // Drops the saved context; true when it was still held, so the caller has to restore it.
    public boolean clearThreadContext() {
        boolean held = savedContext != null;
        savedContext = null;
        savedState = null;
        return held;
    }

    @Override
    public void resume(Object result) {
        CoroutineCtx saved = savedContext;
        Object state = savedState;
        if (clearThreadContext()) {
            RuntimeHelpers.restoreThreadContext(saved, state);
        }
        next.resume(result);
    }
}
