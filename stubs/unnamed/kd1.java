/*
 * Stand-in for Compose's size modifiers under their obfuscated holder: b height, d size, e the
 * linear progress indicator's default size (240 x 4 dp).
 */
package unnamed;

public final class kd1 {
    private kd1() {
    }

    public static UiModifier b(ap0 modifier, float height) {
        return Sizing.height(modifier, height);
    }

    public static UiModifier d(ap0 modifier, float size) {
        return Sizing.size(modifier, size, size);
    }

    public static UiModifier e(ap0 modifier) {
        return Sizing.size(modifier, 240.0f, 4.0f);
    }
}
