/*
 * Stand-in for Compose's box measure policy: a FrameLayout placing its children by the alignment.
 */
package unnamed;

public final class BoxPolicy {
    final int gravity;

    BoxPolicy(Alignments alignment) {
        this.gravity = alignment != null ? alignment.gravity : 0;
    }
}
