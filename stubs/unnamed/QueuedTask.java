/*
 * Stand-in for kotlinx.coroutines' DispatchedTask: a queued outcome, a value or a FailureResult.
 */
package unnamed;

public class QueuedTask {
    private Object state;

    public QueuedTask(Object state) {
        this.state = state;
    }

    public Object takeState() {
        Object taken = state;
        state = null;
        return taken;
    }

    public Throwable exceptionalResult(Object state) {
        return state instanceof FailureResult ? ((FailureResult) state).exception : null;
    }

    public Object successfulResult(Object state) {
        return state;
    }
}
