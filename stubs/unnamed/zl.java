/*
 * Stand-in for Compose's Color companion under its obfuscated holder: h is Transparent.
 */
package unnamed;

public final class zl {
    public static final long h = 0L;

    private zl() {
    }
}
