/*
 * Composable row content that shows a progress indicator while loadingState holds true and a 16 sp
 * text label otherwise. Variant 0 labels with R.string.auth_sign_in and any other variant with
 * R.string.auth_continue; apart from their group keys the two branches are the same. Each call
 * takes the RowScope, the Composer and the changed bit mask, reads loadingState afresh and returns
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import ru.dj.android.R;

public final class ConditionalIndicatorLambda implements Function3 {
    /**
     * Picks the label: 0 gives sign-in and every other value gives continue.
     */
    public final int variant;
    /**
     * Must hold a Boolean; reading it inside the composition ties the switch between indicator and
     * text to this state.
     */
    public final State loadingState;

    public ConditionalIndicatorLambda(State loadingState, int variant) {
        this.variant = variant;
        this.loadingState = loadingState;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        State loadingState = this.loadingState;
        Unit unitInstance = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;

        switch (variant) {
            case 0:
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Throws NullPointerException on a null scope; the scope is not otherwise used.
                scope.getClass();

                // Masks bits 0 and 4, and the test is false only when bit 4 is set and bit 0 is
                // clear: changed 16 gives false, while 17, 1 and 0 all give true.
                boolean hasChanges = (changed & 0x11) != 16;
                int changedBit = 1 & changed;
                Composer composerImpl = composer;
                // When shouldExecute declines, skipToGroupEnd below skips this content and the
                // earlier output stands.
                if (composerImpl.shouldExecute(hasChanges, changedBit)) {
                    // A null or non-Boolean value throws here, because it is cast and then
                    // unboxed.
                    if (((Boolean) loadingState.getValue()).booleanValue()) {
                        // Each branch opens its own replace group with a distinct key and closes
                        // it before leaving, so swapping indicator for text replaces the group
                        // rather than reusing its slots.
                        composerImpl.startReplaceGroup(-182947826);
                        // Indicator in ColorValues.indicatorColor with 2.0f, its modifier built
                        // from Modifier.Companion and 20.0F; 438 and 0 are passed as given.
                        CacheKeys.progressIndicator(
                                androidx.compose.foundation.layout.d.o(
                                        modifierCompanion,
                                        20.0F
                                ),
                                ColorValues.indicatorColor,
                                2.0f,
                                composerImpl,
                                438,
                                0
                        );
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-182685039);
                        // The label is resolved through the composer on each run; besides it, only
                        // the spOf(16) size and FontWeightPresets.defaultWeight are set, and the
                        // remaining arguments are zero, false or null.
                        TextComposables.text(
                                StringResources.resolveString(R.string.auth_sign_in, composerImpl),
                                null,
                                0L,
                                TextUnitUtils.spOf(16),
                                FontWeightPresets.defaultWeight,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null, null,
                                composerImpl,
                                199680,
                                0,
                                131030
                        );
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitInstance;
            // Same flow as variant 0 but with its own group keys and the auth_continue label; keep
            // the two branches in step when changing either.
            default:
                RowScope scope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                scope2.getClass();

                boolean hasChanges2 = (changed2 & 0x11) != 16;
                int changedBit2 = changed2 & 1;
                Composer composerImpl2 = composer2;
                // Same skip rule as above: a changed2 of 16 skips, and other values run.
                if (composerImpl2.shouldExecute(hasChanges2, changedBit2)) {
                    if (((Boolean) loadingState.getValue()).booleanValue()) {
                        composerImpl2.startReplaceGroup(1387307066);
                        CacheKeys.progressIndicator(
                                androidx.compose.foundation.layout.d.o(
                                        modifierCompanion,
                                        20.0F
                                ),
                                ColorValues.indicatorColor,
                                2.0f,
                                composerImpl2,
                                438,
                                0
                        );
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(1387570163);
                        TextComposables.text(
                                StringResources.resolveString(R.string.auth_continue, composerImpl2),
                                null,
                                0L,
                                TextUnitUtils.spOf(16),
                                FontWeightPresets.defaultWeight,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null, null,
                                composerImpl2,
                                199680,
                                0,
                                131030
                        );
                        composerImpl2.endReplaceGroup();
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitInstance;
        }
    }
}
