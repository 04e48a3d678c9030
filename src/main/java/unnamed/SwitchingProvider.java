/*
 * Builds one of several objects, chosen by the id byte fixed at construction, from two suppliers
 * it holds. get calls the suppliers it needs on every invocation and casts their values to the
 * types the chosen case expects, so a provider works only when its suppliers produce values of
 * those types; a mismatch surfaces as a ClassCastException when get runs. The two constructors
 * store the same fields and differ only in parameter order.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SwitchingProvider implements ComponentProvider {
    public final byte id;
    public final ValueProvider valueProvider;
    public final ContextSupplier contextProvider;

    public SwitchingProvider(ValueProvider valueProvider, ContextSupplier contextSupplier, byte b) {
        this.id = b;
        this.valueProvider = valueProvider;
        this.contextProvider = contextSupplier;
    }

    public SwitchingProvider(ContextSupplier contextSupplier, ValueProvider valueProvider, byte b) {
        this.id = b;
        this.contextProvider = contextSupplier;
        this.valueProvider = valueProvider;
    }

    /**
     * Calls the value supplier for the RequestHandler and then the context supplier for the
     * BackgroundHandler, each time it runs.
     */
    public HandlerPair createPair() {
        RequestHandler requestHandler = (RequestHandler) this.valueProvider.get();
        BackgroundHandler backgroundHandler = (BackgroundHandler) this.contextProvider.get();
        return new HandlerPair(requestHandler, backgroundHandler);
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // Case 0 casts the context supplier object itself to ContextHolder instead of
                // calling get on it.
                return new ContextAwareFactory(((ContextHolder) this.contextProvider).getContext(), (OptionsProvider) this.valueProvider.get());
            case 1:
                return new PolicyCache((PolicySource) this.contextProvider.get(), (SettingsProvider) this.valueProvider.get());
            case 2:
                return new ConnectionFactory((Context) this.contextProvider.get(), (ConnectionConfig) this.valueProvider.get());
            case 3:
                // Ids 3 through 10 all build an ExecutorBinding in exactly the same way.
                return new ExecutorBinding((ExecutorProvider) this.valueProvider.get(), (Executor) this.contextProvider.get());
            case 4:
                return new ExecutorBinding((ExecutorProvider) this.valueProvider.get(), (Executor) this.contextProvider.get());
            case 5:
                return new ExecutorBinding((ExecutorProvider) this.valueProvider.get(), (Executor) this.contextProvider.get());
            case 6:
                return new ExecutorBinding((ExecutorProvider) this.valueProvider.get(), (Executor) this.contextProvider.get());
            case 7:
                return new ExecutorBinding((ExecutorProvider) this.valueProvider.get(), (Executor) this.contextProvider.get());
            case 8:
                return new ExecutorBinding((ExecutorProvider) this.valueProvider.get(), (Executor) this.contextProvider.get());
            case 9:
                return new ExecutorBinding((ExecutorProvider) this.valueProvider.get(), (Executor) this.contextProvider.get());
            case 10:
                return new ExecutorBinding((ExecutorProvider) this.valueProvider.get(), (Executor) this.contextProvider.get());
            case 11:
                return createPair();
            case 12: {
                ScheduleHandle handle = (ScheduleHandle) this.valueProvider.get();
                SchedulerConfig config = SchedulerHolder.DEFAULT;
                // The default scheduler config is null-checked before the executor is fetched; the
                // value supplier has already been called by then.
                Checks.checkNotNull(config);
                ScheduledExecutorService service = (ScheduledExecutorService) this.contextProvider.get();
                return new ScheduledTask(handle, config, service, (byte) 0);
            }
            default:
                // Any id other than 0 through 12 lands here and builds through
                // ConfigBuilder.build.
                return ConfigBuilder.build((Context) this.contextProvider.get(), (ConfigSettings) this.valueProvider.get());
        }
    }
}
