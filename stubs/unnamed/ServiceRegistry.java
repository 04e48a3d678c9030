/*
 * Stand-in for the library's default three-argument lambda singleton: renders nothing.
 */
package unnamed;

public final class ServiceRegistry implements Function3 {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    private ServiceRegistry() {
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return Unit.INSTANCE;
    }
}
