/*
 * Stand-in for a kotlinx.coroutines context: the thread-local values a coroutine puts on the thread that runs it.
 */
package unnamed;

public final class CoroutineCtx {
    public final ThreadLocal[] locals;
    public final Object[] values;

    public CoroutineCtx(ThreadLocal[] locals, Object[] values) {
        this.locals = locals;
        this.values = values;
    }
}
