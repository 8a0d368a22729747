/*
 * Composable helpers for an action effect, a themed icon, a content dialog and a content provider,
 * each written against the low-level composer API. Each one opens a restart group, folds the
 * caller's changed bits and its own comparisons into a flags word with three bits per parameter,
 * skips its body when nothing changed, and on exit hands the restart scope a lambda holding the
 * same arguments so the composer can call it again. Remembered slots are read in a fixed order,
 * which must stay the same between compositions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ComposeUtils {
    /**
     * (0xe & 1) == 0 evaluates to true; this one WindowProps instance is passed to DialogHost.show
     * by contentDialog.
     */
    public static final WindowProps defaultSpacing = new WindowProps((0xe & 1) == 0, SecurePolicy.Inherit, true);

    public static final void bindActionEffect(ContentState content, ActionBinding bindingAction, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1904307118);
        // Per-parameter bits: content sets 4 when changed and 2 when not, bindingAction sets 32 or
        // 16; the caller's changed bits are merged in as they are.
        int flags = (impl.changed(content)
                ? 4
                : 2)
                | changed
                | (impl.changedInstance(bindingAction)
                ? 32
                : 16);

        // flags & 0x13 equals 18 only when bit 0 is clear and both parameters read unchanged (2 |
        // 16), which is the one case where the body may be skipped.
        if (impl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            impl.startReplaceGroup(-1009462744);

            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.b);

            impl.endGroup(false);

            // (flags & 0xE) == 4 means content was reported changed; any of the three changes
            // forces a new ActionInvoker instead of reusing the remembered one.
            boolean bindingFlag = impl.changedInstance(bindingAction)
                    | ((flags & 0xE) == 4)
                    | impl.changedInstance(context);

            Object cached = impl.rememberedValue();

            if (bindingFlag || cached == ComposerCompanion.EMPTY) {
                cached = new ActionInvoker(bindingAction, context, content, 4);

                impl.updateRememberedValue(cached);
            }

            Function1 action = (Function1) cached;
            EffectRunner.launch(null, null, action, impl, 0, 3);
        } else {
            impl.skipToGroupEnd();
        }

        RestartScope scope = impl.endRestartGroup();

        if (scope != null) {
            scope.onRestart = new ScreenContentLambda(changed, 5, content, bindingAction);
        }
    }

    public static final void themedIcon(int contentResId, long tintColor, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-1240244237);
        int flags;
        // The own comparison runs only when the caller left a parameter's slot empty;
        // contentResId's slot is bits 0x6 and tintColor's is 0x30.
        if ((changed & 6) == 0) {
            flags = changed | (impl.changedInt(contentResId)
                    ? 4
                    : 2);
        } else {
            flags = changed;
        }

        if ((changed & 0x30) == 0) {
            flags |= impl.changedLong(tintColor) ? 32 : 16;
        }

        RestartScope scope;
        if (impl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.b);

            boolean conditionFlags = ((flags & 0xE) == 4) | impl.changed(context);

            Object cached = impl.rememberedValue();

            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (conditionFlags || cached == empty) {
                int[] attrs = new int[]{contentResId};
                // Resolves the theme attribute contentResId to a resource id, with -1 standing for
                // an attribute the theme does not define.
                cached = Integer.valueOf(context.obtainStyledAttributes(attrs)
                        .getResourceId(0, -1));

                impl.updateRememberedValue(cached);
            }

            int resIdValue = ((Number) cached).intValue();

            // An unresolved attribute draws nothing: the group is closed with a restart lambda and
            // the method returns before the painter and filter slots are read.
            if (resIdValue == -1) {
                scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.onRestart = new UpdaterLambda(contentResId, changed, 0, tintColor);
                }

                return;
            }

            ImagePainter painter = PainterResources.painterFor(resIdValue, 0, impl);

            boolean tintChanged = (flags & 0x70) == 32;

            Object colorFilterCache = impl.rememberedValue();
            if (tintChanged || colorFilterCache == empty) {
                // A tintColor of 16L yields a null filter so the icon keeps its own colours; any
                // other value becomes a TintColorFilter.
                colorFilterCache = tintColor == 16L ? null : new TintColorFilter(tintColor, 5);
                impl.updateRememberedValue(colorFilterCache);
            }

            TintColorFilter colorFilter = (TintColorFilter) colorFilterCache;

            UiModifier modifier = androidx.compose.foundation.layout.d.o(
                    ModifierCompanion.INSTANCE,
                    Dimens.smallIconSize
            );

            modifier = androidx.compose.ui.draw.a.d(
                    modifier,
                    painter,
                    PaintDefaults.alignment,
                    0.0F,
                    colorFilter,
                    22
            );

            BoxLayouts.box(modifier, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }

        scope = impl.endRestartGroup();
        if (scope != null) {
            scope.onRestart = new UpdaterLambda(contentResId, changed, 1, tintColor);
        }
    }

    public static final void contentDialog(ContentState content, RendererHandle rendererKey, Function0 playbackAction, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-2040393164);
        int flags;
        // Bit 8 of changed selects identity comparison (changedInstance) over equality for
        // content; bit 0x40 does the same for rendererKey.
        if ((changed & 6) == 0) {
            boolean useInstance = (changed & 8) != 0;

            flags = ((useInstance
                    ? impl.changedInstance(content)
                    : impl.changed(content))
                    ? 4
                    : 2) | changed;
        } else {
            flags = changed;
        }

        if ((changed & 0x30) == 0) {
            boolean checkRenderer = (changed & 0x40) != 0;

            boolean result = checkRenderer
                    ? impl.changedInstance(rendererKey)
                    : impl.changed(rendererKey);

            flags |= result ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            flags |= impl.changedInstance(playbackAction) ? 256 : 128;
        }

        // 0x93 covers bit 0 and the unchanged bit of each of the three parameters; 146 is 2 | 16 |
        // 128, so skipping is allowed only when all three are unchanged.
        boolean shouldRender = impl.shouldExecute(flags & 1, (flags & 0x93) != 146);
        if (shouldRender) {
            // Example: changed = 0 with a new rendererKey sets 32 in flags, so (flags & 0x70) ==
            // 32 and the provider state is rebuilt; a new playbackAction does the same through
            // 256.
            boolean controllerChanged = (flags & 0x70) == 32
                    || ((flags & 0x40) != 0 && impl.changed(rendererKey))
                    || (flags & 0x180) == 256;

            Object groupState = impl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;

            // The dialog's provider is rebuilt when the renderer or the playbackAction
            // changes.
            if (controllerChanged || groupState == empty) {
                groupState = new ProviderState(
                        new DeferredValue(0, new SwitchLambda2(rendererKey, playbackAction, 9))
                );

                impl.updateRememberedValue(groupState);
            }

            ProviderState staticProvider = (ProviderState) groupState;

            // The back handler depends only on content, so it is rebuilt only when content is
            // reported changed or, under identity comparison, is a different instance.
            boolean needsLambdaMemo = (flags & 0xE) == 4
                    || ((flags & 8) != 0 && impl.changedInstance(content));

            Object backHandlerState = impl.rememberedValue();
            if (needsLambdaMemo || backHandlerState == empty) {
                backHandlerState = new SingleCaptureLambda(8, content);
                impl.updateRememberedValue(backHandlerState);
            }

            Function0 backHandler = (Function0) backHandlerState;
            ComposableBlock block = ShapeOutline.composableBlock(1315155414, new ContentLambda(rendererKey, content, 1), impl);

            DialogHost.show(staticProvider, backHandler, defaultSpacing, block, impl, 3456, 0);
        } else {
            impl.skipToGroupEnd();
        }

        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.onRestart = new ContentRestartLambda(changed, 6, content, rendererKey, playbackAction);
        }
    }

    public static final void providedContent(UiModifier staticModifier, ComposableBlock defaultConfig, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1392105195);
        int flags;
        int mask = changed & 6;
        if (mask == 0) {
            boolean result = impl.changed(staticModifier);

            flags = (result
                    ? 4
                    : 2) | changed;
        } else {
            flags = changed;
        }

        if ((changed & 0x30) == 0) {
            boolean compositionFlag = impl.changedInstance(defaultConfig);

            flags |= compositionFlag ? 32 : 16;
        }

        if (impl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            LocalValue lambdaProvider = LocalDefaults.current;
            ComposableBlock defaultBlock = DefaultBlocks.empty;

            // flags << 6 & 0x1C00 moves defaultConfig's bits from 0x70 up to 0x1C00 and flags &
            // 0xE keeps staticModifier's bits, with 0x1B0 set on top. Example: flags 0x24 gives
            // 0x800 | 0x4 | 0x1B0 = 0x9B4.
            AnimationSpecsKt.provideLocal(staticModifier, lambdaProvider, defaultConfig, impl,
                    flags << 6 & 0x1C00 | (flags & 0xE | 0x1B0));
        } else {
            impl.skipToGroupEnd();
        }

        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.onRestart = new BlockRestartLambda(staticModifier, defaultConfig, changed, 2);
        }
    }
}
