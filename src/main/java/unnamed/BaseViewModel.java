package unnamed;

import androidx.lifecycle.ViewModel;

/** The view models' common base. */
public abstract class BaseViewModel extends ViewModel {
}
