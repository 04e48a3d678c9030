/*
 * Stand-in for Compose's FontWeight companion under its obfuscated holder: n is bold.
 */
package unnamed;

public final class d40 {
    public static final FontWeights n = FontWeights.BOLD;

    private d40() {
    }
}
