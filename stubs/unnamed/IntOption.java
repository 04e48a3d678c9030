/*
 * Stand-in for Compose's font resolve interceptor: holds the platform's font weight adjustment.
 */
package unnamed;

public final class IntOption {
    public final int value;

    public IntOption(int value) {
        this.value = value;
    }
}
