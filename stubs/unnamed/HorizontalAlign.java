/*
 * Stand-in for Compose's Alignment.Horizontal.
 */
package unnamed;

public final class HorizontalAlign extends Alignments {
    HorizontalAlign(int gravity) {
        super(gravity);
    }
}
