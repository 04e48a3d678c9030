/*
 * Stand-in for the ad SDK's registration held by ItemRegistry: its key (k) and the handle (l)
 * cancelled through m.
 */
package unnamed;

public final class p13 {
    public final u23 k;
    public final Handle l;

    public p13(u23 k, Handle l) {
        this.k = k;
        this.l = l;
    }

    public interface Handle {
        void m();
    }
}
