/*
 * Stand-in for Compose's size modifiers under GameScreen's names (= Sizing).
 */
package unnamed;

public final class SizeModifiers extends Sizing {
    public static final FillSpec fillMaxSize = FILL_SIZE;
    public static final FillSpec fillMaxWidth = FILL_WIDTH;

    private SizeModifiers() {
    }
}
