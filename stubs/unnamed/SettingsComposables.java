package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Join: the composables that the settings screen (SettingsScreen.kt, Kotlin written as the compiled form: it passes
 * the composer and the changed and default words itself) calls, handed on to their compiled Kotlin form, which
 * Kotlin code outside a composable cannot call. SettingsScreen.kt imports these names.
 */
public final class SettingsComposables {
    private SettingsComposables() {}

    /** The app's dialog (PlaylistScreenParts' AppDialog, the same 11 parameters); DialogStyle.DANGER is its DANGER. */
    public static void AppDialog(Function0 onDismissRequest, String title, String message, String confirmText,
            Function0 onConfirm, String dismissText, Function0 onDismiss, DialogStyle style, boolean confirmEnabled,
            boolean dismissEnabled, Function2 content, Composer composer, int changed, int changed1, int mask) {
        DialogButtonStyle buttons = style == DialogStyle.DANGER ? DialogButtonStyle.DANGER : DialogButtonStyle.PRIMARY;
        // Keeps only bit 0 of changed and passes 0 as the second changed word, so the callee
        // compares every argument; clearing bit 7 of mask makes the mapped buttons count as passed
        // even where the caller left style at its default.
        PlaylistScreenPartsKt.AppDialog(onDismissRequest, title, message, confirmText, onConfirm, dismissText, onDismiss,
                buttons, confirmEnabled, dismissEnabled, content, composer, changed & 1, 0, mask & ~(1 << 7));
    }

    /**
     * The main screen's frame around the settings (MainScreenContent.AdaptiveLayout, the same arguments; until the main
     * screen is in the build, the frame the other sections use, MainScaffold). The content slot takes the menu's
     * open action, which the frame does not offer here: a no-op.
     */
    public static void SettingsScaffold(String title, String subtitle, Function1 onNavigate, OfflineState state,
            Modifier modifier, boolean highQuality, Function0 onToggleQuality, String route, ComposableLambda content,
            Composer composer, int changed) {
        Function0 noMenu = () -> Unit.INSTANCE;
        Function2<Composer, Integer, Unit> slot = (c, flags) -> {
            ((Function3) content).invoke(noMenu, c, 0);
            return Unit.INSTANCE;
        };
        PlaylistScreenPartsKt.MainScaffold(title, subtitle, onNavigate, state, modifier, highQuality, onToggleQuality,
                route, slot, composer, 0);
    }

    /** The settings' loading overlay (SettingsScreenParts.kt). */
    public static void LoadingOverlay(Modifier modifier, Composer composer, int changed) {
        SettingsScreenPartsKt.LoadingOverlay(modifier, composer, changed & 1);
    }
}
