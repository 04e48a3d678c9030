package unnamed;

public final class DualStateHolder extends v64 {
    public final yw0 primaryState;
    public final yw0 secondaryState;

    public DualStateHolder() {
        this.primaryState = new yw0();
        this.secondaryState = new yw0();
    }
}
