/*
 * Stand-in for the determinate (linear) progress indicator's draw block: the track from the
 * progress to the end, the indicator from the start to the progress, then the stop indicator.
 */
package unnamed;

public final class DeterminateIndicatorDraw implements Function1 {
    private final int cap;
    private final float strokeWidth;
    private final Function0 progress;
    private final long color;
    private final long trackColor;
    private final Function1 stop;

    public DeterminateIndicatorDraw(int cap, float strokeWidth, Function0 progress, long color, long trackColor, Function1 stop) {
        this.cap = cap;
        this.strokeWidth = strokeWidth;
        this.progress = progress;
        this.color = color;
        this.trackColor = trackColor;
        this.stop = stop;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        float value = (Float) progress.invoke();
        float width = draw.toPx(strokeWidth);
        ProgressIndicators.drawIndicatorLine(draw, value, 1f, trackColor, width, cap);
        ProgressIndicators.drawIndicatorLine(draw, 0f, value, color, width, cap);
        stop.invoke(draw);
        return Unit.INSTANCE;
    }
}
