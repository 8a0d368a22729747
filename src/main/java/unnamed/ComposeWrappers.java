/*
 * Holds two composable wrappers around TrackUtils.textField. Both follow the Compose restart-group
 * protocol. They gather per-parameter change bits, skip the body when every input reports
 * unchanged, and resolve default arguments between startDefaults and endDefaults. They remember
 * callbacks and state in the composer slot table, then repack their bits into textField's layout.
 * scrollableWrapper forwards an EditorSession directly. scrollableTextWrapper takes a plain
 * String, keeps an EditorSession in remembered state and sends edits back through onChange. At the
 * end each one registers a restart lambda holding the resolved arguments, so recomposition reruns
 * it with the same values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeWrappers {
    static {
        Preconditions.packSize(40.0f, 40.0f);
    }

    public static final void scrollableWrapper(EditorSession editor, Function1 onChange, Modifier modifier, boolean enabled,
            ScrollState scrollState, ScrollDefaults flingBehavior, OverscrollDefaults overscrollBehavior, int maxLines,
            int minLines, ScrollConfig scrollConfig, Function1 scrollCallback, InteractionSource interactionSource,
            ConfigEntry config, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-971111025);
        // collect which parameters changed since the last composition
        int dirty;
        // Each parameter owns a 3-bit slot in the changed word. If the caller left the slot at 0,
        // the composer is asked and the slot gets 4 when the value changed or 2 when it is the
        // same. Bits the caller did supply are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // Slot 3 holds enabled. OR-ing in 0x6000 fills the next slot with both flag bits, so it is
        // never compared.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changedBoolean(enabled) ? 2048 : 1024) : dirty) | 0x6000;
        if ((changed & 0x30000) == 0) {
            dirty2 |= composerImpl.changed(scrollState) ? 131072 : 65536;
        }
        // Constant bits fill slots 6–8 with both flags. Bit 0x10000000 marks slot 9 as the same
        // only when the caller gave no bits for it.
        int dirty3 = 0x6d80000 | dirty2;
        if ((0x30000000 & changed) == 0) {
            dirty3 = 0x16d80000 | dirty2;
        }
        // Second change word, for the trailing parameters. Only interactionSource is compared
        // here, and the remaining slots in 0x30db6 are fixed.
        int dirtyExtra = (composerImpl.changed(interactionSource) ? 16384 : 8192) | 0x30db6;
        Function1 scrollCallback2;
        OverscrollDefaults overscrollBehavior2;
        ScrollDefaults flingBehavior2;
        ScrollConfig scrollConfig2;
        // The mask 0x12492493 picks bit 0 plus the "same" bit (3i+1) of each of ten slots, and
        // 306783378 is 0x12492492. The two match only when every slot reports the same and the
        // force bit is clear. In that case the body may be skipped; otherwise it executes.
        if (composerImpl.shouldExecute(dirty3 & 1, (0x12492493 & dirty3) != 306783378 || (0x12493 & dirtyExtra) != 74898)) {
            composerImpl.startDefaults();
            ValueKind empty = ComposerCompanion.empty;
            int dirty4;
            // Bit 0 set with defaults still valid means the defaults were resolved in an earlier
            // composition, so the caller's arguments are reused as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                flingBehavior2 = flingBehavior;
                overscrollBehavior2 = overscrollBehavior;
                scrollConfig2 = scrollConfig;
                scrollCallback2 = scrollCallback;
                dirty4 = dirty3 & 0x8fffffff;
            } else {
                // When defaults are computed, fling, overscroll, scrollConfig and the scroll
                // callback get their standard values. maxLines and minLines are reset to
                // Integer.MAX_VALUE and 1 whatever was passed.
                flingBehavior2 = ScrollDefaults.standard;
                overscrollBehavior2 = OverscrollDefaults.standard;
                dirty4 = dirty3 & 0x8fffffff;
                scrollConfig2 = ValueKind.defaultFactory;
                // Remembering the IndexedLambda gives the default callback a stable identity
                // across compositions, so it does not count as changed.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new IndexedLambda(18);
                    composerImpl.updateRememberedValue(remembered);
                }
                scrollCallback2 = (Function1) remembered;
                maxLines = Integer.MAX_VALUE;
                minLines = 1;
            }
            composerImpl.endDefaults();
            ScrollHandle handle = flingBehavior2.toHandle(false);
            // Slot value 4 means changed: 0xe is editor's slot and 0x70 is onChange's slot. If
            // either changed, a new ValueChangeLambda is remembered; otherwise the cached one is
            // reused.
            int invalid = ((dirty4 & 0xe) == 4 ? 1 : 0) | ((dirty4 & 0x70) == 32 ? 1 : 0);
            Object onValueChange = composerImpl.rememberedValue();
            if (invalid != 0 || onValueChange == empty) {
                onValueChange = new ValueChangeLambda(editor, onChange, 2);
                composerImpl.updateRememberedValue(onValueChange);
            }
            // The last two ints repack slots for textField. For example, dirty4 >> 6 & 0x1c00
            // moves scrollState's slot (0x70000) into textField's fourth slot. The mask 0x38e
            // keeps the editor and modifier slots but drops onChange's, because the remembered
            // lambda is passed in its place.
            TrackUtils.textField(editor, (Function1) onValueChange, modifier, scrollState, scrollConfig2, scrollCallback2, null,
                    interactionSource, true, maxLines, minLines, handle, overscrollBehavior2, enabled, config, composerImpl,
                    dirty4 & 0x38e | dirty4 >> 6 & 0x1c00 | 0x1b6000 | dirtyExtra << 9 & 0x1c00000,
                    dirty4 >> 15 & 0x380 | dirty4 & 0x1c00 | 0xe000 & dirty4 | 0x30000);
        } else {
            composerImpl.skipToGroupEnd();
            flingBehavior2 = flingBehavior;
            overscrollBehavior2 = overscrollBehavior;
            scrollConfig2 = scrollConfig;
            scrollCallback2 = scrollCallback;
        }
        // A null scope means nothing read in this group can trigger a restart, so no update block
        // is needed.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved defaults instead of the raw arguments, so a restart does not
            // recompute them.
            endRestartGroup.updateBlock = new EditorRestartLambda(editor, onChange, modifier, enabled, scrollState, flingBehavior2,
                    overscrollBehavior2, maxLines, minLines, scrollConfig2, scrollCallback2, interactionSource, config, changed);
        }
    }

    public static final void scrollableTextWrapper(String text, Function1 onChange, Modifier modifier, boolean enabled,
            ScrollState scrollState, ScrollDefaults flingBehavior, OverscrollDefaults overscrollBehavior, boolean singleLine,
            int maxLines, int minLines, ScrollConfig scrollConfig, Function1 scrollCallback, FlowSourceOwner focusRequester,
            ContentLookup interactionSource, ComposableSlot leadingIcon, Composer composer, int changed, int changed2,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2026950908);
        // collect which parameters changed since the last composition
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedInstance(onChange) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        // Bit 0x8 of defaults marks enabled as omitted. Its slot is then filled with both flags
        // (0xc00), so it is not compared and counts as the same in the skip test.
        int enabledDefault = defaults & 8;
        int dirty1;
        if (enabledDefault != 0) {
            dirty1 = dirty | 0xc00;
        } else {
            dirty1 = dirty | (composerImpl.changedBoolean(enabled) ? 2048 : 1024);
        }
        int unchangedLow = 8192;
        int dirty2;
        if ((defaults & 0x10) != 0) {
            dirty2 = dirty1 | 0x6000;
        } else {
            dirty2 = dirty1 | (composerImpl.changedBoolean(false) ? 16384 : 8192);
        }
        int unchangedHigh = 65536;
        if ((changed & 0x30000) == 0) {
            dirty2 |= composerImpl.changed(scrollState) ? 131072 : 65536;
        }
        int dirty3 = ((changed & 0x180000) == 0 ? dirty2 | (composerImpl.changed(flingBehavior) ? 1048576 : 524288) : dirty2)
                | (composerImpl.changed(overscrollBehavior) ? 8388608 : 4194304);
        if ((changed & 0x6000000) == 0) {
            dirty3 |= composerImpl.changedBoolean(singleLine) ? 67108864 : 33554432;
        }
        int maxLinesBits;
        // Slot 9 (bits 28–30) tracks maxLines. An omitted maxLines is always marked the same here
        // and is cleared later once it is derived from singleLine.
        if ((defaults & 0x200) == 0 && composerImpl.changedInt(maxLines)) {
            maxLinesBits = 536870912;
        } else {
            maxLinesBits = 268435456;
        }
        int dirty4 = dirty3 | maxLinesBits;
        // 0x400, 0x800, 0x2000, 0x4000 and 0x8000 mark minLines, scrollConfig, focusRequester,
        // interactionSource and leadingIcon as omitted. Each of these is marked with both flags in
        // the second word.
        int minLinesDefault = defaults & 0x400;
        int dirtyB;
        if (minLinesDefault != 0) {
            dirtyB = changed2 | 6;
        } else {
            dirtyB = changed2 | (composerImpl.changedInt(minLines) ? 4 : 2);
        }
        int scrollConfigDefault = defaults & 0x800;
        int dirtyB1;
        if (scrollConfigDefault != 0) {
            dirtyB1 = dirtyB | 0x30;
        } else {
            dirtyB1 = dirtyB | (composerImpl.changed(scrollConfig) ? 32 : 16);
        }
        // scrollCallback's slot is always marked with both flags. When focusRequester is omitted,
        // 0xd80 sets that slot together with focus's own slot.
        int dirtyB2 = dirtyB1 | 0x180;
        int focusDefault = defaults & 0x2000;
        int dirtyB3;
        if (focusDefault != 0) {
            dirtyB3 = dirtyB1 | 0xd80;
        } else {
            dirtyB3 = dirtyB2 | (composerImpl.changed(focusRequester) ? 2048 : 1024);
        }
        int interactionDefault = defaults & 0x4000;
        int dirtyB4;
        if (interactionDefault != 0) {
            dirtyB4 = dirtyB3 | 0x6000;
        } else {
            dirtyB4 = dirtyB3 | (composerImpl.changed(interactionSource) ? 16384 : unchangedLow);
        }
        int iconDefault = defaults & 0x8000;
        if (iconDefault != 0) {
            dirtyB4 |= 0x30000;
        } else if ((changed2 & 0x30000) == 0) {
            dirtyB4 |= composerImpl.changedInstance(leadingIcon) ? 131072 : unchangedHigh;
        }
        boolean isTrue = true;
        ScrollConfig scrollConfig2;
        Function1 scrollCallback2;
        FlowSourceOwner focusRequester2;
        ContentLookup interactionSource2;
        ComposableSlot leadingIcon2;
        // Same all-unchanged test as in scrollableWrapper, applied to the first word and to the
        // second word.
        if (composerImpl.shouldExecute(dirty4 & 1, (dirty4 & 0x12492493) != 306783378 || (dirtyB4 & 0x12493) != 74898)) {
            composerImpl.startDefaults();
            ValueKind empty = ComposerCompanion.empty;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x200) != 0) {
                    scrollConfig2 = scrollConfig;
                    leadingIcon2 = leadingIcon;
                    dirty4 &= 0x8fffffff;
                } else {
                    scrollConfig2 = scrollConfig;
                    leadingIcon2 = leadingIcon;
                }
                scrollCallback2 = scrollCallback;
                focusRequester2 = focusRequester;
                interactionSource2 = interactionSource;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x200) != 0) {
                    // Default maxLines follows singleLine: 1 when true, otherwise
                    // Integer.MAX_VALUE. Its slot bits are then cleared with 0x8fffffff, because
                    // the value is derived rather than passed.
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                    dirty4 &= 0x8fffffff;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (scrollConfigDefault != 0) {
                    scrollConfig2 = ValueKind.defaultFactory;
                } else {
                    scrollConfig2 = scrollConfig;
                }
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new IndexedLambda(17);
                    composerImpl.updateRememberedValue(remembered);
                }
                scrollCallback2 = (Function1) remembered;
                // An omitted focus requester becomes null. An omitted interaction source becomes a
                // new InteractionSource on each defaults pass.
                focusRequester2 = focusDefault != 0 ? null : focusRequester;
                interactionSource2 = interactionDefault != 0 ? new InteractionSource(ColorConstants.defaultColor) : interactionSource;
                if (iconDefault != 0) {
                    leadingIcon2 = SlotDefaults.defaultSlot;
                } else {
                    leadingIcon2 = leadingIcon;
                }
            }
            composerImpl.endDefaults();
            // The remembered EditorSession state is created once from the first text. Each
            // composition then copies it with the current text, keeping the other session fields
            // from the stored value.
            Object stateValue = composerImpl.rememberedValue();
            if (stateValue == empty) {
                stateValue = StateFactory.mutableStateOf(new EditorSession(text, 0L, 6));
                composerImpl.updateRememberedValue(stateValue);
            }
            LongState editorState = (MutableState) stateValue;
            EditorSession editorSession = EditorSession.copy((EditorSession) editorState.getValue(), text, 0L, 6);
            boolean sessionChanged = composerImpl.changed(editorSession);
            Object effect = composerImpl.rememberedValue();
            // The effect is rebuilt whenever the copied session differs from the last composition.
            // It is run through RememberHelpers.sideEffect with that session and the state.
            if (sessionChanged || effect == empty) {
                effect = new EffectLambda(editorSession, editorState, 5);
                composerImpl.updateRememberedValue(effect);
            }
            RememberHelpers.sideEffect((Function0) effect, composerImpl);
            // A new text state replaces the old one only when the text slot reports changed (value
            // 4). Otherwise the remembered one is reused.
            int textChanged = (dirty4 & 0xe) == 4 ? 1 : 0;
            Object textValue = composerImpl.rememberedValue();
            if (textChanged != 0 || textValue == empty) {
                textValue = StateFactory.mutableStateOf(text);
                composerImpl.updateRememberedValue(textValue);
            }
            MutableState textState = (MutableState) textValue;
            // singleLine forces both minLines and maxLines to 1 and turns multiLine off, whatever
            // values were passed.
            ScrollHandle handle = flingBehavior.toHandle(singleLine);
            boolean multiLine = !singleLine;
            int minLines2 = singleLine ? 1 : minLines;
            int maxLines2 = singleLine ? 1 : maxLines;
            // The callback is rebuilt when the textState object changes or onChange's slot reports
            // changed. This keeps ActionInvoker bound to the current state and callback.
            boolean invalid = composerImpl.changed(textState) | ((dirty4 & 0x70) != 32 ? false : isTrue);
            Object callback = composerImpl.rememberedValue();
            if (invalid || callback == empty) {
                callback = new ActionInvoker(onChange, editorState, textState, 0);
                composerImpl.updateRememberedValue(callback);
            }
            Function1 onValueChange = (Function1) callback;
            // Shifting the second word by 9 lines its slots up with textField's. For example,
            // scrollConfig's slot 0x70 becomes 0xe000, and focusRequester's 0x1c00 becomes
            // 0x380000.
            int shifted = dirtyB4 << 9;
            TrackUtils.textField(editorSession, onValueChange, modifier, scrollState, scrollConfig2, scrollCallback2,
                    focusRequester2, interactionSource2, multiLine, maxLines2, minLines2, handle, overscrollBehavior, enabled,
                    leadingIcon2, composerImpl,
                    dirty4 & 0x380 | dirty4 >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000,
                    dirty4 >> 15 & 0x380 | dirty4 & 0x1c00 | dirty4 & 0xe000 | dirtyB4 & 0x70000);
        } else {
            composerImpl.skipToGroupEnd();
            scrollCallback2 = scrollCallback;
            focusRequester2 = focusRequester;
            scrollConfig2 = scrollConfig;
            interactionSource2 = interactionSource;
            leadingIcon2 = leadingIcon;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TextRestartLambda(text, onChange, modifier, enabled, scrollState, flingBehavior,
                    overscrollBehavior, singleLine, maxLines, minLines, scrollConfig2, scrollCallback2, focusRequester2,
                    interactionSource2, leadingIcon2, changed, changed2, defaults);
        }
    }
}
