/*
 * Re-runs the direction pad with its arguments, forcing its body.
 */
package unnamed;

public final class DirectionPadRestart implements Function2 {
    public final Palette palette;
    public final int width;
    public final int changed;
    public final int defaults;

    public DirectionPadRestart(Palette palette, int width, int changed, int defaults) {
        this.palette = palette;
        this.width = width;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 of changed makes DirectionPad run its body again; defaults is passed
        // through unchanged, palette and width come from the call being re-run, and force is not
        // read.
        GameScreensKt.DirectionPad(palette, width, (UiComposer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
