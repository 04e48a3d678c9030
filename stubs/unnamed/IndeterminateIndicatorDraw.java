/*
 * Stand-in for the indeterminate progress indicator's draw block: the track circle, then an arc
 * whose start turns with the rotation and sweep animations and whose length follows the dash one.
 */
package unnamed;

public final class IndeterminateIndicatorDraw implements Function1 {
    private final TransitionAnimationState dash;
    private final int cap;
    private final float trackWidth;
    private final float strokeWidth;
    private final TransitionAnimationState sweep;
    private final TransitionAnimationState rotation;
    private final long trackColor;
    private final Stroke stroke;
    private final long color;

    public IndeterminateIndicatorDraw(TransitionAnimationState dash, int cap, float trackWidth, float strokeWidth, TransitionAnimationState sweep, TransitionAnimationState rotation, long trackColor, Stroke stroke, long color) {
        this.dash = dash;
        this.cap = cap;
        this.trackWidth = trackWidth;
        this.strokeWidth = strokeWidth;
        this.sweep = sweep;
        this.rotation = rotation;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        ProgressIndicators.drawIndicatorArc(draw, 0f, 360f, trackColor, new Stroke(draw.toPx(trackWidth), 0f, cap, 0, 26));
        float start = (sweep.value() + rotation.value()) % 360f - 90f;
        ProgressIndicators.drawIndicatorArc(draw, start, dash.value() * 360f, color, stroke);
        return Unit.INSTANCE;
    }
}
