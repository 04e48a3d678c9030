/*
 * Stand-in for the ad SDK's wrapper that hands an object across the remote boundary.
 */
package unnamed;

public final class ObjectWrapper {
    public final Object a;

    public ObjectWrapper(Object a) {
        this.a = a;
    }
}
