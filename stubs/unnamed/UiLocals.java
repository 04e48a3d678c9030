/*
 * Stand-in for Compose's LocalDensity (a DensityRef) and LocalWindowInfo (a WindowInfoImpl).
 */
package unnamed;

public final class UiLocals {
    public static final ColorsLocal DENSITY = new ColorsLocal(new DensityRef(1f));
    public static final ColorsLocal WINDOW_INFO = new ColorsLocal(null);

    private UiLocals() {
    }
}
