/*
 * Stand-in for the ad SDK's registration held by ItemRegistry: its key (k) and the handle (l)
 * cancelled through m.
 */
package unnamed;

public final class Registration {
    public final RegistrationKey k;
    public final Handle l;

    public Registration(RegistrationKey k, Handle l) {
        this.k = k;
        this.l = l;
    }

    public interface Handle {
        void m();
    }
}
