/*
 * Stand-in for AndroidX's viewModelScope (ViewModelScope.get): the scope a view model launches its
 * blocks in, active until the view model is cleared.
 */
package unnamed;

public final class ViewModelScope {
    public boolean active = true;

    public static ViewModelScope get(BaseViewModel viewModel) {
        return viewModel.scope;
    }
}
