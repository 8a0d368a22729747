package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/** Join: a decompiled name of androidx.lifecycle's ViewModelKt (viewModelScope); hands on to it. */
public final class AlphaModifierKt {
    private AlphaModifierKt() {}

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
