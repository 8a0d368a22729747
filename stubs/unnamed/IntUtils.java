package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import dagger.internal.Preconditions;

/**
 * Join: decompiled name of a class R8 merged; {@code updateChangedFlags} is RecomposeScopeImplKt's, checkRequirement is
 * Dagger's Preconditions.checkBuilderRequirement. Add members at the end.
 */
public final class IntUtils {
    private IntUtils() {}

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static <T> void checkRequirement(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }
    /** The payment screens' button and icon contents (PaymentScreenParts.kt). */
    public static final Object processingButtonContent = PaymentContents.INSTANCE.getProcessingButton();
    public static final Object resultButtonContent = PaymentContents.INSTANCE.getResultButton();
    public static final Object closeIconContent = PaymentContents.INSTANCE.getCloseIcon();

    /** Compose's Dialog(onDismissRequest, properties, content) as the version-policy screen calls it. */
    public static void showAlertDialog(kotlin.jvm.functions.Function0 onDismiss, DialogOptions options,
            androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        // The caller's changed flags are dropped and 0 goes on instead, so every argument counts
        // as uncertain and is compared again rather than taken from the caller's flags.
        DialogOptions.show(onDismiss, options, content, composer, 0);
    }

    /** The price label's restart name of the same (= changedFlags). */
    public static int computeChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
