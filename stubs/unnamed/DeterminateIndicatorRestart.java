/*
 * Stand-in for the determinate progress indicator's restart block: runs it again with the same
 * arguments.
 */
package unnamed;

public final class DeterminateIndicatorRestart implements Function2 {
    private final Function0 content;
    private final Modifier modifier;
    private final long trackColor;
    private final long indicatorColor;
    private final int strokeCap;
    private final float strokeWidth;
    private final Function1 stop;
    private final int mask;

    public DeterminateIndicatorRestart(Function0 content, Modifier modifier, long trackColor, long indicatorColor, int strokeCap, float strokeWidth, Function1 stop, int mask) {
        this.content = content;
        this.modifier = modifier;
        this.trackColor = trackColor;
        this.indicatorColor = indicatorColor;
        this.strokeCap = strokeCap;
        this.strokeWidth = strokeWidth;
        this.stop = stop;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Passes mask | 1 as it is, where Compose's generated restart block runs it through
        // updateChangedFlags first.
        ProgressIndicators.DeterminateIndicator(content, modifier, trackColor, indicatorColor, strokeCap, strokeWidth, stop, (Composer) composer, mask | 1);
        return Unit.INSTANCE;
    }
}
