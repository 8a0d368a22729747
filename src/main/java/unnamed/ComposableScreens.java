/*
 * Compose functions that build a selectable chip, a screen wrapped in g40.b, and a card showing a
 * device's model, brand and OS line. Each casts the composer to vi0, opens a group with its own
 * key through c0, folds parameter checks into $dirty, and builds content only when R accepts that
 * mask, calling U otherwise. Layout nodes follow one order: measure policy and modifier are
 * prepared, the node is started through k or o0 depending on S, then qu4.m applies policy, scope
 * and modifier around the key-hash update.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public abstract class ComposableScreens {
    /**
     * Chip with a label that shows a progress indicator instead while loading.
     */
    public static void labelChip(String text, boolean isLoading, boolean isEnabled, boolean isSelected, Function0 onClick, final oi0 $composer, int $changed) {
        vi0 $composer_nx = (vi0) $composer;
        $composer_nx.c0(-1439958361);

        // Each checked parameter ORs one of two bit values into the caller's $changed (4 or 2 for
        // text, 32 or 16, 256 or 128, 16384 or 8192); isSelected adds none here.
        int $dirty = $changed;
        $dirty |= $composer_nx.f(text) ? 4 : 2;
        $dirty |= $composer_nx.g(isLoading) ? 32 : 16;
        $dirty |= $composer_nx.g(isEnabled) ? 256 : 128;
        $dirty |= $composer_nx.h(onClick) ? 16384 : 8192;

        // The second argument is false only when the bits under 0x2493 equal 0x2492, that is bit 0
        // clear and bits 2, 16, 128, 1024 and 8192 all set.
        if ($composer_nx.R($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // Background starts from the card colour, switches to the selected colour, and when
            // disabled is rebuilt by vd0.b with vd0.c of it scaled by 0.38.
            long baseColorValues = DrawConstants.cardBackground;
            if (isSelected) baseColorValues = DrawConstants.selectedChipBackground;
            if (!isEnabled) baseColorValues = vd0.b(baseColorValues, vd0.c(baseColorValues) * 0.38f);

            long contentColorValues = isSelected ? DrawConstants.selectedChipContent : vd0.f;
            gw2 companion_1 = gw2.a;
            hw2 appendName = androidx.compose.foundation.a.b(nq3.s(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(companion_1, 1.0f), LayoutDimens.chipHeight),
                            ta4.a(LayoutDimens.chipCornerRadius)), baseColorValues, ds2.c)
            ;

            // A stored value equal to ni0.a makes a new interaction source through
            // Errors.rememberInteractionSource; otherwise the stored one is reused.
            Object interactionSource = $composer_nx.O();

            hw2 modifier_1 = androidx.compose.foundation.a.d(appendName, (pz2) (interactionSource == ni0.a ? Errors.rememberInteractionSource($composer_nx) : interactionSource), null, isEnabled, null, onClick, 24);
            wq2 rowMeasurePolicy = g20.c(ba.e, false);
            int compositeKeyHash = Long.hashCode($composer_nx.T);
            hk3 scopeInvalidated = $composer_nx.l();
            hw2 materialized = ph3.L($composer_nx, modifier_1);
            mj0 factory$iv = hi0.b;
            $composer_nx.e0();
            if ($composer_nx.S) {
                $composer_nx.k(factory$iv);
            } else {
                $composer_nx.o0();
            }

            qu4.m($composer_nx, hi0.f, rowMeasurePolicy);
            qu4.m($composer_nx, hi0.e, scopeInvalidated);
            Function2 setCompositeKeyHash = hi0.g;
            // The key hash is rewritten when S is set or the value read by O() differs from it.
            if ($composer_nx.S || !q62.k($composer_nx.O(), compositeKeyHash)) {
                Errors.updateCompositeKeyHash(compositeKeyHash, $composer_nx, compositeKeyHash, setCompositeKeyHash);
            }

            qu4.m($composer_nx, hi0.d, materialized);
            // While loading, ds2.e gets chipProgressSize, the content colour and the stroke width
            // instead of the text; each branch is bracketed by a0 with its own key and p(false).
            if (isLoading) {
                $composer_nx.a0(163629903);
                ds2.e(androidx.compose.foundation.layout.d.o(companion_1, LayoutDimens.chipProgressSize), contentColorValues, LayoutDimens.chipProgressStrokeWidth, $composer_nx, 390, 0);
                $composer_nx.p(false);
            } else {
                $composer_nx.a0(163894643);
                // Only the text's bits, $dirty & 14, are forwarded, combined with the constant
                // 0x30c00.
                r35.b(text, null, contentColorValues, LayoutDimens.chipFontSize, un1.f, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer_nx, $dirty & 14 | 0x30c00, 0, 131026);
                $composer_nx.p(false);
            }

            $composer_nx.p(true);
        } else {
            $composer_nx.U();
        }

        // When t() returns non-null, its d receives a lambda holding the original arguments and
        // the unmodified $changed.
        n34 endRestartGroup = $composer_nx.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LabelChipRestartLambda(text, isLoading, isEnabled, isSelected, onClick, $changed);
        }
    }

    public static void screenContent(final ScreenState state, Function0 onAction1, Function0 onAction2, hw2 modifier, final oi0 $composer, int $changed) {
        vi0 $composer_nx = (vi0) $composer;
        $composer_nx.c0(-477467379);

        // modifier is never checked; 0xc00 always sets its bits, so only state and the two
        // callbacks can make the bits under 0x493 differ from 0x492.
        int $dirty = $changed;
        $dirty |= $composer_nx.f(state) ? 4 : 2;
        $dirty |= $composer_nx.h(onAction1) ? 32 : 16;
        $dirty |= $composer_nx.h(onAction2) ? 256 : 128;
        $dirty |= 0xc00;
        if ($composer_nx.R($dirty & 1, ($dirty & 0x493) != 1170)) {
            // The value read by j for nj0.r is cast to of5 and handed to the content lambda.
            of5 linkHandler = (of5) $composer_nx.j(nj0.r);
            String appendName = nu4.n(2131886267, $composer_nx);
            Object readValue = $composer_nx.O();

            da1 clickableModifier = ni0.a;
            pz2 interactionSource = (pz2) (readValue == clickableModifier ? Errors.rememberInteractionSource($composer_nx) : readValue);
            Object readValue_1 = $composer_nx.O();

            // When O() returns ni0.a, an IndexedLambda(14) is created and stored with l0;
            // otherwise the stored value is used as the callback for g40.b.
            if (readValue_1 == clickableModifier) {
                readValue_1 = new IndexedLambda(14);
                $composer_nx.l0(readValue_1);
            }

            // Content is ScreenContentLambda1 wrapped by va2.W with key 1216400164, capturing the
            // interaction source, state, link handler, resource string and both actions.
            g40.b((Function0) readValue_1, new j11(false, false, false, false, 36),
                    va2.W(1216400164, new ScreenContentLambda1(interactionSource, state, linkHandler, appendName, onAction2, onAction1), $composer_nx), $composer_nx, 438);
            // The caller's modifier is replaced by gw2.a, and that value is what the restart
            // lambda receives.
            modifier = gw2.a;
        } else {
            $composer_nx.U();
        }

        n34 skipToGroupEnd = $composer_nx.t();

        if (skipToGroupEnd != null) {
            skipToGroupEnd.d = new ScreenContentRestartLambda(state, onAction1, onAction2, modifier, $changed);
        }
    }

    public static void deviceInfoSection(final DeviceInfo deviceInfo, final oi0 $composer, int $changed) {
        vi0 $composer_nx = (vi0) $composer;
        $composer_nx.c0(-1159110283);

        int $dirty = $changed;
        $dirty |= $composer_nx.f(deviceInfo) ? 4 : 2;

        // Only deviceInfo is checked; R's second argument is false only when the low two bits are
        // exactly 2.
        if ($composer_nx.R($dirty & 1, ($dirty & 3) != 2)) {
            String deviceType = deviceInfo.getDeviceType();
            // Device types "tablet" and "automotive" pick their own string resources; any other
            // value falls to the third.
            String appendName = q62.k(deviceType, "tablet") ? OutlinedCalls.groupedStringResource($composer_nx, -1508447960, 2131886274, $composer_nx, false)
                    : q62.k(deviceType, "automotive") ? OutlinedCalls.groupedStringResource($composer_nx, -1508445524, 2131886272, $composer_nx, false)
                    : OutlinedCalls.groupedStringResource($composer_nx, -1508443225, 2131886273, $composer_nx, false);
            String type = deviceInfo.getBrand();
            // A null brand, or one for which pu4.L returns true, leaves brand null and drops the
            // brand row.
            String brand = (type == null || pu4.L(type)) ? null : type;
            gw2 companion = gw2.a;
            hw2 appendName$2 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(nq3.s(androidx.compose.foundation.layout.d.f(companion, 1.0f),
                    ta4.a(LayoutDimens.deviceCardCornerRadius)), DrawConstants.cardBackground, ds2.c), LayoutDimens.deviceCardPadding);
            je0 columnMeasurePolicy = he0.a(gr.c, ba.n, $composer_nx, 48);
            int compositeKeyHash = Long.hashCode($composer_nx.T);
            hk3 scopeInvalidated = $composer_nx.l();
            hw2 materialized = ph3.L($composer_nx, appendName$2);
            mj0 factory$iv = hi0.b;
            $composer_nx.e0();

            if ($composer_nx.S) {
                $composer_nx.k(factory$iv);
            } else {
                $composer_nx.o0();
            }

            qu4.m($composer_nx, hi0.f, columnMeasurePolicy);
            qu4.m($composer_nx, hi0.e, scopeInvalidated);

            Function2 setCompositeKeyHash = hi0.g;
            if ($composer_nx.S || !q62.k($composer_nx.O(), compositeKeyHash)) {
                Errors.updateCompositeKeyHash(compositeKeyHash, $composer_nx, compositeKeyHash, setCompositeKeyHash);
            }

            qu4.m($composer_nx, hi0.d, materialized);
            String modelName = deviceInfo.getModel();

            // The model line is always drawn; the brand and OS lines follow, each preceded by
            // ds4.a with a deviceInfoSpacing-high modifier.
            r35.b(modelName, null, vd0.f, LayoutDimens.deviceModelFontSize, un1.f, 0L, null, new xz4(3), 0L, 0, false, 0, 0, null, null, $composer_nx, 200064, 0, 130514);

            // Both branches bracket a group with a0 and p(false); only the second draws the brand.
            if (brand == null) {
                $composer_nx.a0(1500018821);
                $composer_nx.p(false);
            } else {
                $composer_nx.a0(1500018822);
                ds4.a($composer_nx, androidx.compose.foundation.layout.d.h(companion, LayoutDimens.deviceInfoSpacing));
                r35.b(brand, null, DrawConstants.secondaryText, LayoutDimens.deviceDetailFontSize, null, 0L, null, new xz4(3), 0L, 0, false, 0, 0, null, null, $composer_nx, 3456, 0, 130546);
                $composer_nx.p(false);
            }

            ds4.a($composer_nx, androidx.compose.foundation.layout.d.h(companion, LayoutDimens.deviceInfoSpacing));
            String brand2 = deviceInfo.getOsVersion();
            Integer valueOf = deviceInfo.getApiLevel();
            // The last line formats resource 2131886266 with the device-type string, the OS
            // version and the API level, in that order.
            Object[] androidVersion = {appendName, brand2, valueOf};
            r35.b(nu4.o(2131886266, androidVersion, $composer_nx), null, DrawConstants.secondaryText, LayoutDimens.deviceDetailFontSize, null, 0L, null, new xz4(3), 0L, 0, false, 0, 0, null, null, $composer_nx, 3456, 0, 130546);

            $composer_nx.p(true);
        } else {
            $composer_nx.U();
        }

        n34 skipToGroupEnd = $composer_nx.t();
        if (skipToGroupEnd != null) {
            // LambdaDispatcher gets deviceInfo, $changed and the number 4.
            skipToGroupEnd.d = new LambdaDispatcher(deviceInfo, $changed, 4);
        }
    }
}
