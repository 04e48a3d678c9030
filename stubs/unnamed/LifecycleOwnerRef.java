/*
 * Stand-in for AndroidX's LifecycleOwner, provided through LifecycleLocals.OWNER (the host).
 */
package unnamed;

public interface LifecycleOwnerRef {
    LifecycleRef lifecycle();
}
