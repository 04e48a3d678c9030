/*
 * Stand-in for Compose's WindowInfo: the container size as a state, made from sizeProvider on first
 * use; the host writes it when its size changes.
 */
package unnamed;

public final class WindowInfoImpl {
    public SnapshotValue sizeState;
    public Function0 sizeProvider;
}
