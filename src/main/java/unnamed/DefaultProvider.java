/*
 * Publishes ServiceRegistry.INSTANCE as DEFAULT_PROVIDER after passing it through
 * ParcelWriter.checkArity with 3.
 */
package unnamed;

public abstract class DefaultProvider {

    public static final Function3 DEFAULT_PROVIDER;

    static {
        ServiceRegistry registry = ServiceRegistry.INSTANCE;
        ParcelWriter.checkArity(3, registry);
        DEFAULT_PROVIDER = registry;
    }
}
