/*
 * Stand-in for kotlinx.coroutines' undispatched-completion lookup.
 */
package unnamed;

public final class ExtraHelpers {
    private ExtraHelpers() {
    }

    // Hands the installed thread context to the delegate when it is an undispatched completion,
    // which then restores it on completing; null otherwise.
    public static UndispatchedCompletion undispatchedCompletion(ContextContinuation delegate, CoroutineCtx context,
            Object oldValue) {
        if (!(delegate instanceof UndispatchedCompletion)) {
            return null;
        }
        UndispatchedCompletion completion = (UndispatchedCompletion) delegate;
        completion.savedContext = context;
        completion.savedState = oldValue;
        return completion;
    }
}
