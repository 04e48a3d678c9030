/*
 * Stand-in for Compose's Alignment: an Android gravity. GameScreen's names are aliases of the
 * plain ones.
 */
package unnamed;

import android.view.Gravity;

/**
 * Each alignment here is an Android Gravity flag, unlike Compose, whose alignments are bias values
 * from -1 to 1.
 */
public class Alignments {
    public static final HorizontalAlign START = new HorizontalAlign(Gravity.START);
    public static final HorizontalAlign CENTER_HORIZONTALLY = new HorizontalAlign(Gravity.CENTER_HORIZONTAL);
    public static final VerticalAlign TOP = new VerticalAlign(Gravity.TOP);
    public static final VerticalAlign CENTER_VERTICALLY = new VerticalAlign(Gravity.CENTER_VERTICAL);
    public static final Alignments CENTER = new Alignments(Gravity.CENTER);
    public static final HorizontalAlign columnAlignment = CENTER_HORIZONTALLY;
    public static final VerticalAlign rowAlignment = CENTER_VERTICALLY;
    public static final VerticalAlign dockAlignment = CENTER_VERTICALLY;
    public static final Alignments boardAlignment = CENTER;
    public static final Alignments adSlotAlignment = CENTER;

    public final int gravity;

    Alignments(int gravity) {
        this.gravity = gravity;
    }
}
