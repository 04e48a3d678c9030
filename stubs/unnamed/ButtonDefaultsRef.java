/*
 * Stand-in for Material 3's ButtonDefaults object.
 */
package unnamed;

public final class ButtonDefaultsRef {
    ButtonDefaultsRef() {
    }
}
