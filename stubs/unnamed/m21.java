/*
 * Stand-in for the indeterminate progress indicator's draw block: the track circle, then an arc
 * whose start turns with the rotation and sweep animations and whose length follows the dash one.
 */
package unnamed;

public final class m21 implements Function1 {
    private final kb0 dash;
    private final int cap;
    private final float trackWidth;
    private final float strokeWidth;
    private final kb0 sweep;
    private final kb0 rotation;
    private final long trackColor;
    private final ig1 stroke;
    private final long color;

    public m21(kb0 dash, int cap, float trackWidth, float strokeWidth, kb0 sweep, kb0 rotation, long trackColor, ig1 stroke, long color) {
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
        zx draw = (zx) scope;
        ProgressIndicators.drawIndicatorArc(draw, 0f, 360f, trackColor, new ig1(draw.toPx(trackWidth), 0f, cap, 0, 26));
        float start = (sweep.value() + rotation.value()) % 360f - 90f;
        ProgressIndicators.drawIndicatorArc(draw, start, dash.value() * 360f, color, stroke);
        return Unit.INSTANCE;
    }
}
