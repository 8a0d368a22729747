package unnamed;

import kotlin.Unit;

/**
 * Compose slot that shows a 20-unit progress indicator while loadingState is true and 16 sp text
 * otherwise. The two variants differ only in group keys and string resource.
 */
public final class ConditionalIndicatorLambda implements ComposableSlot {
    public final int variant;
    public final BooleanStateFlow loadingState;

    public ConditionalIndicatorLambda(BooleanStateFlow loadingState, int variant) {
        this.variant = variant;
        this.loadingState = loadingState;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        BooleanStateFlow loadingState = this.loadingState;
        Unit unitInstance = ge5.a;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;

        switch (variant) {
            case 0:
                AnimatedScope scope = (AnimatedScope) scopeArg;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();

                // Bits 0x11 of changed decide whether anything may have changed. For example, 16
                // gives false and 17 gives true.
                boolean hasChanges = (changed & 0x11) != 16;
                int changedBit = 1 & changed;
                vi0 composerImpl = (vi0) composer;
                // When R returns false, U is called and nothing is emitted.
                if (composerImpl.R(changedBit, hasChanges)) {
                    if (((Boolean) loadingState.getValue()).booleanValue()) {
                        // Each a0 key is unique to its branch and is closed by the p(false) in the
                        // same branch. Keep the two paired and keep the keys distinct.
                        composerImpl.a0(-182947826);
                        // 438 is the changed mask passed with these arguments. Reordering the
                        // arguments would invalidate it.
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
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(-182685039);
                        // 199680 and 131030 are masks tied to this argument list. They must change
                        // whenever arguments are added or moved.
                        TextComposables.text(
                                StringResources.resolveString(2131886141, composerImpl),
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
                        composerImpl.p(false);
                    }
                } else {
                    composerImpl.U();
                }
                return unitInstance;
            default:
                // Mirrors case 0 with different group keys and string resource.
                AnimatedScope scope2 = (AnimatedScope) scopeArg;
                oi0 composer2 = (oi0) composerArg;
                int changed2 = (Integer) changedArg;
                scope2.getClass();

                boolean hasChanges2 = (changed2 & 0x11) != 16;
                int changedBit2 = changed2 & 1;
                vi0 composerImpl2 = (vi0) composer2;
                // Same skip rule as case 0.
                if (composerImpl2.R(changedBit2, hasChanges2)) {
                    if (((Boolean) loadingState.getValue()).booleanValue()) {
                        composerImpl2.a0(1387307066);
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
                        composerImpl2.p(false);
                    } else {
                        composerImpl2.a0(1387570163);
                        TextComposables.text(
                                StringResources.resolveString(2131886148, composerImpl2),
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
                        composerImpl2.p(false);
                    }
                } else {
                    composerImpl2.U();
                }
                return unitInstance;
        }
    }
}
