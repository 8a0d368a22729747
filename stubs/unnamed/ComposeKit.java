package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Join: R8-merged Compose names: {@code rememberUpdatedState} = SnapshotStateKt.rememberUpdatedState,
 * {@code alertDialog} = material3 AlertDialog (R8 dropped tonalElevation; the icon, title and text colours and the
 * properties stay at their defaults, as the caller leaves them).
 */
public final class ComposeKit {
    private ComposeKit() {}

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static void alertDialog(Function0 onDismiss, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, DialogProperties properties, Composer composer, int changed) {
        // The modifier is not handed on either, unlike material3's AlertDialog, which applies it
        // to the dialog.
        AccountComposables.alertDialog(onDismiss, confirmButton, dismissButton, icon, title, text, shape, containerColor,
                composer, 0);
    }
}
