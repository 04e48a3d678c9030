/*
 * Stand-in for Material 3's ColorScheme under its obfuscated name: w is the error colour.
 */
package unnamed;

public class dm {
    public final long w;

    dm(long error) {
        this.w = error;
    }
}
