/*
 * Draws a row of two text buttons separated by a " | " text at 16 sp, centred in a row that spans
 * the full width. When the boolean argument is false, the row gets an extra modifier built with
 * 40.0f. The first and second stored Function0 values go to the first and second button, which
 * share one colour value.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.node.ComposeUiNode;

public final class TitleSeparatorContent implements Function4 {
    public final Function0 firstLabel;
    public final Function0 secondLabel;

    public TitleSeparatorContent(Function0 firstLabel, Function0 secondLabel) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public final Object invoke(Object scope, Object visible, Object composerArg, Object changedArg) {
        ColumnScope contentScope = (ColumnScope) scope;
        boolean booleanValue = (Boolean) visible;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Throws NullPointerException if the scope is null.
        contentScope.getClass();
        // Bits 16 to 64 describe the boolean argument. When they are all 0, the composer is asked
        // whether the boolean changed, and 32 (changed) or 16 (same) is recorded. For example, 0
        // with an unchanged value becomes 16.
        if ((intValue & 48) == 0) {
            intValue |= ((ComposerImpl) composer).changed(booleanValue) ? 32 : 16;
        }
        // The body is skipped only when 16 and 128 are set and bit 1 is clear. For example, 144
        // skips, while 160 or 145 runs.
        boolean shouldRun = (intValue & 145) != 144;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            Modifier modifier = EmptyModifier.INSTANCE;
            // When visible is true, the empty modifier is chained, which leaves the chain
            // unchanged.
            Modifier rowModifier = androidx.compose.foundation.layout.d.f(modifier, 1.0f)
                    .then(!booleanValue ? androidx.compose.foundation.layout.a.n(modifier, 0.0f, 0.0f, 0.0f, 40.0f, 7) : modifier);
            Alignment.Vertical alignment = Alignments.rowAlignment;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getCenter(), alignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = AnimationSpecsKt.materialize(composerImpl, rowModifier);
            UiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The node must be started, then created or reused, before its properties are set. All
            // children are emitted before endNode closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs, so
            // recompositions with the same key do no extra work.
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), hashCode)) {
                Errors.updateKeyHash(hashCode, composerImpl, hashCode, keyHashSetter);
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier2);
            PaddingValues spec = ButtonColorDefaults.defaultSpec;
            ButtonColors firstColors = ButtonColorDefaults.colors(ContinuationIntrinsics.color(4280321989L), composerImpl);
            ComposableLambda firstContent = LabelLambdas.first;
            ComparatorUtils.textButton(this.firstLabel, null, false, null, firstColors, null, firstContent, composerImpl, 805306368, 494);
            TextComposables.text(" | ", null, ContinuationIntrinsics.color(4288256409L), TextUnitUtils.sp(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0, 131058);
            ButtonColors secondColors = ButtonColorDefaults.colors(ContinuationIntrinsics.color(4280321989L), composerImpl);
            ComposableLambda secondContent = LabelLambdas.second;
            ComparatorUtils.textButton(this.secondLabel, null, false, null, secondColors, null, secondContent, composerImpl, 805306368, 494);
            composerImpl.endNode();
        } else {
            // Nothing changed, so the earlier output of this group is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
