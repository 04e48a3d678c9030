/*
 * Stand-in for kotlinx.coroutines' DispatchedContinuation: resumes its delegate through an executor,
 * inside the delegate's thread context.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchingContinuation implements ResumableContinuation {
    public final Executor dispatcher;
    public final ContextContinuation delegate;
    // The number of thread-context elements of the delegate's context.
    public final Object countOrElement;

    public DispatchingContinuation(Executor dispatcher, ContextContinuation delegate) {
        this.dispatcher = dispatcher;
        this.delegate = delegate;
        this.countOrElement = delegate.getContext().locals.length;
    }

    @Override
    public void resume(Object result) {
        dispatcher.execute(() -> {
            CoroutineCtx context = delegate.getContext();
            Object oldValue = RuntimeHelpers.updateThreadContext(context, countOrElement);
            try {
                delegate.resume(result);
            } finally {
                RuntimeHelpers.restoreThreadContext(context, oldValue);
            }
        });
    }
}
