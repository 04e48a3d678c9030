/*
 * Stand-in for the ad SDK's wrapper that hands an object across the remote boundary.
 */
package unnamed;

public final class ju0 {
    public final Object a;

    public ju0(Object a) {
        this.a = a;
    }
}
