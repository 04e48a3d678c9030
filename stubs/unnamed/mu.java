/*
 * Stand-in for Compose's Density under its obfuscated name: v converts dp to pixels.
 */
package unnamed;

public interface mu extends DensityScale {
    default float v(float dp) {
        return toPx(dp);
    }
}
