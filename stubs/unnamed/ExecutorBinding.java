/*
 * Stand-in for the ad-SDK component that binds an executor provider to an executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBinding {
    public final ExecutorProvider provider;
    public final Executor executor;

    public ExecutorBinding(ExecutorProvider provider, Executor executor) {
        this.provider = provider;
        this.executor = executor;
    }
}
