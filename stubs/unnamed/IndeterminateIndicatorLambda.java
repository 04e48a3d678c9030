/*
 * Stand-in for a one-argument lambda class of the progress indicators, by kind: 10 sets up the
 * rotation keyframes (one turn every 1500 ms), 11 gives the indeterminate indicator its semantics.
 */
package unnamed;

public final class IndeterminateIndicatorLambda implements Function1 {
    private final byte kind;

    public IndeterminateIndicatorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 10) {
            ((KeyframesSpecConfig) arg).durationMillis = 1500;
        } else {
            ProgressSemantics.describe((android.view.View) arg, null);
        }
        return Unit.INSTANCE;
    }
}
