/*
 * Stand-in for Compose's PointerInputChange: position now and before (packed offsets, px), pressed
 * now and before, and whether a handler consumed it.
 */
package unnamed;

public final class PointerChange {
    public final long position;
    public final long previousPosition;
    public final boolean pressed;
    public final boolean previousPressed;
    boolean consumed;

    PointerChange(long position, long previousPosition, boolean pressed, boolean previousPressed) {
        this.position = position;
        this.previousPosition = previousPosition;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
