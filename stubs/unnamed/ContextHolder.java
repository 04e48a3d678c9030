/*
 * Stand-in for the dependency-injection module that provides the application context.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder implements ContextSupplier {
    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
