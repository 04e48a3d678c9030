/*
 * Stand-in for a one-argument lambda class of the progress indicators, kind 1: the determinate
 * indicator's stop mark, a dot of the bar's height at its end, in the track colour.
 */
package unnamed;

public final class StopIndicatorDraw implements Function1 {
    private final long color;

    public StopIndicatorDraw(long color, byte kind) {
        this.color = color;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        float radius = DrawScope.y(draw.getSize()) / 2f;
        draw.canvas.drawCircle(DrawScope.x(draw.getSize()) - radius, radius, radius, draw.paint(color, -1f, 0));
        return Unit.INSTANCE;
    }
}
