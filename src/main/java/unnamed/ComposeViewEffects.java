/*
 * Supplies Compose pieces for a styled dialog. ViewEffect remembers a ViewEffectFunction keyed on
 * the host View and a dialog padding in pixels. configureDialogWindow makes the host dialog window
 * transparent and dimmed, and blurred on API 31 and up. StyledLabel draws a clickable box whose
 * colors follow a ButtonStyle. ContentDialog resolves its defaulted parameters and hands a
 * ContentDialogBody to Dialogs.showDialog. The three composables share one pattern: they build a
 * dirty bitmask from the changed flags, skip through skipToGroupEnd when nothing changed, and
 * register a restart block that calls them again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ComposeViewEffects {
    /**
     * Takes no inputs besides the changed flags. Its restart group and restart block let
     * recomposition re-enter it on its own.
     */
    public static final void ViewEffect(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-670177678);
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // Converts LayoutDimens.DIALOG_PADDING to whole pixels at the current density. For
            // example, a 24dp value at density 2.75 becomes 66.
            int i2 = ((Density) composerImpl.consume(CompositionLocals.LocalDensity)).roundToPx(LayoutDimens.DIALOG_PADDING);
            Integer boxedPx = i2;
            // The non-short-circuit | makes both comparisons run on every pass. Each one records
            // its key in the slot table, so skipping one would misalign the slots on the next
            // composition.
            boolean zChanged = composerImpl.changedInstance(view) | composerImpl.changed(i2);
            Object objRememberedValue = composerImpl.rememberedValue();
            // A new ViewEffectFunction is built only when the view instance or the pixel value
            // differs from the last composition, or when the slot is still EMPTY on first
            // composition.
            if (zChanged || objRememberedValue == ValueKind.EMPTY) {
                objRememberedValue = new ViewEffectFunction(view, i2, 0);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // boxedPx holds the same value as i2, boxed because this call takes object keys.
            RememberHelpers.rememberFunctionWithKeys(view, boxedPx, (Function1) objRememberedValue, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        // When a scope is returned, its block re-invokes ViewEffect with the same changed flags on
        // a later recomposition.
        if (scope != null) {
            scope.block = new ViewEffectUpdate(changed, 5);
        }
    }

    /**
     * Reaches the platform Window only through the view's direct parent. If that parent is not a
     * DialogHostView, every window step is skipped and the returned state carries a null window.
     */
    public static final DialogWindowState configureDialogWindow(View view, int blurRadius, DialogOwner dialogOwner) {
        dialogOwner.getClass();
        ViewParent parent = view.getParent();
        DialogHostView dialogHostView = parent instanceof DialogHostView ? (DialogHostView) parent : null;
        Window dialogWindow = dialogHostView != null ? dialogHostView.getDialogWindow() : null;
        if (dialogWindow != null) {
            // Replaces the window's own background with a transparent color, so only the composed
            // content is drawn.
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
        if (dialogWindow != null) {
            // Flag 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND. With it set, the dim amount
            // below darkens what lies behind the window at 0.45 on the 0 (none) to 1 (opaque)
            // scale.
            dialogWindow.addFlags(2);
        }
        if (dialogWindow != null) {
            dialogWindow.setDimAmount(0.45f);
        }
        // Blur needs API 31: flag 4 is FLAG_BLUR_BEHIND, and setBlurBehindRadius only exists from
        // that level. Older devices get the dim alone.
        if (Build.VERSION.SDK_INT >= 31) {
            if (dialogWindow != null) {
                dialogWindow.addFlags(4);
            }
            if (dialogWindow != null) {
                WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                if (attributes != null) {
                    attributes.setBlurBehindRadius(blurRadius);
                }
                // The radius is set on the attributes object, so writing it back with
                // setAttributes is what applies it to the window.
                dialogWindow.setAttributes(attributes);
            }
        }
        return new DialogWindowState(7, dialogWindow);
    }

    /**
     * Draws a clickable box filled with a style-dependent container color, with the text centered
     * inside as a TextButton. When enabled is false, both the fill and the text color drop to 38
     * percent alpha.
     */
    public static final void StyledLabel(String text, ButtonStyle buttonStyle, boolean enabled, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1059328459);
        // The text owns bits 1–3 of the mask, where 4 means changed and 2 means unchanged. Unlike
        // the style slot, it is compared on every call, whatever the caller's bits say.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        // The style slot is 16/32, enabled is 128/256 and onClick is 1024/2048. The style is
        // compared by ordinal, and only when the caller left its two bits at zero.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composerImpl.changed(buttonStyle.ordinal()) ? 32 : 16) : dirty)
                | (composerImpl.changed(enabled) ? 256 : 128)
                | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 picks bit 0 plus the low "unchanged" bit of each slot. With all four arguments
        // unchanged the masked value is 2+16+128+1024 = 1170, so the body may be skipped. Any
        // changed argument moves its slot to the higher bit, and the sum differs.
        if (composerImpl.shouldExecute(dirty1 & 1, (dirty1 & 0x493) != 1170)) {
            int textDirty = dirty1 & 0xe;
            boolean textChanged = textDirty == 4;
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyValue empty = ValueKind.EMPTY;
            // The remembered state starts at LABEL_TEXT_SIZE and is rebuilt whenever the text
            // changes. A value held for the previous text therefore does not carry over to new
            // text.
            if (textChanged || objRememberedValue == empty) {
                long textSize = LayoutDimens.LABEL_TEXT_SIZE;
                objRememberedValue = ChainCleanerBase.createState(new PackedColor(textSize));
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            BooleanState booleanStateCreateState = (BooleanState) objRememberedValue;
            // Ordinals 0, 1 and 2 select the primary, secondary and tertiary container colors. Any
            // other ordinal calls ImmutableGuard.fail() and returns.
            int iOrdinal = buttonStyle.ordinal();
            long containerColor;
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        ImmutableGuard.fail();
                        return;
                    }
                    containerColor = DrawConstants.TERTIARY_CONTAINER;
                } else {
                    containerColor = DrawConstants.SECONDARY_CONTAINER;
                }
            } else {
                containerColor = DrawConstants.PRIMARY_CONTAINER;
            }
            // Ordinals 0 and 2 both use PRIMARY_CONTENT, and ordinal 1 uses SECONDARY_CONTENT.
            int iOrdinal2 = buttonStyle.ordinal();
            long contentColor;
            if (iOrdinal2 != 0) {
                if (iOrdinal2 == 1) {
                    contentColor = DrawConstants.SECONDARY_CONTENT;
                } else {
                    if (iOrdinal2 != 2) {
                        ImmutableGuard.fail();
                        return;
                    }
                    contentColor = DrawConstants.PRIMARY_CONTENT;
                }
            } else {
                contentColor = DrawConstants.PRIMARY_CONTENT;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The container color enters this chain with alpha 1.0 when enabled and 0.38 when
            // disabled, the same rule used for the text color further down.
            Modifier modifierB = androidx.compose.foundation.a.b(
                    NanoItems.clipWithShape(
                            androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(companion, 1.0f),
                                    LayoutDimens.CONTENT_HEIGHT),
                            CornerShapesKt.allCorners(LayoutDimens.CORNER_RADIUS)),
                    ColorValues.withAlpha(containerColor, enabled ? 1.0f : 0.38f), BasicShapes.RECTANGLE);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            // The interaction key is the remembered slot value, or a fresh
            // Errors.create(composerImpl) result when that slot is EMPTY. enabled and onClick are
            // passed through unchanged.
            Modifier modifierClickable = androidx.compose.foundation.a.d(modifierB,
                    (InvalidationKey) (objRememberedValue2 == empty ? Errors.create(composerImpl) : objRememberedValue2),
                    null, enabled, null, onClick, 24);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifierClickable);
            NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
            // Opens a layout node, creating it while inserting and reusing the existing one
            // otherwise. The composerImpl.end(true) after TextButton closes it, so everything
            // between must stay balanced.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeOps.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composerImpl, UiNodeOps.SET_LOCALS, localMap);
            CompositeKeyHashSetter setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only while inserting, or when the remembered value
            // differs from the current hash.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
                Errors.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            NodeUpdater.set(composerImpl, UiNodeOps.SET_MODIFIER, materialized);
            long color = ColorValues.withAlpha(contentColor, enabled ? 1.0f : 0.38f);
            long textSize = ((PackedColor) booleanStateCreateState.getValue()).value;
            TextWeights weight = TextWeights.MEDIUM;
            Modifier padding = androidx.compose.foundation.layout.a.l(companion, LayoutDimens.SPACING, 0.0f, 2);
            TextStyleLambda textStyleLambda = new TextStyleLambda(3);
            // The text callback is rebuilt only when the state object itself changes. It is handed
            // the same state whose value supplies textSize above.
            boolean zChanged = composerImpl.changed(booleanStateCreateState);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new ColorStateFunction(booleanStateCreateState, 6);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            // textDirty forwards the text's own dirty bits to TextButton. The remaining integers
            // are fixed flag words for its other arguments.
            TextButtonKt.TextButton(text, padding, color, textSize, weight, 0L, null, textStyleLambda, 0L, 2, false, 1, 0,
                    (Function1) objRememberedValue3, null, composerImpl, textDirty | 0x30030, 3120, 87504);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures all four arguments and the caller's original changed
            // flags.
            scope.block = new StyledLabelUpdate(text, buttonStyle, enabled, onClick, changed, 0);
        }
    }

    /**
     * Shows a dialog whose body is a ContentDialogBody. onDismissRequest, confirmText and
     * onConfirm are required. Eight other parameters are optional, each selected by one bit of
     * defaults: 2, 4, 0x20, 0x40, 0x80, 0x100, 0x200 and 0x400.
     */
    public static final void ContentDialog(Function0 onDismissRequest, String title, String message, String confirmText,
            Function0 onConfirm, String dismissText, Function0 onDismissClick, ButtonStyle buttonStyle, boolean enabled,
            boolean dismissible, ComposableSlot content, Composer composer, int changed, int changed1, int defaults) {
        // Throws NullPointerException right away when any of the three required arguments is null.
        onDismissRequest.getClass();
        confirmText.getClass();
        onConfirm.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(865030868);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int titleDefault = defaults & 2;
        String currentTitle;
        if (titleDefault != 0) {
            // A defaulted parameter sets both bits of its slot (here 0x30), so it is never
            // compared and never blocks skipping. Message (0x180), dismissText (0x30000) and the
            // later optional slots repeat this pattern.
            dirty |= 0x30;
            currentTitle = title;
        } else if ((changed & 0x30) == 0) {
            currentTitle = title;
            dirty |= composerImpl.changed(title) ? 32 : 16;
        } else {
            currentTitle = title;
        }
        int messageDefault = defaults & 4;
        String currentMessage;
        if (messageDefault != 0) {
            dirty |= 0x180;
            currentMessage = message;
        } else if ((changed & 0x180) == 0) {
            currentMessage = message;
            dirty |= composerImpl.changed(message) ? 256 : 128;
        } else {
            currentMessage = message;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(confirmText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 16384 : 8192;
        }
        int dismissTextDefault = defaults & 0x20;
        String currentDismissText;
        if (dismissTextDefault != 0) {
            dirty |= 0x30000;
            currentDismissText = dismissText;
        } else if ((0x30000 & changed) == 0) {
            currentDismissText = dismissText;
            dirty |= composerImpl.changed(dismissText) ? 131072 : 65536;
        } else {
            currentDismissText = dismissText;
        }
        int onDismissClickDefault = defaults & 0x40;
        if (onDismissClickDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onDismissClick) ? 1048576 : 524288;
        }
        int styleDefault = defaults & 0x80;
        if (styleDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            // A null style is compared as -1, so ordinal() is never called on null.
            dirty |= composerImpl.changed(buttonStyle == null ? -1 : buttonStyle.ordinal()) ? 8388608 : 4194304;
        }
        int enabledDefault = defaults & 0x100;
        if (enabledDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 67108864 : 33554432;
        }
        int dismissibleDefault = defaults & 0x200;
        if (dismissibleDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(dismissible) ? 536870912 : 268435456;
        }
        int contentDefault = defaults & 0x400;
        int dirty1;
        if (contentDefault != 0) {
            // content is the only parameter tracked in the second mask. A default sets dirty1 to
            // 6, both bits of its slot.
            dirty1 = 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(content) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        ComposableSlot currentContent;
        Function0 currentOnDismissClick;
        ButtonStyle currentStyle;
        String finalMessage;
        // Skipping needs dirty & 0x12492493 to equal 0x12492492 (306783378), meaning every one of
        // the ten slots reads unchanged, and the content slot in dirty1 to read 2. Any changed or
        // uncertain argument runs the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            // Defaults are resolved only on this executing path. Texts, the dismiss callback and
            // content become null, the style becomes PRIMARY, and enabled and dismissible become
            // true.
            if (titleDefault != 0) {
                currentTitle = null;
            }
            if (messageDefault != 0) {
                currentMessage = null;
            }
            if (dismissTextDefault != 0) {
                currentDismissText = null;
            }
            if (onDismissClickDefault != 0) {
                currentOnDismissClick = null;
            } else {
                currentOnDismissClick = onDismissClick;
            }
            if (styleDefault != 0) {
                currentStyle = ButtonStyle.PRIMARY;
            } else {
                currentStyle = buttonStyle;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (dismissibleDefault != 0) {
                dismissible = true;
            }
            if (contentDefault != 0) {
                currentContent = null;
            } else {
                currentContent = content;
            }
            finalMessage = currentMessage;
            // dismissible feeds both of the first two DialogProperties flags. Only the
            // onDismissRequest slot (dirty & 0xe) is forwarded, together with the fixed bits
            // 0x180.
            Dialogs.showDialog(onDismissRequest, new DialogProperties(dismissible, dismissible, false),
                    KeyEventUtils.composableLambda(960672107,
                            new ContentDialogBody(currentTitle, finalMessage, currentContent, confirmText, currentStyle,
                                    enabled, onConfirm, currentDismissText, dismissible, currentOnDismissClick,
                                    onDismissRequest),
                            composerImpl),
                    composerImpl, dirty & 0xe | 0x180);
        } else {
            // On the skip path the arguments are kept exactly as passed, so defaulted slots hold
            // whatever the caller supplied.
            composerImpl.skipToGroupEnd();
            currentStyle = buttonStyle;
            finalMessage = currentMessage;
            currentOnDismissClick = onDismissClick;
            currentContent = content;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved values along with the original defaults
            // mask. On a re-run, the defaulted parameters are therefore resolved again the same
            // way.
            scope.block = new ContentDialogUpdate(onDismissRequest, currentTitle, finalMessage, confirmText, onConfirm,
                    currentDismissText, currentOnDismissClick, currentStyle, enabled, dismissible, currentContent,
                    changed, changed1, defaults);
        }
    }
}
