/*
 * Stand-in for AndroidX's LocalLifecycleOwner.
 */
package unnamed;

public final class LifecycleLocals {
    public static final ColorsLocal OWNER = new ColorsLocal(null);

    private LifecycleLocals() {
    }
}
