/*
 * Stand-in for AndroidX's viewModelScope (er3.q): the scope a view model launches its blocks in,
 * active until the view model is cleared.
 */
package unnamed;

public final class er3 {
    public boolean active = true;

    public static er3 q(BaseViewModel viewModel) {
        return viewModel.scope;
    }
}
