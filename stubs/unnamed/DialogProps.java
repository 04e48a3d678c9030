/*
 * Stand-in for Compose's DialogProperties.
 */
package unnamed;

public final class DialogProps {
    final boolean dismissOnBackPress;
    final boolean dismissOnClickOutside;
    final boolean usePlatformDefaultWidth;

    /**
     * Unlike DialogProperties, every argument is required; securePolicy and decorFitsSystemWindows
     * are absent.
     */
    public DialogProps(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }
}
