/*
 * Stand-in for AndroidX lifecycle's AndroidViewModel: holds the Application and the view model's
 * scope; clear() ends the scope and calls onCleared.
 */
package unnamed;

import android.app.Application;

public class BaseViewModel {
    private final Application application;
    public final ViewModelScope scope = new ViewModelScope();

    public BaseViewModel(Application application) {
        this.application = application;
    }

    public final Application getApplication() {
        return application;
    }

    public void onCleared() {
    }

    public final void clear() {
        scope.active = false;
        onCleared();
    }
}
