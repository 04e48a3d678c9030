/*
 * Stand-in for Material 3's ColorScheme (the error colour is the one role read through it).
 */
package unnamed;

public class ColorScheme {
    public final long error;

    ColorScheme(long error) {
        this.error = error;
    }
}
