package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Join: the message dialog (material3 AlertDialog) as the premium screen calls it: {@code messageDialog(onDismiss, title,
 * text, confirmText, onConfirm, dismissText, onDismissButton, icon, ..., composer, changed, changed1, mask)}; a null
 * title or dismiss text leaves that part out.
 */
public final class Dialogs {
    private Dialogs() {}
    public static void messageDialog(Function0 onDismiss, String title, String text, String confirmText, Function0 onConfirm,
            String dismissText, Function0 onDismissButton, Object icon, boolean flag1, boolean flag2, Object extra,
            Composer composer, int changed, int changed1, int mask) {
        // Drops icon, flag1, flag2 and extra; AlertDialog shows a given icon.
        PremiumComposables.messageDialog(onDismiss, title, text, confirmText, onConfirm, dismissText, onDismissButton,
                composer, 0);
    }
}
