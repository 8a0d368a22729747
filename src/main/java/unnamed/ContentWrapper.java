/*
 * Two-argument composable lambda, taking a composer and change flags, that emits one node around
 * the stored content. It either skips its group or starts a reusable node, creates or reuses it,
 * sets its measure policy, composition locals, composite key hash and modifier, and only then
 * composes the content inside it. The ConfigEntry given to the constructor is its only state.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ContentWrapper extends Lambda implements TwoArgFunction {
    public final ConfigEntry content;

    public ContentWrapper(ConfigEntry configEntry) {
        super(2);
        this.content = configEntry;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl skipComposer;
        // The group is skipped only when the low two flag bits equal 2 and the composer reports
        // skipping; e.g. flags 6 gives 6 & 3 = 2 and may skip, while flags 3 gives 3 and always
        // runs the body.
        if ((((Number) flagsArg).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            ab4 measurePolicy = za4.a(ComposeKeys.KEY, ComposeBits.KEY, composer, 54);
            int hashCode = FloatBits.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = AnimationSpecsKt.materializeModifier(composer, ModifierCompanion.INSTANCE);
            ComposeNodeHolder.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeNodeFields.CONSTRUCTOR;
            // The node start has to come before createNode or useNode, and every setter below has
            // to follow them so it targets this node; a new node is created while inserting,
            // otherwise the existing one is reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            qu4.m(composer, ComposeNodeFields.SET_BLOCK, measurePolicy);
            qu4.m(composer, ComposeNodeFields.SET_LOCALS, currentCompositionLocalMap);
            ComposeBlock composeBlock = ComposeNodeFields.SET_COMPOSITE_KEY;
            // The key-hash setter runs while inserting, or when the q62.k check of the remembered
            // value against hashCode fails.
            if (composerImpl.inserting || !q62.k(composerImpl.rememberedValue(), hashCode)) {
                Errors.updateCompositeKeyHash(hashCode, composerImpl, hashCode, composeBlock);
            }
            qu4.m(composer, ComposeNodeFields.SET_MODIFIER, materializeModifier);
            Integer changedFlags = 6;
            // The content runs inside the node just set up and receives
            // ComposableDefaults.INSTANCE, the composer and the fixed flags value 6.
            this.content.invoke(ComposableDefaults.INSTANCE, composer, changedFlags);
            composerImpl.p(true);
        }
        return Unit.INSTANCE;
    }
}
