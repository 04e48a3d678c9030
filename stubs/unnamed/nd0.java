/*
 * Stand-in for Compose's mutableStateOf under its obfuscated holder: F makes a state.
 */
package unnamed;

public final class nd0 {
    private nd0() {
    }

    public static ky0 F(Object value) {
        return new SnapshotValue(value, UiConstants.STRUCTURAL_POLICY);
    }
}
