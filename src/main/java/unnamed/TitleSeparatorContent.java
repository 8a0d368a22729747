package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Row with two text buttons separated by a " | " label. invoke receives the scope, a visibility
 * flag, the composer and a bit mask of changed arguments.
 */
public final class TitleSeparatorContent implements ComposableContent {
    public final Function0 firstLabel;
    public final Function0 secondLabel;

    public TitleSeparatorContent(Function0 firstLabel, Function0 secondLabel) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public final Object invoke(Object scope, Object visible, Object composerArg, Object changedArg) {
        ContentScope contentScope = (ContentScope) scope;
        boolean booleanValue = (Boolean) visible;
        UiComposer composer = (UiComposer) composerArg;
        int intValue = (Integer) changedArg;
        contentScope.getClass();
        // Bits 16 and 32 describe the visible argument. When neither is set, the composer is asked
        // whether it changed and the answer is recorded: 32 for changed, 16 for unchanged.
        if ((intValue & 48) == 0) {
            intValue |= ((UiComposerImpl) composer).changed(booleanValue) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 144, meaning bits 16 and 128 are set
        // and bit 1 is clear. Bit 1 is passed on as the force flag.
        boolean shouldRun = (intValue & 145) != 144;
        int forceFlag = intValue & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldRender(forceFlag, shouldRun)) {
            UiModifier modifier = EmptyModifier.INSTANCE;
            // Full-width row. When visible is false, a second modifier built from 40.0f is
            // appended. then() returns the receiver for EmptyModifier, so the visible case appends
            // nothing.
            UiModifier rowModifier = androidx.compose.foundation.layout.d.f(modifier, 1.0f)
                    .then(!booleanValue ? androidx.compose.foundation.layout.a.n(modifier, 0.0f, 0.0f, 0.0f, 40.0f, 7) : modifier);
            VerticalAlignment alignment = Alignments.rowAlignment;
            RowPolicy rowPolicy = RowLayout.measurePolicy(SpaceDistributor.flowMeasurer, alignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKey);
            LocalValues locals = composerImpl.currentLocals();
            UiModifier modifier2 = AnimationSpecsKt.materialize(composerImpl, rowModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = UiNodeOps.factory;
            // The row node is created on first composition and reused afterwards. Policy, locals
            // and modifier are then written onto it.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.reuseNode();
            }
            NodeUpdater.set(composerImpl, UiNodeOps.setPolicy, rowPolicy);
            NodeUpdater.set(composerImpl, UiNodeOps.setLocals, locals);
            KeyHashSetter keyHashSetter = UiNodeOps.setKeyHash;
            // The key hash is rewritten only when inserting or when the remembered value differs
            // from the current compound-key hash.
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hashCode)) {
                Errors.updateKeyHash(hashCode, composerImpl, hashCode, keyHashSetter);
            }
            NodeUpdater.set(composerImpl, UiNodeOps.setModifier, modifier2);
            ButtonSpec spec = ButtonColorDefaults.defaultSpec;
            ButtonColorSet firstColors = ButtonColorDefaults.colors(ContinuationIntrinsics.color(4280321989L), composerImpl);
            ConfigEntry firstContent = LabelLambdas.first;
            ComparatorUtils.textButton(this.firstLabel, null, false, null, firstColors, null, firstContent, composerImpl, 805306368, 494);
            TextComposables.text(" | ", null, ContinuationIntrinsics.color(4288256409L), TextUnitUtils.sp(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0, 131058);
            ButtonColorSet secondColors = ButtonColorDefaults.colors(ContinuationIntrinsics.color(4280321989L), composerImpl);
            ConfigEntry secondContent = LabelLambdas.second;
            ComparatorUtils.textButton(this.secondLabel, null, false, null, secondColors, null, secondContent, composerImpl, 805306368, 494);
            // Closes the node opened by startNode above; the two calls must stay paired.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
