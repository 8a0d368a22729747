/*
 * Provides three composable dialog pieces behind one Function2, picked by the kind each
 * constructor fixes: a playlist icon button, an action button or a centered notice, and a submit
 * button enabled by two text states. invoke receives the composer and the changed-flags int. It
 * skips the body through skipToGroupEnd when the composer says nothing needs to run, and otherwise
 * emits the variant's groups and nodes. Every startReplaceGroup opened here is closed by a
 * matching endGroup on the same path, which keeps the composer's group tree balanced.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dj.android.data.model.Playlist;

public final class PlaylistDialogContent implements Function2 {

    /**
     * Fixed by the constructor used: 0 for the playlist button, 1 for the action button or notice,
     * 2 for the submit button.
     */
    public final int kind;

    public final Object data;

    /**
     * In kind 2 this field and onConfirm hold the two BooleanState values rather than callbacks,
     * and in kind 1 onConfirm holds a Function1.
     */
    public final Object onDismiss;

    public final Object onConfirm;

    public final boolean flag;

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        int changedFlags = (Integer) obj2;
        switch (this.kind) {
            case 0:
                {
                    Playlist playlist = (Playlist) this.data;
                    Function0 dismiss = (Function0) this.onDismiss;
                    Function0 confirm = (Function0) this.onConfirm;
                    ComposerImpl composerImpl = (ComposerImpl) obj;
                    // shouldExecute receives bit 0 and whether the low two bits differ from 2.
                    // When it declines, skipToGroupEnd below keeps the composer's position in step
                    // with the skipped body.
                    if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Empty means no playlist and flag false; a non-null playlist or a set
                        // flag always shows the button, wired to the confirm action.
                        boolean isEmpty = playlist == null && !this.flag;
                        boolean showButton;
                        if (!isEmpty) {
                            composerImpl.startReplaceGroup(-782324234);
                            composerImpl.endGroup(false);
                            showButton = true;
                        } else {
                            composerImpl.startReplaceGroup(-1826351239);
                            // In the empty case the button is hidden while the IS_INSPECTING
                            // composition local is true.
                            showButton = !(Boolean) composerImpl.consume(InspectionLocals.IS_INSPECTING);
                            composerImpl.endGroup(false);
                        }
                        if (showButton) {
                            composerImpl.startReplaceGroup(-782247095);
                            // The click goes to dismiss when empty and to confirm otherwise, and
                            // the icon content receives the same isEmpty value.
                            MediaTypes.iconButton(isEmpty ? dismiss : confirm, null, false, null,
                                    KeyEventUtils.composableLambda(1058160586, new PlaylistButtonContent(isEmpty, 1), composerImpl),
                                    composerImpl, 196608, 30);
                        } else {
                            composerImpl.startReplaceGroup(-805942224);
                        }
                        // Closes whichever of the two replace groups above was opened, so both
                        // paths leave the group tree balanced.
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String text = (String) this.data;
                    Function1 confirm = (Function1) this.onConfirm;
                    Function0 dismiss = (Function0) this.onDismiss;
                    ComposerImpl composerImpl = (ComposerImpl) obj;
                    if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // A set flag shows the action button with the text and both callbacks;
                        // otherwise a full-width centered box shows the not-a-playlist message.
                        if (this.flag) {
                            composerImpl.startReplaceGroup(-1731877961);
                            RadioScreenKt.ActionTextButton(text, confirm, dismiss, composerImpl, 0);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(-1731645306);
                            Modifier modifierF = androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 1.0f);
                            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(BaseHolder.CENTER, false);
                            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                            Modifier modifierL = ComposableDecorator.materialize(composerImpl, modifierF);
                            UiNode.companion.getClass();
                            NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
                            // The node is created on first composition, while the composer is
                            // inserting, and reused afterwards. Its measure policy, locals and
                            // modifier are then set, and the key hash is written only when
                            // inserting or when the remembered value differs.
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeUpdater.set(composerImpl, UiNodeOps.SET_MEASURE_POLICY, boxPolicy);
                            NodeUpdater.set(composerImpl, UiNodeOps.SET_LOCALS, localMap);
                            Function2 setKeyHash = UiNodeOps.SET_KEY_HASH;
                            if (composerImpl.inserting || !ComposeHelpers.isEqual(composerImpl.rememberedValue(), keyHash)) {
                                Errors.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                            }
                            NodeUpdater.set(composerImpl, UiNodeOps.SET_MODIFIER, modifierL);
                            String message = StringResources.get(R.string.dialog_text_not_playlist, composerImpl);
                            long colorSet = DrawConstants.MESSAGE_COLOR;
                            long textSize = LayoutDimens.MESSAGE_TEXT_SIZE;
                            TextWeight weight = TextWeight.W600;
                            TextComposables.text(message, null, colorSet, textSize, weight, 0L, null, null, 0L, 2, false, 1,
                                    0, null, null, composerImpl, 199680, 3120, 120786);
                            // endGroup(true) closes the box node and endGroup(false) closes the
                            // replace group opened for this branch.
                            composerImpl.endGroup(true);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Function2 submit = (Function2) this.data;
                    BooleanStateFlow firstState = (BooleanState) this.onDismiss;
                    BooleanStateFlow secondState = (BooleanState) this.onConfirm;
                    ComposerImpl composerImpl = (ComposerImpl) obj;
                    if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The non-short-circuit | calls changed on all three inputs, so each
                        // input's slot is recorded on every composition, even when an earlier one
                        // already changed.
                        boolean zF = composerImpl.changed(submit) | composerImpl.changed(firstState) | composerImpl.changed(secondState);
                        Object typeIndex = composerImpl.rememberedValue();
                        // The SubmitAction is rebuilt when any input changed or the slot is still
                        // EMPTY on first composition. Otherwise the remembered one is reused, so
                        // the click handler keeps its identity across recompositions.
                        if (zF || typeIndex == ComposerCompanion.EMPTY) {
                            typeIndex = new SubmitAction(submit, firstState, secondState, 19);
                            composerImpl.updateRememberedValue(typeIndex);
                        }
                        Function0 onSubmit = (Function0) typeIndex;
                        // Enabled only when flag is false and both state strings are non-blank;
                        // e.g. a blank second value disables the button whatever the first holds.
                        boolean enabled = !this.flag
                                && !StringUtils.isBlank((String) firstState.getValue())
                                && !StringUtils.isBlank((String) secondState.getValue());
                        ContentPadding contentPadding = ButtonDefaults.CONTENT_PADDING;
                        Buttons.button(onSubmit, null, enabled, null, ButtonDefaults.colors(DrawConstants.BUTTON_COLOR, composerImpl), null,
                                KeyEventUtils.composableLambda(1765420553, new ConfirmButtonContent(this.flag, 1), composerImpl),
                                composerImpl, 805306368, 490);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public PlaylistDialogContent(Playlist playlist, boolean z, Function0 function0, Function0 function02) {
        this.kind = 0;
        this.data = playlist;
        this.flag = z;
        this.onDismiss = function0;
        this.onConfirm = function02;
    }

    public PlaylistDialogContent(boolean z, String str, Function1 function1, Function0 function0) {
        this.kind = 1;
        this.flag = z;
        this.data = str;
        this.onConfirm = function1;
        this.onDismiss = function0;
    }

    public PlaylistDialogContent(Function2 cr, BooleanState lt, BooleanState lt2, boolean z) {
        this.kind = 2;
        this.data = cr;
        this.onDismiss = lt;
        this.onConfirm = lt2;
        this.flag = z;
    }
}
