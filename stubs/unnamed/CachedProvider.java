/*
 * Stand-in for the dependency-injection scoped provider: asks its delegate once and keeps the value.
 */
package unnamed;

public final class CachedProvider implements LazyProvider {
    private static final Object UNSET = new Object();
    private ValueProvider delegate;
    private volatile Object value = UNSET;

    public CachedProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    // Unlike Dagger's DoubleCheck, nothing checks whether a reentrant call already
                    // stored a different value.
                    result = delegate.get();
                    value = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
