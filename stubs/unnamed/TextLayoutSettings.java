/*
 * Stand-in for Compose's text layout settings that MaxLinesUpdater copies with a new maxLines (m).
 */
package unnamed;

public final class TextLayoutSettings {
    public final Object j;
    public final Object k;
    public final Object l;
    public final int m;
    public final Object n;

    public TextLayoutSettings(Object j, Object k, Object l, int m, Object n) {
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
