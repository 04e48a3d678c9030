/*
 * Stand-in for a one-argument lambda class of the progress indicators, kind 1: the determinate
 * indicator's stop mark, a dot of the bar's height at its end, in the track colour.
 */
package unnamed;

public final class ci implements Function1 {
    private final long color;

    public ci(long color, byte kind) {
        this.color = color;
    }

    @Override
    public Object invoke(Object scope) {
        zx draw = (zx) scope;
        float radius = zx.y(draw.d()) / 2f;
        draw.canvas.drawCircle(zx.x(draw.d()) - radius, radius, radius, draw.paint(color, -1f, 0));
        return Unit.INSTANCE;
    }
}
