/*
 * Stand-in for Compose's Alignment.Vertical.
 */
package unnamed;

public final class VerticalAlign extends Alignments {
    VerticalAlign(int gravity) {
        super(gravity);
    }
}
