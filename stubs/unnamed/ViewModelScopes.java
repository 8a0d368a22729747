package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/** Join: a decompiled name of androidx.lifecycle's ViewModelKt (viewModelScope); hands on to it. */
public final class ViewModelScopes {
    private ViewModelScopes() {}

    public static CoroutineScope of(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
