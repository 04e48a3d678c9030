/*
 * Holds two separate HolderState objects, each created fresh with the holder.
 */
package unnamed;

public final class DualStateHolder extends StateHolderBase {
    public final HolderState primaryState;
    public final HolderState secondaryState;

    public DualStateHolder() {
        this.primaryState = new HolderState();
        this.secondaryState = new HolderState();
    }
}
