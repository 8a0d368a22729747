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

    /** material3 CardDefaults.cardColors(containerColor), as the sign-in screen's banner takes it. */
    public static androidx.compose.material3.CardColors colors(long containerColor,
            androidx.compose.runtime.Composer composer, int changed) {
        return AccountComposables.cardColors(containerColor, composer, 0);
    }

    /** kotlin.io's closeFinally (Closeable.use): closes, keeping a close failure as suppressed when there is a cause. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** Modifier.alpha(alpha) (= ed5.f), as the comments screen calls it. */
    public static androidx.compose.ui.Modifier alpha(androidx.compose.ui.Modifier modifier, float alpha) {
        return ed5.f(modifier, alpha);
    }
}
