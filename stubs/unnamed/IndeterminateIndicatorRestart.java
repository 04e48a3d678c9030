/*
 * Stand-in for the indeterminate progress indicator's restart block: runs it again with the same
 * arguments.
 */
package unnamed;

public final class IndeterminateIndicatorRestart implements Function2 {
    private final Modifier modifier;
    private final long color;
    private final float strokeWidth;
    private final long trackColor;
    private final int strokeCap;
    private final float trackStrokeWidth;
    private final int mask;

    public IndeterminateIndicatorRestart(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float trackStrokeWidth, int mask) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.trackStrokeWidth = trackStrokeWidth;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ProgressIndicators.IndeterminateIndicator(modifier, color, strokeWidth, trackColor, strokeCap, trackStrokeWidth, (Composer) composer, mask | 1);
        return Unit.INSTANCE;
    }
}
