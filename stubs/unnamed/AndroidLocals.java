/*
 * Stand-in for Compose's LocalContext and LocalConfiguration.
 */
package unnamed;

public final class AndroidLocals {
    public static final ColorsLocal CONTEXT = new ColorsLocal(null);
    public static final ColorsLocal CONFIGURATION = new ColorsLocal(null);

    private AndroidLocals() {
    }
}
