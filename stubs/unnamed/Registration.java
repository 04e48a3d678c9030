/*
 * Stand-in for the ad SDK's registration held by ItemRegistry: its key and the handle it is
 * cancelled through.
 */
package unnamed;

public final class Registration {
    public final RegistrationKey key;
    public final Handle handle;

    public Registration(RegistrationKey key, Handle handle) {
        this.key = key;
        this.handle = handle;
    }

    public interface Handle {
        void cancel();
    }
}
