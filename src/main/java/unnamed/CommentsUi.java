/*
 * Renders the track comments sheet with Compose. CommentsRoute obtains a TrackCommentsViewModel,
 * collects its CommentsState and turns its methods into remembered callbacks, which CommentsLayout
 * shows either in a draggable embedded sheet or in a Material modal sheet. CommentsBody stacks a
 * header, a loading, error, empty or list area, a notice strip and the CommentItem input bar,
 * which holds reactions, a TimeSlider, an optional reply or edit context bar, the draft field and
 * the CommentLikeButton submit control. Each composable compares its arguments into a dirty
 * bitmask with three bits per parameter, skips when nothing changed, emits layout nodes through
 * the composer, and registers a restart block holding the same arguments. Callers shift their
 * dirty bits into the callee's slots, so unchanged state and callbacks let the children skip as
 * well.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlowKt;


import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.ui.node.ComposeUiNode;
import ru.dj.android.R;

/**
 * Holds the comments screen as static composable functions plus the shared reaction list; it is
 * abstract and has only static members, so it is used without creating instances.
 */
public abstract class CommentsUi {

    // Quick reactions appended to the draft when tapped
    public static final List reactionEmojis = ListUtils.listOf(new String[]{"\u2764\ufe0f", "\ud83d\ude4c", "\ud83d\udcaf",
            "\ud83d\udd25", "\ud83d\udc4f", "\ud83d\ude22", "\ud83d\ude0d", "\ud83d\ude2e", "\ud83d\ude02"});

    /**
     * Draws the submit control that sits inside the draft field's box: a progress indicator while
     * submitting, otherwise a send or save icon chosen by editing. Its alpha covers three cases:
     * editing with nothing to save and not submitting gives 0, so the control keeps its place in
     * the layout but cannot be seen; enabled gives 1; any other combination gives 0.45.
     * CommentItem passes canSubmit as enabled, and the same flag goes to the modifier next to
     * onClick.
     */
    public static final void CommentLikeButton(boolean editing, boolean enabled, boolean submitting, Function0 onClick,
            Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a restart group under a fixed key. Every path out of this function reaches
        // endRestartGroup, which keeps the composer's group stack balanced, and the scope it
        // returns lets the runtime re-run this call by itself.
        composerImpl.startRestartGroup(-2072199654);
        int dirty;
        // Each parameter owns three bits of changed and dirty, starting at bit 1 for the first;
        // bit 0 is the force flag. A slot the caller left at zero is uncertain, so the composer
        // compares the value itself and writes 4 (different) or 2 (same), shifted three bits per
        // parameter: editing 4/2, enabled 32/16, submitting 256/128, onClick 2048/1024, modifier
        // 16384/8192. A nonzero slot from the caller is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(editing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(submitting) ? 256 : 128;
        }
        // Lambdas are compared by identity with changedInstance, while booleans and the modifier
        // go through changed; a caller that builds a fresh onClick object on every pass therefore
        // marks this slot changed every time.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of every slot, and 9362 (0x2492) is the pattern when
        // all five slots read 'same' with force clear. Example: all unchanged gives
        // 2+16+128+1024+8192 = 9362, so parametersChanged is false and shouldExecute may skip to
        // the group end, keeping the previous output.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Alpha traced: editing=true, enabled=false, submitting=false gives 0.0; enabled=true
            // gives 1.0 whatever editing is; enabled=false with submitting=true gives 0.45, so the
            // spinner shows dimmed. The box is centered so both the spinner and the icon sit in
            // its middle.
            Modifier buttonModifier = androidx.compose.foundation.a.e(AlphaModifierKt.alpha(
                    androidx.compose.foundation.layout.d.p(modifier, LayoutDimens.submitButtonWidth, LayoutDimens.submitButtonHeight),
                    editing && !enabled && !submitting ? 0.0F : enabled ? 1.0F : 0.45F), enabled, null,
                    new InteractionSourceFactory(0), onClick, 10);
            Alignment center = Alignments.center;
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(center, false);
            // The node steps used for every layout node in this class: read the composite key hash
            // and the current locals, materialize the modifier, then start a reusable node,
            // creating it with the UiNode constructor on first insertion or reusing the existing
            // node on recomposition. Measure policy, locals, key hash and modifier are then
            // written through Updater.set, and an endNode must follow once the children are
            // emitted.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = AnimationSpecsKt.materializeModifier(composerImpl, buttonModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered hash differs, so
            // an unchanged node is not updated again on each pass.
            if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), hashCode)) {
                Errors.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, materialized);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The two branches run in replaceable groups with different keys, so when submitting
            // flips the composer drops the other branch's slots instead of matching them by
            // position.
            if (submitting) {
                composerImpl.startReplaceableGroup(600114451);
                // The progress box is clipped to the pill corner radius and filled with the accent
                // color; it reuses the constructor and setters fetched for the outer node.
                Modifier progressModifier = androidx.compose.foundation.a.b(ItemFinder.clip(
                        androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F),
                        CornerShapes.rounded(LayoutDimens.pillCornerRadius)), DrawConstants.accent, CacheKeys.rectangleShape);
                MeasurePolicy progressPolicy = BoxMeasurePolicies.boxMeasurePolicy(center, false);
                int progressHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap progressLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier progressMaterialized = AnimationSpecsKt.materializeModifier(composerImpl, progressModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, progressPolicy);
                Updater.set(composerImpl, setLocalMap, progressLocals);
                if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), progressHash)) {
                    Errors.updateCompositeKeyHash(progressHash, composerImpl, progressHash, setKeyHash);
                }
                Updater.set(composerImpl, setModifier, progressMaterialized);
                long progressColor = DrawConstants.textPrimary;
                float strokeWidth = LayoutDimens.progressStrokeWidth;
                CacheKeys.progressIndicator(androidx.compose.foundation.layout.d.o(modifierCompanion, LayoutDimens.progressSize),
                        progressColor, strokeWidth, composerImpl, 0, 0);
                // This endNode closes the accent box around the spinner before its replaceable
                // group ends; the outer box is closed after the if.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(600732901);
                // Icon and content description both switch on editing, so assistive services hear
                // the save label while an existing comment is being edited and the send label
                // otherwise.
                Painter painter = PainterKt.painterResource(editing ? R.drawable.ic_comment_save : R.drawable.ic_comment_send, 0, composerImpl);
                String description = StringResources.stringResource(editing ? R.string.comments_save : R.string.comments_send, composerImpl);
                long tint = Color.unspecified;
                ImageKt.icon(painter, description, androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), tint,
                        composerImpl, 3456);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise the scope
        // receives a block holding the same arguments and the original changed value, which the
        // runtime calls to recompose this function alone.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LikeButtonUpdate(editing, enabled, submitting, onClick, modifier, changed));
        }
    }

    /**
     * Draws the input bar at the bottom of the sheet rather than a list row. While the keyboard is
     * hidden it shows the reactions row and, with no editor context and a positive duration, the
     * time slider; below that comes an avatar beside a column holding an optional reply or edit
     * context bar over the draft field, whose box also holds the submit control. A FocusEffect
     * keyed on inputEnabled receives the focus manager and keyboard controller. Submitting is
     * allowed only for a non-blank trimmed draft while input is enabled and nothing is submitting,
     * and, when editing, only if the trimmed text differs from the comment's trimmed text.
     */
    public static final void CommentItem(CommentsState state, boolean fullScreen, boolean keyboardVisible,
            boolean inputEnabled, Function1 onDraftChange, Function0 onCancelEditorContext, Function1 onPositionChange,
            Function0 onSubmit, Function1 onSeekTo, Composer composer, int changed) {
        Shape rectangleShape = CacheKeys.rectangleShape;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1299644788);
        int dirty;
        if ((changed & 6) == 0) {
            // For state, bit 3 of its slot (value 8) tells the composer to compare by identity
            // with changedInstance instead of equals; the call in CommentsBody sets that bit.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(fullScreen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(keyboardVisible) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(inputEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onDraftChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onCancelEditorContext) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onPositionChange) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSubmit) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSeekTo) ? 67108864 : 33554432;
        }
        // Nine slots: 0x2492493 keeps bit 0 and each slot's low bit, and 38347922 (0x2492492) is
        // the all-'same' pattern, so the body may be skipped only when no argument changed and
        // force is clear.
        if (composerImpl.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            // Focus manager and keyboard controller are read from composition locals; both go into
            // the FocusEffect below together with inputEnabled.
            FocusManager focusControl = (FocusManager) composerImpl.consume(CompositionLocals.focusManager);
            SoftwareKeyboardController keyboardControl = (SoftwareKeyboardController) composerImpl.consume(CompositionLocals.keyboardController);
            Boolean enabledKey = inputEnabled;
            // The effect is rebuilt when inputEnabled's slot (bits 10 to 12) reads 2048, the
            // 'changed' value for the fourth parameter, or when the focus manager or keyboard
            // controller differ. Single | is used so every changed call runs on every pass;
            // short-circuiting would skip some of them and shift the composer's comparison slots.
            boolean focusInvalid = (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(focusControl)
                    | composerImpl.changed(keyboardControl);
            Object focusValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusInvalid || focusValue == empty) {
                focusValue = new FocusEffect(inputEnabled, focusControl, keyboardControl, null);
                composerImpl.updateRememberedValue(focusValue);
            }
            Function2 focusBlock = (Function2) focusValue;
            // Shifting right by 9 lines this function's slots up with the callees below:
            // inputEnabled (bits 10 to 12) lands in slot 0, onDraftChange (bits 13 to 15) in slot
            // 1 and onPositionChange (bits 19 to 21) in slot 3.
            int shiftedDirty = dirty >> 9;
            // The focus block is handed to RememberHelpers.rememberCallback with the boxed
            // inputEnabled as its key.
            RememberHelpers.rememberCallback(composerImpl, focusBlock, enabledKey);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier barBackground = androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0F), DrawConstants.inputBarBackground,
                    rectangleShape);
            // The draw block takes no inputs, so it is remembered once and reused for the life of
            // this call site.
            Object drawValue = composerImpl.rememberedValue();
            if (drawValue == empty) {
                drawValue = new ListenerLambda(12);
                composerImpl.updateRememberedValue(drawValue);
            }
            Modifier barDrawn = androidx.compose.ui.draw.a.a(barBackground, (Function1) drawValue);
            float horizontalPadding = LayoutDimens.inputBarHorizontalPadding;
            // Horizontal padding is the same on both sides, fullScreen selects which top dimension
            // is passed, and the bottom value is zero.
            Modifier barModifier = androidx.compose.foundation.layout.a.m(barDrawn, horizontalPadding,
                    fullScreen ? LayoutDimens.inputBarTopPaddingFullScreen : LayoutDimens.inputBarTopPadding,
                    horizontalPadding, 0.0F);
            Arrangement.Vertical topArrangement = Arrangements.top;
            Alignment.Horizontal startAlignment = Alignments.start;
            MeasurePolicy barPolicy = ColumnMeasurePolicies.columnMeasurePolicy(topArrangement, startAlignment,
                    composerImpl, 0);
            int barHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap barLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier barMaterialized = AnimationSpecsKt.materializeModifier(composerImpl, barModifier);
            ComposeUiNode.Companion.getClass();
            // The constructor and the setter functions fetched next are reused for every nested
            // node this function emits.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, barPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setLocalMap, barLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), barHash)) {
                Errors.updateCompositeKeyHash(barHash, composerImpl, barHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, barMaterialized);
            // NoEditorContext.INSTANCE is the no-context value; it is compared with
            // Intrinsics.equals both to decide on the slider and on the context bar.
            NoEditorContext noContext = NoEditorContext.INSTANCE;
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // The reactions row and the slider are composed only while the keyboard is hidden. The
            // else branches open empty groups under one shared key, so each outcome still leaves
            // exactly one group at this position.
            if (!keyboardVisible) {
                composerImpl.startReplaceableGroup(-517188761);
                Modifier reactionsModifier = androidx.compose.foundation.layout.d.h(
                        androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0F), LayoutDimens.reactionsRowHeight);
                // Arrangements.spaceBetween spreads the emojis across the row and they are
                // centered vertically.
                MeasurePolicy reactionsPolicy = RowColumnMeasure.rowMeasurePolicy(Arrangements.spaceBetween,
                        centerVertically, composerImpl, 54);
                int reactionsHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap reactionsLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier reactionsMaterialized = AnimationSpecsKt.materializeModifier(composerImpl, reactionsModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, reactionsPolicy);
                Updater.set(composerImpl, setLocalMap, reactionsLocals);
                if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), reactionsHash)) {
                    Errors.updateCompositeKeyHash(reactionsHash, composerImpl, reactionsHash, setKeyHash);
                }
                Updater.set(composerImpl, setModifier, reactionsMaterialized);
                composerImpl.startReplaceableGroup(-89832576);
                // reactionEmojis is a static final field, so while its contents stay fixed this
                // loop makes the same number of remember and changed calls on every pass, which
                // keeps the positional slots inside the surrounding group aligned across
                // recompositions.
                for (String emoji : (List<String>) reactionEmojis) {
                    long reactionSize = LayoutDimens.reactionTextSize;
                    // Each emoji dims to 0.45 when input is disabled, the same factor the submit
                    // control uses, and inputEnabled also goes to its click modifier.
                    Modifier emojiModifier = AlphaModifierKt.alpha(modifierCompanion, inputEnabled ? 1.0F : 0.45F);
                    InteractionSourceFactory indication = InteractionSourceFactory.create();
                    // A ReactionAppend is rebuilt for an emoji when onDraftChange's slot reads
                    // changed (16384), when state changed (from its slot value 4, or by identity
                    // when bit 3 is set), or when the emoji differs from the one stored for this
                    // position.
                    boolean emojiInvalid = (dirty & 0xe000) == 16384
                            | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(state))
                            | composerImpl.changed(emoji);
                    Object onEmojiClick = composerImpl.rememberedValue();
                    if (emojiInvalid || onEmojiClick == empty) {
                        onEmojiClick = new ReactionAppend(onDraftChange, state, emoji);
                        composerImpl.updateRememberedValue(onEmojiClick);
                    }
                    TextKt.text(emoji, androidx.compose.foundation.a.g(emojiModifier, inputEnabled, indication, null,
                            (Function0) onEmojiClick, 234), 0L, reactionSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 131060);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                // The slider needs both no editor context and a positive duration. Example:
                // replying to a comment hides it even with duration 180, and with duration 0 the
                // section holds only the reactions row.
                if (Intrinsics.equals(state.editorContext, noContext) && state.duration > 0) {
                    composerImpl.startReplaceableGroup(-516152152);
                    // Flag mapping: the 0xe part of shiftedDirty carries inputEnabled into the
                    // slider's enabled slot, the 0x1c00 part carries onPositionChange into slot 3,
                    // and dirty >> 12 masked with 0xe000 moves onSeekTo from bits 25 to 27 into
                    // slot 4. Position and duration slots stay zero, so TimeSlider compares them
                    // itself.
                    TimeSlider(inputEnabled, state.position, state.duration, onPositionChange, onSeekTo, composerImpl,
                            shiftedDirty & 0x1c0e | 0xe000 & dirty >> 12);
                } else {
                    composerImpl.startReplaceableGroup(-566434524);
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-566434524);
            }
            composerImpl.endReplaceGroup();
            // fullScreen selects the top dimension for the avatar row, which is bottom aligned, so
            // when the context bar or a tall draft grows the input column the avatar stays at its
            // bottom edge.
            Modifier rowModifier = androidx.compose.foundation.layout.a.n(modifierCompanion, 0.0F,
                    fullScreen ? LayoutDimens.inputRowTopPaddingFullScreen : LayoutDimens.inputRowTopPadding, 0.0F,
                    0.0F, 13);
            Arrangement.Horizontal startArrangement = Arrangements.start;
            MeasurePolicy rowPolicy = RowColumnMeasure.rowMeasurePolicy(startArrangement, Alignments.bottom,
                    composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = AnimationSpecsKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(rowConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 rowSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, rowSetMeasurePolicy, rowPolicy);
            Function2 rowSetLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, rowSetLocalMap, rowLocals);
            Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), rowHash)) {
                Errors.updateCompositeKeyHash(rowHash, composerImpl, rowHash, rowSetKeyHash);
            }
            Function2 rowSetModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, rowSetModifier, rowMaterialized);
            UserProfile user = state.currentUser;
            boolean submitting = state.submitting;
            Object editorContext = state.editorContext;
            String avatarUrl;
            // avatarUrl is assigned inside the condition; a missing user, a null URL and a blank
            // URL all end as null before reaching asyncImage.
            if (user == null || (avatarUrl = user.avatarUrl()) == null || StringUtils.isBlank(avatarUrl)) {
                avatarUrl = null;
            }
            CacheKeys.asyncImage(48, 1016, composerImpl,
                    androidx.compose.foundation.a.b(ItemFinder.clip(androidx.compose.foundation.layout.d.o(
                    modifierCompanion, LayoutDimens.avatarSize), CornerShapes.circle), DrawConstants.avatarBackground,
                    rectangleShape), avatarUrl);
            SpacerKt.spacer(composerImpl, androidx.compose.foundation.layout.d.r(modifierCompanion, LayoutDimens.avatarSpacing));
            // The input column takes weight 1 in the row, so it gets the width left after the
            // avatar and its spacer.
            Modifier inputColumnModifier = RowWeights.weight(modifierCompanion, 1.0F);
            MeasurePolicy inputColumnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(topArrangement,
                    startAlignment, composerImpl, 0);
            int inputColumnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap inputColumnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier inputColumnMaterialized = AnimationSpecsKt.materializeModifier(composerImpl, inputColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(rowConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, rowSetMeasurePolicy, inputColumnPolicy);
            Updater.set(composerImpl, rowSetLocalMap, inputColumnLocals);
            if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), inputColumnHash)) {
                Errors.updateCompositeKeyHash(inputColumnHash, composerImpl, inputColumnHash, rowSetKeyHash);
            }
            Updater.set(composerImpl, rowSetModifier, inputColumnMaterialized);
            // Computed once and reused both for showing the context bar and for choosing the
            // field's shape, so the two always agree.
            boolean noEditorContext = Intrinsics.equals(editorContext, noContext);
            if (!noEditorContext) {
                composerImpl.startReplaceableGroup(1466684900);
                Modifier contextBarSize = androidx.compose.foundation.layout.d.h(
                        androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0F), LayoutDimens.contextBarHeight);
                float cornerRadius = LayoutDimens.inputCornerRadius;
                // The context bar rounds only its top corners, and with a context present the
                // field below rounds only its bottom corners, so the two form one rounded block;
                // each draws its own border with the same width and color.
                Modifier contextBarBackground = androidx.compose.foundation.a.b(ItemFinder.clip(contextBarSize,
                        CornerShapes.roundedCorners(cornerRadius, cornerRadius, 0.0F, 0.0F, 12)),
                        DrawConstants.contextBarBackground, rectangleShape);
                float contextBorderWidth = LayoutDimens.borderWidth;
                long contextBorderColor = DrawConstants.border;
                Shape topShape = CornerShapes.roundedCorners(cornerRadius, cornerRadius, 0.0F, 0.0F, 12);
                SolidColor contextBorderBrush = new SolidColor(contextBorderColor);
                Modifier contextBarModifier = androidx.compose.foundation.layout.a.n(contextBarBackground.then(
                        new BorderModifierNodeElement(contextBorderWidth, contextBorderBrush, topShape)),
                        LayoutDimens.contextBarStartPadding, 0.0F, LayoutDimens.contextBarEndPadding, 0.0F, 10);
                MeasurePolicy contextBarPolicy = RowColumnMeasure.rowMeasurePolicy(startArrangement,
                        centerVertically, composerImpl, 48);
                int contextBarHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap contextBarLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier contextBarMaterialized = AnimationSpecsKt.materializeModifier(composerImpl, contextBarModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(rowConstructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, rowSetMeasurePolicy, contextBarPolicy);
                Updater.set(composerImpl, rowSetLocalMap, contextBarLocals);
                if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), contextBarHash)) {
                    Errors.updateCompositeKeyHash(contextBarHash, composerImpl, contextBarHash, rowSetKeyHash);
                }
                Updater.set(composerImpl, rowSetModifier, contextBarMaterialized);
                // The bar names the comment being answered (its author and text) or edited (its text).
                String contextText;
                // A null reply author falls back to the localized anonymous label. Each branch has
                // its own replaceable group key because stringResource reads composition state,
                // and the slot layout must differ per branch.
                if (editorContext instanceof ReplyContext) {
                    composerImpl.startReplaceableGroup(-1438684427);
                    ru.dj.android.data.comments.TrackComment replied = ((ReplyContext) editorContext).comment;
                    TrackCommentAuthor repliedAuthor = replied.getAuthor();
                    contextText = StringResources.stringResource(ru.dj.android.R.string.comments_reply_to, new Object[]{
                            repliedAuthor != null ? repliedAuthor.name : StringResources.stringResource(
                            ru.dj.android.R.string.comments_anonymous, composerImpl), replied.getText()}, composerImpl);
                    composerImpl.endReplaceGroup();
                } else if (editorContext instanceof EditContext) {
                    composerImpl.startReplaceableGroup(-1438676648);
                    contextText = StringResources.stringResource(ru.dj.android.R.string.comments_editing,
                            new Object[]{((EditContext) editorContext).comment.getText()}, composerImpl);
                    composerImpl.endReplaceGroup();
                } else if (!Intrinsics.equals(editorContext, noContext)) {
                    composerImpl.startReplaceableGroup(-1438687004);
                    composerImpl.endReplaceGroup();
                    NoWhenBranch.fail();
                    return;
                } else {
                    composerImpl.startReplaceableGroup(-1648918759);
                    composerImpl.endReplaceGroup();
                    contextText = "";
                }
                long contextTextColor = DrawConstants.contextText;
                long contextTextSize = LayoutDimens.contextTextSize;
                TextKt.text(contextText, RowWeights.weight(modifierCompanion, 1.0F), contextTextColor, contextTextSize, null, 0L,
                        null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 0, 3120, 120816);
                // onCancelEditorContext goes into the close box's modifier, so the reply or edit
                // state is cleared through the caller's callback.
                Modifier closeModifier = androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.o(
                        modifierCompanion, LayoutDimens.closeButtonSize), false, null, InteractionSourceFactory.create(),
                        onCancelEditorContext, 11);
                MeasurePolicy closePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.center, false);
                int closeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap closeLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier closeMaterialized = AnimationSpecsKt.materializeModifier(composerImpl, closeModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(rowConstructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, rowSetMeasurePolicy, closePolicy);
                Updater.set(composerImpl, rowSetLocalMap, closeLocals);
                if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), closeHash)) {
                    Errors.updateCompositeKeyHash(closeHash, composerImpl, closeHash, rowSetKeyHash);
                }
                Updater.set(composerImpl, rowSetModifier, closeMaterialized);
                Painter closePainter = PainterKt.painterResource(R.drawable.ic_payment_error, 6, composerImpl);
                String closeDescription = StringResources.stringResource(R.string.comments_close, composerImpl);
                long closeTint = Color.unspecified;
                ImageKt.icon(closePainter, closeDescription, androidx.compose.foundation.layout.d.o(modifierCompanion,
                        LayoutDimens.closeIconSize), closeTint, composerImpl, 3072);
                // The first endNode closes the close box, the second the context bar row.
                composerImpl.endNode();
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceableGroup(1414986014);
            }
            composerImpl.endReplaceGroup();
            Shape inputShape;
            // Shape rule: with a context bar only the bottom corners are rounded so the field
            // joins the bar; without one the full pill radius is used.
            if (!noEditorContext) {
                float cornerRadius = LayoutDimens.inputCornerRadius;
                inputShape = CornerShapes.roundedCorners(0.0F, 0.0F, cornerRadius, cornerRadius, 3);
            } else {
                inputShape = CornerShapes.rounded(LayoutDimens.pillCornerRadius);
            }
            // The field box uses a topStart policy; the submit control later places itself
            // bottomEnd inside the same box, after the text field.
            MeasurePolicy fieldPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
            int fieldHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap fieldLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier fieldMaterialized = AnimationSpecsKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(rowConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, rowSetMeasurePolicy, fieldPolicy);
            Updater.set(composerImpl, rowSetLocalMap, fieldLocals);
            if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), fieldHash)) {
                Errors.updateCompositeKeyHash(fieldHash, composerImpl, fieldHash, rowSetKeyHash);
            }
            Updater.set(composerImpl, rowSetModifier, fieldMaterialized);
            TextFieldValue draft = state.draft;
            // The field is disabled whenever input is disabled and also while a submit is running.
            // Example: inputEnabled true and submitting true gives false, so edits stop until
            // state.submitting clears.
            boolean fieldEnabled = inputEnabled && !submitting;
            TextStyle inputStyle = CommentsTextStyles.of(DrawConstants.textPrimary, LayoutDimens.inputTextSize,
                    LayoutDimens.inputLineHeight);
            SolidColor cursorBrush = new SolidColor(DrawConstants.cursor);
            Modifier fieldModifier = ItemFinder.clip(androidx.compose.foundation.layout.d.i(
                    androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.f(modifierCompanion,
                    1.0F), 0.0F, !noEditorContext ? -LayoutDimens.borderWidth : 0.0F, 1), LayoutDimens.inputMinHeight,
                    LayoutDimens.inputMaxHeight), inputShape);
            float borderWidth = LayoutDimens.borderWidth;
            long borderColor = DrawConstants.border;
            SolidColor borderBrush = new SolidColor(borderColor);
            // The draft is a TextFieldValue, so selection and cursor travel with the text, and
            // onDraftChange receives each edit. shiftedDirty & 0x70 carries onDraftChange's slot
            // into the field's second slot. The decoration lambda is remembered under a fixed key
            // and captures state and inputEnabled.
            TextFieldKt.basicTextField(draft, onDraftChange, fieldModifier.then(new BorderModifierNodeElement(borderWidth,
                    borderBrush, inputShape)), fieldEnabled, inputStyle, null, null, 0, 0, null, null, cursorBrush,
                    ComposableLambdaKt.rememberComposableLambda(1943561153, new CommentsBodyContent(state, inputEnabled),
                    composerImpl), composerImpl, shiftedDirty & 0x70);
            boolean editing = editorContext instanceof EditContext;
            String trimmedDraft;
            boolean canSubmit;
            // Submit gating traced: a draft of '  nice ' trims to 'nice'; with input enabled and
            // not submitting it can be sent. When editing a comment whose text also trims to
            // 'nice', the comparison makes canSubmit false and CommentLikeButton's alpha rule
            // hides the control. The trim runs only after inputEnabled passes, because && stops at
            // the first false operand.
            if (inputEnabled && (trimmedDraft = StringUtils.trim(state.draft.getText()).toString()).length() != 0
                    && !submitting
                    && (!(editorContext instanceof EditContext) || !trimmedDraft.equals(StringUtils.trim(
                    ((EditContext) editorContext).comment.getText()).toString()))) {
                canSubmit = true;
            } else {
                canSubmit = false;
            }
            boolean submittingNow = state.submitting;
            Alignment bottomEnd = Alignments.bottomEnd;
            // The submit control sits inside the field's box with bottomEnd alignment plus end and
            // bottom padding; dirty >> 12 & 0x1c00 moves onSubmit from bits 22 to 24 into the
            // control's onClick slot.
            CommentLikeButton(editing, canSubmit, submittingNow, onSubmit,
                    androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.b.a.a(modifierCompanion,
                    bottomEnd), 0.0F, 0.0F, LayoutDimens.submitButtonEndPadding, LayoutDimens.submitButtonBottomPadding,
                    3), composerImpl, dirty >> 12 & 0x1c00);
            // Four endNodes close, innermost first: the field box, the input column, the avatar
            // row and the bar column.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommentItemUpdate(state, fullScreen, keyboardVisible, inputEnabled, onDraftChange,
                    onCancelEditorContext, onPositionChange, onSubmit, onSeekTo, changed));
        }
    }

    /**
     * Shows the no-comments message: a title in the title weight above a smaller hint in the
     * secondary color, centered in a column with horizontal message padding. It takes no
     * arguments, so changed carries only the force bit.
     */
    public static final void EmptyComments(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(521609441);
        // With no parameters, parametersChanged is just changed != 0; a zero from CommentsBody
        // lets shouldExecute skip the body unless this scope itself was invalidated.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), LayoutDimens.messageHorizontalPadding,
                    0.0F, 2);
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.center,
                    Alignments.centerHorizontally, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = AnimationSpecsKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), hashCode)) {
                Errors.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextKt.text(StringResources.stringResource(R.string.comments_empty_title, composerImpl), null, DrawConstants.textPrimary, 0L,
                    UnspecifiedStyle.titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608,
                    0, 131034);
            SpacerKt.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierCompanion,
                    LayoutDimens.emptyStateSpacing));
            TextKt.text(StringResources.stringResource(R.string.comments_empty_hint, composerImpl), null, DrawConstants.textSecondary,
                    LayoutDimens.secondaryTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    0, 0, 131058);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The second ContentUpdate argument differs per caller: 22 here, 21 in EmptyState and
            // 20 in LoadingIndicator.
            scope.updateScope(new ContentUpdate(changed, 22));
        }
    }

    /**
     * Draws the sheet header rather than an empty view: a box of the header height with the header
     * image anchored top center below a top padding and the localized comments title centered
     * inside. CommentsBody calls it first on every pass, above the list area and the input bar.
     */
    public static final void EmptyState(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1457720549);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier headerModifier = androidx.compose.foundation.layout.d.h(
                    androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0F), LayoutDimens.headerHeight);
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = AnimationSpecsKt.materializeModifier(composerImpl, headerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), hashCode)) {
                Errors.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Painter headerPainter = PainterKt.painterResource(R.drawable.ic_comments_header, 6, composerImpl);
            Alignment topCenter = Alignments.topCenter;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Intrinsics.image(headerPainter, null,
                    androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.a.n(boxScope.a(
                    modifierCompanion, topCenter), 0.0F, LayoutDimens.headerImageTopPadding, 0.0F, 0.0F, 13),
                    LayoutDimens.headerImageWidth, LayoutDimens.headerImageHeight), null, null, 0.0F, null, composerImpl,
                    48, 120);
            String title = StringResources.stringResource(R.string.comments_title, composerImpl);
            long titleColor = DrawConstants.textPrimary;
            long titleSize = LayoutDimens.headerTitleSize;
            FontWeight titleWeight = UnspecifiedStyle.headlineWeight;
            TextKt.text(title, androidx.compose.foundation.layout.a.h(boxScope.a(modifierCompanion, Alignments.center),
                    0.0F, LayoutDimens.headerTitlePadding, 1), titleColor, titleSize, titleWeight, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 196608, 0, 131024);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentUpdate(changed, 21));
        }
    }

    /**
     * Lays out the loaded comments in a lazy column with the same horizontal and vertical list
     * padding on both sides. The item content is one CommentsListLambda holding state,
     * inputEnabled and all nine callbacks; it is remembered and rebuilt only when one of those
     * eleven inputs is marked changed, so the lazy list keeps receiving the same content object
     * across unrelated recompositions.
     */
    public static final void CommentsList(CommentsState state, boolean inputEnabled, Function0 onLoadMore,
            Function1 onToggleReplies, Function1 onStartReply, Function1 onStartEdit, Function1 onRequestDelete,
            Function0 onCancelDelete, Function0 onConfirmDelete, Function1 onToggleLike, Function1 onSeekTo,
            Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1897382346);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(inputEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onLoadMore) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onToggleReplies) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onStartReply) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onStartEdit) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onRequestDelete) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onCancelDelete) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onConfirmDelete) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onToggleLike) ? 536870912 : 268435456;
        }
        // Ten parameters fill the first word, so onSeekTo spills into changed1 and dirty1,
        // starting again at bit 1 with values 4 and 2.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onSeekTo) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int unchangedFlag = 0;
        // Skip test over both words: the first must show all ten slots unchanged (306783378 is
        // 0x12492492), and in the second, bit 1 must be set and bit 0 clear, meaning onSeekTo is
        // unchanged.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            Modifier listModifier = androidx.compose.foundation.layout.d.d(Modifier.Companion, 1.0F);
            float horizontalPadding = LayoutDimens.listHorizontalPadding;
            float verticalPadding = LayoutDimens.listVerticalPadding;
            PaddingValues contentPadding = Paddings.of(horizontalPadding, verticalPadding, horizontalPadding,
                    verticalPadding);
            // Each term tests one slot for its 'changed' value: 32 for inputEnabled, 256 for
            // onLoadMore, 2048 for onToggleReplies, and so on up to 536870912 for onToggleLike,
            // plus 4 in dirty1 for onSeekTo. state also counts as changed when bit 3 is set and
            // its instance differs. The terms are OR-ed as ints, so a single hit rebuilds the
            // content.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(state)) ? 0 : 1)
                    | ((0xe000 & dirty) == 16384 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((0x1c00000 & dirty) == 8388608 ? 1 : 0)
                    | ((0xe000000 & dirty) == 67108864 ? 1 : 0) | ((0x70000000 & dirty) == 536870912 ? 1 : 0)
                    | ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : unchangedFlag);
            Object content = composerImpl.rememberedValue();
            if (invalid != 0 || content == Composer.Companion.getEmpty()) {
                CommentsListLambda listContent = new CommentsListLambda(state, inputEnabled, onStartReply, onStartEdit,
                        onRequestDelete, onCancelDelete, onConfirmDelete, onToggleLike, onSeekTo, onToggleReplies,
                        onLoadMore);
                composerImpl.updateRememberedValue(listContent);
                content = listContent;
            }
            // The remembered block is the lazy column's content; it receives the modifier and the
            // padding computed above.
            ScaffoldKt.lazyColumn(6, 506, null, null, composerImpl, null, (Function1) content, null, listModifier, null,
                    contentPadding, false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommentsListUpdate(state, inputEnabled, onLoadMore, onToggleReplies, onStartReply,
                    onStartEdit, onRequestDelete, onCancelDelete, onConfirmDelete, onToggleLike, onSeekTo, changed,
                    changed1));
        }
    }

    /**
     * Shows a load failure rather than a header: the given message, or the localized load error
     * text when the message is blank, above a retry button in the accent color. CommentsBody
     * reaches it only with a non-null state.errorMessage and loading false.
     */
    public static final void CommentsHeader(String message, Function0 onRetry, Composer composer, int changed) {
        String shownMessage = message;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1678025273);
        int partialDirty;
        if ((changed & 6) == 0) {
            partialDirty = (composerImpl.changed(message) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        // onRetry owns the second slot (bits 4 to 6), so it records 32 when changed and 16 when
        // the same.
        int dirty = (changed & 0x30) == 0 ? partialDirty | (composerImpl.changedInstance(onRetry) ? 32 : 16) : partialDirty;
        // 0x13 keeps bit 0 and both slots' low bits; 18 means both read 'same' with force clear.
        // Example: a new message gives 4 | 16 = 20, and 20 & 0x13 = 16, which is not 18, so the
        // body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), LayoutDimens.messageHorizontalPadding,
                    0.0F, 2);
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.center,
                    Alignments.centerHorizontally, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = AnimationSpecsKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), hashCode)) {
                Errors.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // stringResource reads composition state, so the conditional call is wrapped in its
            // own replaceable group; whether the fallback is read or not, the group structure at
            // this spot stays the same.
            composerImpl.startReplaceableGroup(-630035897);
            String text = StringUtils.isBlank(message) ? StringResources.stringResource(R.string.comments_load_error, composerImpl)
                    : shownMessage;
            composerImpl.endReplaceGroup();
            TextKt.text(text, null, DrawConstants.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131066);
            SpacerKt.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierCompanion,
                    LayoutDimens.errorSpacing));
            PaddingValues defaultPadding = ButtonDefaults.contentPadding;
            // dirty >> 3 & 0xe moves onRetry's slot into the button's first slot, its onClick; the
            // label comes from the shared retryButtonContent lambda.
            ButtonKt.button(onRetry, null, false, null, ButtonDefaults.buttonColors(DrawConstants.accent, 0L, 0L, 0L,
                    composerImpl, 14), null, null, ComposableLambdaKt.retryButtonContent, composerImpl,
                    dirty >> 3 & 0xe | 0x30000000, 494);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderUpdate(message, onRetry, changed, 1));
        }
    }

    /**
     * Centers an accent-colored progress indicator in a box; CommentsBody shows it whenever
     * state.loading is true, ahead of any error or list.
     */
    public static final void LoadingIndicator(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-315031984);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            Modifier boxModifier = androidx.compose.foundation.layout.d.d(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = AnimationSpecsKt.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), hashCode)) {
                Errors.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            CacheKeys.progressIndicator(null, DrawConstants.accent, 0.0F, composerImpl, 0, 5);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentUpdate(changed, 20));
        }
    }

    /**
     * Draws the time label and a canvas slider for choosing a position in the track. The shown
     * fraction is the clamped position over the clamped duration, unless a drag is in progress, in
     * which case the remembered drag fraction replaces it. The dragging flag and the drag fraction
     * are shared between a PointerInputLambda, which reads the newest fraction and callbacks
     * through rememberUpdatedState, and a TimeSliderEffect rebuilt whenever the incoming fraction
     * changes. The draw block reads the animated thumb scale and the shown fraction.
     */
    public static final void TimeSlider(boolean enabled, int position, int duration, Function1 onPositionChange,
            Function1 onSeekFinished, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1676384081);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(position) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(duration) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onPositionChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onSeekFinished) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            int safeDuration;
            // A duration below 1 is raised to 1, so the division below never divides by zero.
            // Example: duration 0 gives safeDuration 1.
            if (duration < 1) {
                safeDuration = 1;
            } else {
                safeDuration = duration;
            }
            // Position is clamped to 1..safeDuration, so the lowest reachable value is 1, not 0.
            // With duration 200: position 0 becomes 1 and fraction 0.005, position 100 gives 0.5,
            // and position 250 becomes 200 and gives 1.0. With duration 0 every position maps to
            // fraction 1.0.
            float clampedPosition = MathUtils.coerceIn(position, 1, safeDuration);
            float durationValue = safeDuration;
            float fraction = clampedPosition / durationValue;
            Object draggingValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The value built from Boolean.FALSE is remembered without keys, so the dragging flag
            // survives every recomposition of this call site; it is read as a State below.
            if (draggingValue == empty) {
                draggingValue = vp5.A(Boolean.FALSE);
                composerImpl.updateRememberedValue(draggingValue);
            }
            State dragging = (State) draggingValue;
            Object dragFractionValue = composerImpl.rememberedValue();
            // The drag fraction is seeded only with the fraction from the first composition;
            // because this remember has no keys, later fractions do not reseed it here.
            if (dragFractionValue == empty) {
                dragFractionValue = new CacheUsageSource(fraction);
                composerImpl.updateRememberedValue(dragFractionValue);
            }
            CacheSpaceSource dragFraction = (CacheSpaceSource) dragFractionValue;
            // rememberUpdatedState gives the long-lived pointer handler one stable State per
            // value, so a new fraction or callback becomes visible to it without rebuilding the
            // handler; the State objects keep their identity, so changed on them stays false
            // across passes.
            State latestFraction = ComposeKit.rememberUpdatedState(fraction, composerImpl);
            State latestOnPositionChange = ComposeKit.rememberUpdatedState(onPositionChange, composerImpl);
            State latestOnSeekFinished = ComposeKit.rememberUpdatedState(onSeekFinished, composerImpl);
            // The thumb scale animates toward 2 while dragging and back to 1 otherwise; the label
            // names the animation for tooling.
            float targetScale = ((Boolean) dragging.getValue()).booleanValue() ? 2.0F : 1.0F;
            State scale = AnimateAsStateKt.animateFloat(targetScale, AnimationSpecsKt.tween(150, 6, null),
                    "commentsTimeSliderScale", composerImpl, 3120, 20);
            Float fractionKey = fraction;
            // The sync effect is rebuilt when the incoming fraction changes. Either way
            // shownFraction starts as that fraction; in the rebuild branch it is assigned inside
            // the constructor call.
            boolean fractionChanged = composerImpl.changed(fraction);
            Object syncValue = composerImpl.rememberedValue();
            float shownFraction;
            if (!fractionChanged && syncValue != empty) {
                shownFraction = fraction;
            } else {
                syncValue = new TimeSliderEffect(shownFraction = fraction, dragging, dragFraction, null, 2);
                composerImpl.updateRememberedValue(syncValue);
            }
            RememberHelpers.rememberCallback(composerImpl, (Function2) syncValue, fractionKey);
            // While dragging, the drag fraction replaces the playback one, so the label and thumb
            // follow the drag instead of the player position.
            if ((Boolean) dragging.getValue()) {
                shownFraction = ((CacheUsageSource) dragFraction).floatValue();
            }
            // Seconds come from the shown fraction, rounded and clamped again to 1..safeDuration.
            // Example: fraction 0.5 with duration 200 gives 100 seconds.
            int seconds = MathUtils.coerceIn(FloatBits.roundToInt(shownFraction * durationValue), 1, safeDuration);
            String sliderDescription = StringResources.stringResource(R.string.comments_slider, composerImpl);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowPadding = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0F), 0.0F, LayoutDimens.sliderTopPadding,
                    0.0F, 0.0F, 13);
            float sliderHeight = LayoutDimens.sliderHeight;
            Modifier rowModifier = androidx.compose.foundation.layout.d.h(rowPadding, sliderHeight);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowColumnMeasure.rowMeasurePolicy(Arrangements.start, centerVertically,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = AnimationSpecsKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), hashCode)) {
                Errors.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            if (seconds < 0) {
                seconds = 0;
            }
            // Splits the seconds for display. Example: 3725 gives hours 1, minutes 2 and secs 5,
            // formatted as 1:02:05; 100 gives 0, 1 and 40, formatted as 1:40, since the hour field
            // is left out when zero. Minutes and seconds are zero-padded to two digits, and
            // String.format uses the default locale.
            int hours = seconds / 3600;
            int minutes = seconds % 3600 / 60;
            int secs = seconds % 60;
            String timeLabel = StringResources.stringResource(R.string.comments_time_label,
                    new Object[]{hours > 0
                    ? String.format("%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(secs)}, 3))
                    : String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(secs)}, 2))},
                    composerImpl);
            long timeColor = DrawConstants.textPrimary;
            long timeSize = LayoutDimens.sliderTimeTextSize;
            TextKt.text(timeLabel, androidx.compose.foundation.layout.d.r(modifierCompanion, LayoutDimens.sliderTimeWidth),
                    timeColor, timeSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131056);
            // The slider takes the rest of the row through a LayoutWeightElement with weight 1 and
            // fill true, and dims to 0.45 when disabled, the same factor as the other disabled
            // controls.
            Modifier sliderModifier = AlphaModifierKt.alpha(androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.h(new LayoutWeightElement(1.0F, true), sliderHeight), 0.0F, 0.0F,
                    LayoutDimens.sliderEndPadding, 0.0F, 11), enabled ? 1.0F : 0.45F);
            // The semantics block receives shownFraction together with the fixed 0..1 range, so it
            // reports the same value the thumb is drawn at.
            ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, 1.0F);
            Modifier withRange = SemanticsModifiers.semantics(sliderModifier, true, new DragModifierHandler(shownFraction,
                    range));
            boolean descriptionChanged = composerImpl.changed(sliderDescription);
            Object descriptionBlock = composerImpl.rememberedValue();
            if (descriptionChanged || descriptionBlock == empty) {
                // The description block is rebuilt only when the localized slider text changes.
                descriptionBlock = new SearchFunction(sliderDescription, 16);
                composerImpl.updateRememberedValue(descriptionBlock);
            }
            Modifier withDescription = SemanticsModifiers.semantics(withRange, false, (Function1) descriptionBlock);
            Integer durationKey = safeDuration;
            Boolean enabledKey = enabled;
            // The handler is rebuilt when enabled's slot reads 4 or when latestFraction,
            // safeDuration or either callback State changes; since those States keep their
            // identity, enabled and safeDuration are what rebuild it in practice, and both are
            // also the pointerInput keys.
            boolean handlerInvalid = (dirty & 0xe) == 4 | composerImpl.changed(latestFraction)
                    | composerImpl.changed(safeDuration) | composerImpl.changed(latestOnPositionChange)
                    | composerImpl.changed(latestOnSeekFinished);
            Object handlerValue = composerImpl.rememberedValue();
            if (handlerInvalid || handlerValue == empty) {
                PointerInputLambda pointerHandler = new PointerInputLambda(enabled, safeDuration, latestFraction, dragging,
                        dragFraction, latestOnPositionChange, latestOnSeekFinished);
                composerImpl.updateRememberedValue(pointerHandler);
                handlerValue = pointerHandler;
            }
            Modifier withPointer = PointerInputKt.pointerInput(withDescription, durationKey, enabledKey,
                    (PointerInputEventHandler) handlerValue);
            // The draw block is rebuilt when the scale State or shownFraction changes, so every
            // new drag fraction produces a new block and a redraw.
            boolean drawInvalid = composerImpl.changed(scale) | composerImpl.changed(shownFraction);
            Object drawBlock = composerImpl.rememberedValue();
            if (drawInvalid || drawBlock == empty) {
                drawBlock = new ProgressBarDrawer(shownFraction, scale, 1);
                composerImpl.updateRememberedValue(drawBlock);
            }
            ItemFinder.canvas(0, composerImpl, (Function1) drawBlock, withPointer);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimeSliderUpdate(enabled, position, duration, onPositionChange, onSeekFinished, changed));
        }
    }

    /**
     * Chooses between two sheet presentations. Embedded: a root box with a scrim that fades with
     * drag progress, holding a bottom-aligned column sized with a 0.75 fraction (1.0 in full
     * screen) that takes pointer drags through SheetDragHandler and SheetDragInput over three
     * remembered floats, with CommentsBody inside. Otherwise: a modal sheet with its own
     * SheetState, a hide action built on a coroutine scope, and CommentsSheetContent. Both paths
     * install a back action that receives state and onCancelEditorContext.
     */
    public static final void CommentsLayout(CommentsState state, boolean embedded, boolean fullScreen,
            boolean inputEnabled, Function0 onDismiss, Function0 onRetry, Function0 onLoadMore,
            Function1 onToggleReplies, Function1 onStartReply, Function1 onStartEdit, Function1 onRequestDelete,
            Function0 onCancelDelete, Function0 onConfirmDelete, Function1 onToggleLike, Function1 onDraftChange,
            Function0 onCancelEditorContext, Function1 onSelectPosition, Function0 onSubmit, Function1 onSeekTo,
            Function0 onClearOperationError, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(962300987);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(embedded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(fullScreen) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(inputEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onRetry) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onLoadMore) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onToggleReplies) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onStartReply) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onStartEdit) ? 536870912 : 268435456;
        }
        // Twenty parameters span two words: state through onStartEdit in dirty, and
        // onRequestDelete through onClearOperationError in dirty1, ten slots each.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onRequestDelete) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onCancelDelete) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(onConfirmDelete) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(onToggleLike) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInstance(onDraftChange) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changedInstance(onCancelEditorContext) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(onSelectPosition) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.changedInstance(onSubmit) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.changedInstance(onSeekTo) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composerImpl.changedInstance(onClearOperationError) ? 536870912 : 268435456;
        }
        CommentsLayoutScope layoutScope;
        ScopeUpdateScope scope;
        // The body may be skipped only when all twenty slots read 'same' and force is clear;
        // 306783378 is 0x12492492, the all-'same' pattern for ten slots.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            if (embedded) {
                composerImpl.startReplaceableGroup(-996921505);
                Density density = (Density) composerImpl.consume(CompositionLocals.density);
                boolean keyboardVisible;
                // Keyboard visibility is measured only in full screen, as a positive IME bottom
                // inset; in the partial sheet it is fixed to false, so the reactions row and list
                // area stay composed there. The two branches keep separate group keys because the
                // inset is read from composition.
                if (fullScreen) {
                    composerImpl.startReplaceableGroup(1353308738);
                    WeakHashMap insetsHolders = InsetsHolder.holders;
                    keyboardVisible = ImeInsets.bottom(composerImpl, 0) > 0;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(-997100845);
                    composerImpl.endReplaceGroup();
                    keyboardVisible = false;
                }
                // Both drag thresholds are converted to pixels with the current Density, and the
                // changed calls on them below rebuild the drag handler when the density yields new
                // values.
                float dismissThreshold = Densities.toPx(density, LayoutDimens.dismissDragThreshold);
                float expandThreshold = Densities.toPx(density, LayoutDimens.expandDragThreshold);
                Object scopeValue = composerImpl.rememberedValue();
                // One coroutine scope per call site, remembered without keys; it is handed to the
                // drag handler.
                if (scopeValue == empty) {
                    scopeValue = RememberHelpers.rememberCoroutineScope(composerImpl);
                    composerImpl.updateRememberedValue(scopeValue);
                }
                CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                // containerHeight, sheetHeight and dragOffset are float holders that start at 0;
                // all three are read here for dragProgress and the pointer keys, and shared with
                // the size blocks and the drag objects.
                Object containerHeightValue = composerImpl.rememberedValue();
                if (containerHeightValue == empty) {
                    containerHeightValue = new CacheUsageSource(0.0F);
                    composerImpl.updateRememberedValue(containerHeightValue);
                }
                CacheSpaceSource containerHeight = (CacheSpaceSource) containerHeightValue;
                Object sheetHeightValue = composerImpl.rememberedValue();
                if (sheetHeightValue == empty) {
                    sheetHeightValue = new CacheUsageSource(0.0F);
                    composerImpl.updateRememberedValue(sheetHeightValue);
                }
                CacheSpaceSource sheetHeight = (CacheSpaceSource) sheetHeightValue;
                Object dragOffsetValue = composerImpl.rememberedValue();
                if (dragOffsetValue == empty) {
                    dragOffsetValue = new CacheUsageSource(0.0F);
                    composerImpl.updateRememberedValue(dragOffsetValue);
                }
                CacheSpaceSource dragOffset = (CacheSpaceSource) dragOffsetValue;
                Object pendingTargetValue = composerImpl.rememberedValue();
                if (pendingTargetValue == empty) {
                    // pendingTarget starts as null and is shared by the drag handler and the
                    // pointer input.
                    pendingTargetValue = vp5.A(null);
                    composerImpl.updateRememberedValue(pendingTargetValue);
                }
                State pendingTarget = (State) pendingTargetValue;
                // latestOnDismiss lets the drag handler reach the newest onDismiss without being
                // rebuilt when only the lambda changes.
                State latestOnDismiss = ComposeKit.rememberUpdatedState(onDismiss, composerImpl);
                CacheUsageSource sheetHeightState = (CacheUsageSource) sheetHeight;
                // Drag progress is the offset as a share of the sheet height, clamped to 0..1, and
                // stays 0 until the sheet height is positive, so there is no division by zero
                // before measurement. Example: sheet height 800 and offset 200 give 0.25.
                float dragProgress = sheetHeightState.floatValue() > 0.0F
                        ? MathUtils.coerceIn(((CacheUsageSource) dragOffset).floatValue() / sheetHeightState.floatValue(),
                        0.0F, 1.0F) : 0.0F;
                boolean dragInvalid = composerImpl.changed(dismissThreshold) | composerImpl.changed(expandThreshold)
                        | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(latestOnDismiss);
                Object dragHandler = composerImpl.rememberedValue();
                if (dragInvalid || dragHandler == empty) {
                    dragHandler = new SheetDragHandler(dismissThreshold, expandThreshold, coroutineScope, dragOffset,
                            sheetHeight, latestOnDismiss, pendingTarget);
                    composerImpl.updateRememberedValue(dragHandler);
                }
                // The handler is wrapped in rememberUpdatedState, so SheetDragInput, rebuilt only
                // when that State object changes, keeps the same input block when the handler is
                // rebuilt and reads the new one through it.
                State latestDragHandler = ComposeKit.rememberUpdatedState((Function1) dragHandler,
                        composerImpl);
                // The back action is rebuilt when state, onDismiss (slot 4, value 16384) or
                // onCancelEditorContext (slot 5 of dirty1, value 131072) changes; its last
                // constructor argument is 1 here, while the modal branch passes 0 and hideSheet in
                // place of onDismiss.
                int backInvalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(state)) ? 0 : 1)
                        | ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty1 & 0x70000) == 131072 ? 1 : 0);
                Object backAction = composerImpl.rememberedValue();
                if (backInvalid != 0 || backAction == empty) {
                    backAction = new OffsetLambda2(state, onDismiss, onCancelEditorContext, 1);
                    composerImpl.updateRememberedValue(backAction);
                }
                CacheKeys.backHandler(false, (Function0) backAction, composerImpl, 0, 1);
                Modifier rootModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
                Object containerSizeBlock = composerImpl.rememberedValue();
                if (containerSizeBlock == empty) {
                    containerSizeBlock = new SizeRecorder(containerHeight, 2);
                    composerImpl.updateRememberedValue(containerSizeBlock);
                }
                Modifier measuredRoot = androidx.compose.ui.layout.a.e(rootModifier, (Function1) containerSizeBlock);
                long scrimColor;
                // Scrim: transparent in full screen; otherwise the base scrim alpha is scaled by 1
                // - dragProgress. Example: alpha 0.6 with progress 0.25 gives 0.45, so the
                // backdrop lightens as dragOffset grows.
                if (fullScreen) {
                    scrimColor = Color.transparent;
                } else {
                    long baseScrim = DrawConstants.scrim;
                    scrimColor = Color.copy(baseScrim, (1.0F - dragProgress) * Color.alpha(baseScrim));
                }
                Shape rectangleShape = CacheKeys.rectangleShape;
                // The scrim modifier receives onDismiss together with !fullScreen, which is false
                // in full screen.
                Modifier scrimModifier = androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(measuredRoot,
                        scrimColor, rectangleShape), !fullScreen, null, null, onDismiss, 14);
                Float containerKey = ((CacheUsageSource) containerHeight).floatValue();
                Float sheetKey = sheetHeightState.floatValue();
                boolean dragInputChanged = composerImpl.changed(latestDragHandler);
                Object dragInput = composerImpl.rememberedValue();
                if (dragInputChanged || dragInput == empty) {
                    dragInput = new SheetDragInput(containerHeight, sheetHeight, dragOffset, latestDragHandler,
                            pendingTarget);
                    composerImpl.updateRememberedValue(dragInput);
                }
                // The drag pointer input is keyed on the measured container and sheet heights, so
                // a size change restarts it; pendingTarget and the three holders are the same
                // objects the drag handler uses.
                Modifier rootWithDrag = PointerInputKt.pointerInput(scrimModifier, containerKey, sheetKey,
                        (PointerInputEventHandler) dragInput);
                MeasurePolicy rootPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
                int rootHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rootMaterialized = AnimationSpecsKt.materializeModifier(composerImpl, rootWithDrag);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.set(composerImpl, setMeasurePolicy, rootPolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set(composerImpl, setLocalMap, rootLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), rootHash)) {
                    Errors.updateCompositeKeyHash(rootHash, composerImpl, rootHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Updater.set(composerImpl, setModifier, rootMaterialized);
                // The sheet is aligned bottom center with fraction 1.0 in full screen and 0.75
                // otherwise, and a SizeRecorder remembered around sheetHeight is attached to it.
                Modifier sheetSize = androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.f(
                        androidx.compose.foundation.layout.b.a.a(modifierCompanion, Alignments.bottomCenter), 1.0F),
                        fullScreen ? 1.0F : 0.75F);
                Object sheetSizeBlock = composerImpl.rememberedValue();
                if (sheetSizeBlock == empty) {
                    sheetSizeBlock = new SizeRecorder(sheetHeight, 3);
                    composerImpl.updateRememberedValue(sheetSizeBlock);
                }
                Modifier measuredSheet = androidx.compose.ui.layout.a.e(sheetSize, (Function1) sheetSizeBlock);
                Object offsetBlock = composerImpl.rememberedValue();
                if (offsetBlock == empty) {
                    offsetBlock = new SizeRecorder(dragOffset, 4);
                    composerImpl.updateRememberedValue(offsetBlock);
                }
                // The block built around dragOffset is applied before the clip; top corners use
                // the sheet radius except in full screen, where all corners are square.
                Modifier sheetModifier = androidx.compose.foundation.a.b(ItemFinder.clip(
                        androidx.compose.ui.graphics.a.a(measuredSheet, (Function1) offsetBlock),
                        CornerShapes.roundedCorners(fullScreen ? 0.0F : LayoutDimens.sheetCornerRadius,
                        fullScreen ? 0.0F : LayoutDimens.sheetCornerRadius, 0.0F, 0.0F, 12)),
                        DrawConstants.sheetBackground, rectangleShape);
                // The interaction source comes from Errors.rememberInteractionSource while the
                // slot is empty, and the stored value is reused afterwards.
                Object interactionValue = composerImpl.rememberedValue();
                MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionValue == empty
                        ? Errors.rememberInteractionSource(composerImpl) : interactionValue);
                // The sheet gets its own click handler, remembered once and tied to that
                // interaction source, separate from the scrim's onDismiss.
                Object consumeClick = composerImpl.rememberedValue();
                if (consumeClick == empty) {
                    consumeClick = new ClickLambda(10);
                    composerImpl.updateRememberedValue(consumeClick);
                }
                Modifier sheetClickable = androidx.compose.foundation.a.d(sheetModifier, interactionSource, null, false,
                        null, (Function0) consumeClick, 28);
                MeasurePolicy sheetPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top,
                        Alignments.start, composerImpl, 0);
                int sheetHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap sheetLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier sheetMaterialized = AnimationSpecsKt.materializeModifier(composerImpl, sheetClickable);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, sheetPolicy);
                Updater.set(composerImpl, setLocalMap, sheetLocals);
                if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), sheetHash)) {
                    Errors.updateCompositeKeyHash(sheetHash, composerImpl, sheetHash, setKeyHash);
                }
                Updater.set(composerImpl, setModifier, sheetMaterialized);
                int shiftedDirty = dirty << 3;
                // dirty << 3 makes room for CommentsBody's receiver slot: state moves to slot 1
                // and inputEnabled (slot 3 here) lands in slot 4, while fullScreen and slots 5 to
                // 9 already line up and are copied as is. 0x46 fills the receiver bits
                // CommentsBody tests first, so the receiver is not compared, and sets bit 6, which
                // makes it compare state by identity. keyboardVisible's slot stays zero so
                // CommentsBody compares it; dirty1 is passed with bit 0 cleared.
                CommentsBody(state, fullScreen, keyboardVisible, inputEnabled, onRetry, onLoadMore, onToggleReplies,
                        onStartReply, onStartEdit, onRequestDelete, onCancelDelete, onConfirmDelete, onToggleLike,
                        onDraftChange, onCancelEditorContext, onSelectPosition, onSubmit, onSeekTo,
                        onClearOperationError, composerImpl,
                        shiftedDirty & 0xe000 | (shiftedDirty & 0x70 | 0x46 | dirty & 0x380) | dirty & 0x70000
                        | 0x380000 & dirty | 0x1c00000 & dirty | 0xe000000 & dirty | dirty & 0x70000000,
                        dirty1 & 0x7ffffffe);
                // The two endNodes close the sheet column and then the root box; the embedded
                // branch closes its own restart group and returns, so the shared ending after the
                // if runs at most once.
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    layoutScope = new CommentsLayoutScope(state, embedded, fullScreen, inputEnabled, onDismiss, onRetry,
                            onLoadMore, onToggleReplies, onStartReply, onStartEdit, onRequestDelete, onCancelDelete,
                            onConfirmDelete, onToggleLike, onDraftChange, onCancelEditorContext, onSelectPosition,
                            onSubmit, onSeekTo, onClearOperationError, changed, changed1, 0);
                    scope.updateScope(layoutScope);
                    return;
                }
                return;
            }
            // An empty replaceable group under its own key opens the modal branch, so its slot
            // layout differs from the embedded branch's.
            composerImpl.startReplaceableGroup(-1005849753);
            composerImpl.endReplaceGroup();
            SheetState sheetState = SurfaceKt.rememberSheetState(composerImpl, 0);
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = RememberHelpers.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // hideSheet is rebuilt when the coroutine scope instance, the sheet state or
            // onDismiss's slot changes, and receives all three.
            boolean hideInvalid = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(sheetState)
                    | (dirty & 0xe000) == 16384;
            Object hideValue = composerImpl.rememberedValue();
            if (hideInvalid || hideValue == empty) {
                hideValue = new HideSheetAction(coroutineScope, sheetState, onDismiss);
                composerImpl.updateRememberedValue(hideValue);
            }
            Function0 hideSheet = (Function0) hideValue;
            // Back in the modal sheet goes through hideSheet instead of onDismiss directly; the
            // action is also rebuilt when state or onCancelEditorContext change.
            boolean backInvalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(state))
                    | composerImpl.changed(hideSheet) | (dirty1 & 0x70000) == 131072;
            Object backAction = composerImpl.rememberedValue();
            if (backInvalid || backAction == empty) {
                backAction = new OffsetLambda2(state, hideSheet, onCancelEditorContext, 0);
                composerImpl.updateRememberedValue(backAction);
            }
            CacheKeys.backHandler(false, (Function0) backAction, composerImpl, 0, 1);
            Modifier rootModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            boolean sheetStateChanged = composerImpl.changed(sheetState);
            // The graphics block over the root is rebuilt only when sheetState changes.
            Object layerBlock = composerImpl.rememberedValue();
            if (sheetStateChanged || layerBlock == empty) {
                layerBlock = new QualifierEffect(9, sheetState);
                composerImpl.updateRememberedValue(layerBlock);
            }
            Modifier layered = androidx.compose.ui.graphics.a.a(rootModifier, (Function1) layerBlock);
            float cornerRadius = LayoutDimens.sheetCornerRadius;
            Shape sheetShape = CornerShapes.roundedCorners(cornerRadius, cornerRadius, 0.0F, 0.0F, 12);
            long containerColor = DrawConstants.sheetBackground;
            long scrimColor = DrawConstants.scrim;
            CommentsSheetContent sheetContent = new CommentsSheetContent(sheetState, state, inputEnabled, onRetry, onLoadMore,
                    onToggleReplies, onStartReply, onStartEdit, onRequestDelete, onCancelDelete, onConfirmDelete,
                    onToggleLike, onDraftChange, onCancelEditorContext, onSelectPosition, onSubmit, onSeekTo,
                    onClearOperationError);
            // The sheet content is wrapped in a composable lambda remembered under a fixed key,
            // and dirty >> 12 & 0xe moves onDismiss from slot 4 into the sheet's first slot, which
            // receives onDismiss.
            SurfaceKt.modalSheet(onDismiss, layered, sheetState, Float.NaN, sheetShape, containerColor, 0L, scrimColor,
                    null, null, null, ComposableLambdaKt.rememberComposableLambda(1772788926, sheetContent, composerImpl),
                    composerImpl, dirty >> 12 & 0xe | 0x30000c00);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Restart registration for the skip path and the modal branch; its last argument is 1,
        // where the embedded branch's registration passes 0.
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        layoutScope = new CommentsLayoutScope(state, embedded, fullScreen, inputEnabled, onDismiss, onRetry, onLoadMore,
                onToggleReplies, onStartReply, onStartEdit, onRequestDelete, onCancelDelete, onConfirmDelete,
                onToggleLike, onDraftChange, onCancelEditorContext, onSelectPosition, onSubmit, onSeekTo,
                onClearOperationError, changed, changed1, 1);
        scope.updateScope(layoutScope);
    }

    /**
     * Connects a TrackCommentsViewModel to CommentsLayout. It obtains the view model from the
     * current ViewModelStoreOwner, collects searchStateFlow as a CommentsState, keeps an
     * inputEnabled holder tied to the automotive theme, registers load and disposal effects, and
     * wraps each view-model method in a remembered function reference. Those references are
     * rebuilt only when the view model instance changes, so CommentsLayout and everything below it
     * receive the same callback objects across recompositions and can skip.
     */
    public static final void CommentsRoute(String text, int position, int duration, boolean embedded,
            boolean fullScreen, Function0 onDismiss, Function1 onSeekTo, TrackCommentsViewModel viewModel, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1660007245);
        // Every slot is compared unconditionally, and the view model's slot (bits 22 to 24) is
        // preset with 0x400000; 0xfe3fffff later clears those three bits. The skip test with
        // 0x492493 and 4793490 covers only the first seven slots and the force bit.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(position) ? 32 : 16)
                | (composerImpl.changed(duration) ? 256 : 128) | (composerImpl.changed(embedded) ? 2048 : 1024)
                | (composerImpl.changed(fullScreen) ? 16384 : 8192)
                | (composerImpl.changedInstance(onDismiss) ? 131072 : 65536)
                | (composerImpl.changedInstance(onSeekTo) ? 1048576 : 524288) | 0x400000;
        TrackCommentsViewModel currentViewModel;
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            // Defaults: when the caller set bit 0 and defaults are still valid, the passed view
            // model is kept; otherwise one is obtained from the owner, replacing the argument.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyDefaults = dirty & 0xfe3fffff;
                currentViewModel = viewModel;
            } else {
                composerImpl.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = StoreOwnerLocal.current(composerImpl);
                // Without a ViewModelStoreOwner in composition, CoroutineErrors.throwIllegalState
                // is called with this message and the function returns.
                if (owner == null) {
                    CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ItemFinder.createFactory(owner, composerImpl);
                composerImpl.startReplaceGroup(1729797275);
                // Creation extras come from the owner's default factory when it provides one, else
                // CreationExtras.Empty; ViewModelLoader.get receives the class, owner, factory and
                // extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelLoader.get(TrackCommentsViewModel.class, owner, factory, extras, composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                currentViewModel = (TrackCommentsViewModel) created;
                dirtyDefaults = dirty & 0xfe3fffff;
            }
            composerImpl.endDefaults();
            // The collected state's value is read further down into value, which is what
            // CommentsLayout receives.
            State uiState = MediaTypes.collectAsState(currentViewModel.searchStateFlow, composerImpl);
            boolean automotive;
            // automotive is true only when the local theme spec is exactly ThemeSpec.AUTOMOTIVE.
            if (composerImpl.consume(LocalThemeSpec.local) == ThemeSpec.AUTOMOTIVE) {
                automotive = true;
            } else {
                automotive = false;
            }
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean automotiveChanged = composerImpl.changed(automotive);
            Object inputEnabledValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The inputEnabled holder is recreated, starting at true, whenever automotive flips;
            // ThemeSyncLambda, passed to disposableEffect keyed on context and automotive,
            // receives that holder.
            if (automotiveChanged || inputEnabledValue == empty) {
                inputEnabledValue = vp5.A(Boolean.TRUE);
                composerImpl.updateRememberedValue(inputEnabledValue);
            }
            State inputEnabledState = (State) inputEnabledValue;
            Boolean automotiveKey = automotive;
            boolean syncInvalid = composerImpl.changed(automotive) | composerImpl.changedInstance(context)
                    | composerImpl.changed(inputEnabledState);
            Object syncBlock = composerImpl.rememberedValue();
            if (syncInvalid || syncBlock == empty) {
                syncBlock = new ThemeSyncLambda(0, context, inputEnabledState, automotive);
                composerImpl.updateRememberedValue(syncBlock);
            }
            RememberHelpers.disposableEffect(context, automotiveKey, (Function1) syncBlock, composerImpl);
            boolean inputEnabled = (Boolean) inputEnabledState.getValue();
            // The load effect is rebuilt when the view model instance changes or when the text,
            // position or duration slot reads 4, 32 or 256, but rememberCallback receives text
            // alone as its key.
            boolean loadInvalid = composerImpl.changedInstance(currentViewModel) | (dirtyDefaults & 0xe) == 4
                    | (dirtyDefaults & 0x70) == 32 | (dirtyDefaults & 0x380) == 256;
            Object loadValue = composerImpl.rememberedValue();
            Object loadEffect;
            if (!loadInvalid && loadValue != empty) {
                loadEffect = loadValue;
            } else {
                loadEffect = new PlaybackContinuation(currentViewModel, text, position, duration, null);
                composerImpl.updateRememberedValue(loadEffect);
            }
            RememberHelpers.rememberCallback(composerImpl, (Function2) loadEffect, text);
            boolean disposeInvalid = composerImpl.changedInstance(currentViewModel);
            Object disposeBlock = composerImpl.rememberedValue();
            if (disposeInvalid || disposeBlock == empty) {
                disposeBlock = new QualifierEffect(8, currentViewModel);
                composerImpl.updateRememberedValue(disposeBlock);
            }
            // A disposable effect keyed on the view model receives a QualifierEffect built around
            // it.
            RememberHelpers.disposableEffect(currentViewModel, (Function1) disposeBlock, composerImpl);
            CommentsState value = (CommentsState) uiState.getValue();
            boolean retryInvalid = composerImpl.changedInstance(currentViewModel);
            // Every callback below follows one pattern: a function reference bound to
            // currentViewModel, named with the method and its JVM signature, stored in its own
            // slot and rebuilt only when changedInstance reports a different view model. The
            // trailing int differs between references of the same adapter class.
            Object retryValue = composerImpl.rememberedValue();
            if (retryInvalid || retryValue == empty) {
                retryValue = new ReferenceAdapter(0, currentViewModel, TrackCommentsViewModel.class, "retry", "retry()V", 0, 3);
                composerImpl.updateRememberedValue(retryValue);
            }
            Function0 onRetry = (Function0) (FunctionReferenceImpl) retryValue;
            boolean loadMoreInvalid = composerImpl.changedInstance(currentViewModel);
            Object loadMoreValue = composerImpl.rememberedValue();
            if (loadMoreInvalid || loadMoreValue == empty) {
                loadMoreValue = new ReferenceAdapter(0, currentViewModel, TrackCommentsViewModel.class, "loadMore", "loadMore()V",
                        0, 4);
                composerImpl.updateRememberedValue(loadMoreValue);
            }
            Function0 onLoadMore = (Function0) (FunctionReferenceImpl) loadMoreValue;
            boolean toggleRepliesInvalid = composerImpl.changedInstance(currentViewModel);
            Object toggleRepliesValue = composerImpl.rememberedValue();
            if (toggleRepliesInvalid || toggleRepliesValue == empty) {
                toggleRepliesValue = new ReferenceAdapterOne(1, currentViewModel, TrackCommentsViewModel.class, "toggleReplies",
                        "toggleReplies(J)V", 0, 2);
                composerImpl.updateRememberedValue(toggleRepliesValue);
            }
            Function1 onToggleReplies = (Function1) (FunctionReferenceImpl) toggleRepliesValue;
            boolean startReplyInvalid = composerImpl.changedInstance(currentViewModel);
            Object startReplyValue = composerImpl.rememberedValue();
            if (startReplyInvalid || startReplyValue == empty) {
                startReplyValue = new ReferenceAdapterOne(1, currentViewModel, TrackCommentsViewModel.class, "startReply",
                        "startReply(Lru/dj/android/data/comments/TrackComment;)V", 0, 3);
                composerImpl.updateRememberedValue(startReplyValue);
            }
            Function1 onStartReply = (Function1) (FunctionReferenceImpl) startReplyValue;
            boolean startEditInvalid = composerImpl.changedInstance(currentViewModel);
            Object startEditValue = composerImpl.rememberedValue();
            if (startEditInvalid || startEditValue == empty) {
                startEditValue = new ReferenceAdapterOne(1, currentViewModel, TrackCommentsViewModel.class, "startEdit",
                        "startEdit(Lru/dj/android/data/comments/TrackComment;)V", 0, 4);
                composerImpl.updateRememberedValue(startEditValue);
            }
            Function1 onStartEdit = (Function1) (FunctionReferenceImpl) startEditValue;
            boolean requestDeleteInvalid = composerImpl.changedInstance(currentViewModel);
            Object requestDeleteValue = composerImpl.rememberedValue();
            if (requestDeleteInvalid || requestDeleteValue == empty) {
                requestDeleteValue = new ReferenceAdapterOne(1, currentViewModel, TrackCommentsViewModel.class, "requestDelete",
                        "requestDelete(Lru/dj/android/data/comments/TrackComment;)V", 0, 5);
                composerImpl.updateRememberedValue(requestDeleteValue);
            }
            Function1 onRequestDelete = (Function1) (FunctionReferenceImpl) requestDeleteValue;
            boolean cancelDeleteInvalid = composerImpl.changedInstance(currentViewModel);
            Object cancelDeleteValue = composerImpl.rememberedValue();
            if (cancelDeleteInvalid || cancelDeleteValue == empty) {
                cancelDeleteValue = new ReferenceAdapter(0, currentViewModel, TrackCommentsViewModel.class, "cancelDelete",
                        "cancelDelete()V", 0, 5);
                composerImpl.updateRememberedValue(cancelDeleteValue);
            }
            Function0 onCancelDelete = (Function0) (FunctionReferenceImpl) cancelDeleteValue;
            boolean confirmDeleteInvalid = composerImpl.changedInstance(currentViewModel);
            Object confirmDeleteValue = composerImpl.rememberedValue();
            if (confirmDeleteInvalid || confirmDeleteValue == empty) {
                confirmDeleteValue = new ReferenceAdapterTwo(0, currentViewModel, TrackCommentsViewModel.class, "confirmDelete",
                        "confirmDelete()V", 0, 29);
                composerImpl.updateRememberedValue(confirmDeleteValue);
            }
            Function0 onConfirmDelete = (Function0) (FunctionReferenceImpl) confirmDeleteValue;
            boolean toggleLikeInvalid = composerImpl.changedInstance(currentViewModel);
            Object toggleLikeValue = composerImpl.rememberedValue();
            if (toggleLikeInvalid || toggleLikeValue == empty) {
                toggleLikeValue = new ReceiverDispatcher(1, currentViewModel, TrackCommentsViewModel.class, "toggleLike",
                        "toggleLike(Lru/dj/android/data/comments/TrackComment;)V", 0, 29);
                composerImpl.updateRememberedValue(toggleLikeValue);
            }
            Function1 onToggleLike = (Function1) (FunctionReferenceImpl) toggleLikeValue;
            boolean updateDraftInvalid = composerImpl.changedInstance(currentViewModel);
            Object updateDraftValue = composerImpl.rememberedValue();
            if (updateDraftInvalid || updateDraftValue == empty) {
                updateDraftValue = new ReferenceAdapterOne(1, currentViewModel, TrackCommentsViewModel.class, "updateDraft",
                        "updateDraft(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 0);
                composerImpl.updateRememberedValue(updateDraftValue);
            }
            Function1 onDraftChange = (Function1) (FunctionReferenceImpl) updateDraftValue;
            boolean cancelContextInvalid = composerImpl.changedInstance(currentViewModel);
            Object cancelContextValue = composerImpl.rememberedValue();
            if (cancelContextInvalid || cancelContextValue == empty) {
                cancelContextValue = new ReferenceAdapter(0, currentViewModel, TrackCommentsViewModel.class,
                        "cancelEditorContext", "cancelEditorContext()V", 0, 0);
                composerImpl.updateRememberedValue(cancelContextValue);
            }
            Function0 onCancelEditorContext = (Function0) (FunctionReferenceImpl) cancelContextValue;
            boolean selectPositionInvalid = composerImpl.changedInstance(currentViewModel);
            Object selectPositionValue = composerImpl.rememberedValue();
            if (selectPositionInvalid || selectPositionValue == empty) {
                selectPositionValue = new ReferenceAdapterOne(1, currentViewModel, TrackCommentsViewModel.class,
                        "setSelectedPosition", "setSelectedPosition(I)V", 0, 1);
                composerImpl.updateRememberedValue(selectPositionValue);
            }
            Function1 onSelectPosition = (Function1) (FunctionReferenceImpl) selectPositionValue;
            boolean submitInvalid = composerImpl.changedInstance(currentViewModel);
            Object submitValue = composerImpl.rememberedValue();
            if (submitInvalid || submitValue == empty) {
                submitValue = new ReferenceAdapter(0, currentViewModel, TrackCommentsViewModel.class, "submit", "submit()V", 0, 1);
                composerImpl.updateRememberedValue(submitValue);
            }
            Function0 onSubmit = (Function0) (FunctionReferenceImpl) submitValue;
            boolean clearErrorInvalid = composerImpl.changedInstance(currentViewModel);
            Object clearErrorValue = composerImpl.rememberedValue();
            if (clearErrorInvalid || clearErrorValue == empty) {
                clearErrorValue = new ReferenceAdapter(0, currentViewModel, TrackCommentsViewModel.class, "clearOperationError",
                        "clearOperationError()V", 0, 2);
                composerImpl.updateRememberedValue(clearErrorValue);
            }
            Function0 onClearOperationError = (Function0) (FunctionReferenceImpl) clearErrorValue;
            int shiftedDirty = dirtyDefaults >> 6;
            // Flag mapping for the layout: state's slot gets only bit 3 (8), so CommentsLayout
            // compares it by identity; >> 6 moves embedded and fullScreen from slots 3 and 4 into
            // 1 and 2, >> 3 moves onDismiss from slot 5 to 4, and << 6 moves onSeekTo from slot 6
            // into slot 8 of the second word. inputEnabled's slot stays zero because it comes from
            // the holder, not from an argument.
            CommentsLayout(value, embedded, fullScreen, inputEnabled, onDismiss, onRetry, onLoadMore, onToggleReplies,
                    onStartReply, onStartEdit, onRequestDelete, onCancelDelete, onConfirmDelete, onToggleLike,
                    onDraftChange, onCancelEditorContext, onSelectPosition, onSubmit, onSeekTo, onClearOperationError,
                    composerImpl, shiftedDirty & 0x380 | (8 | shiftedDirty & 0x70) | dirtyDefaults >> 3 & 0xe000,
                    dirtyDefaults << 6 & 0xe000000);
        } else {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // DelegatingComposable receives the same arguments plus the view model actually used,
            // so a restart reuses it.
            scope.updateScope(new DelegatingComposable(text, position, duration, embedded, fullScreen, onDismiss, onSeekTo,
                    currentViewModel, changed));
        }
    }

    /**
     * Stacks the sheet's contents inside a column scope: the header from EmptyState, then, while
     * the keyboard is hidden, a weighted box showing a spinner, the error view, the empty message
     * or the list, in that priority, followed by an optional notice strip; while the keyboard is
     * shown a weighted spacer takes the place of both. CommentItem's input bar comes last on every
     * path. The column receiver owns slot 0, so each argument sits one slot further right than in
     * CommentsLayout.
     */
    public static final void CommentsBody(CommentsState state, boolean fullScreen, boolean keyboardVisible,
            boolean inputEnabled, Function0 onRetry, Function0 onLoadMore, Function1 onToggleReplies,
            Function1 onStartReply, Function1 onStartEdit, Function1 onRequestDelete, Function0 onCancelDelete,
            Function0 onConfirmDelete, Function1 onToggleLike, Function1 onDraftChange, Function0 onCancelEditorContext,
            Function1 onSelectPosition, Function0 onSubmit, Function1 onSeekTo, Function0 onClearOperationError,
            Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1628185949);
        int partialDirty;
        if ((changed & 6) == 0) {
            // Slot 0 is the column scope receiver; it is compared like an argument unless the
            // caller filled its slot.
            partialDirty = (composerImpl.changed(ColumnReceiver.instance) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Because state sits in slot 1, bit 6 (0x40) is its identity bit here.
            partialDirty |= ((changed & 0x40) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partialDirty |= composerImpl.changed(fullScreen) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            partialDirty |= composerImpl.changed(keyboardVisible) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            partialDirty |= composerImpl.changed(inputEnabled) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            partialDirty |= composerImpl.changedInstance(onRetry) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            partialDirty |= composerImpl.changedInstance(onLoadMore) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            partialDirty |= composerImpl.changedInstance(onToggleReplies) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            partialDirty |= composerImpl.changedInstance(onStartReply) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0
                ? partialDirty | (composerImpl.changedInstance(onStartEdit) ? 536870912 : 268435456) : partialDirty;
        int partialDirty1;
        if ((changed1 & 6) == 0) {
            partialDirty1 = changed1 | (composerImpl.changedInstance(onRequestDelete) ? 4 : 2);
        } else {
            partialDirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            partialDirty1 |= composerImpl.changedInstance(onCancelDelete) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            partialDirty1 |= composerImpl.changedInstance(onConfirmDelete) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            // The ternary is written inverted but yields the same values as the others: 2048 for a
            // different onToggleLike, 1024 for the same one.
            partialDirty1 |= !composerImpl.changedInstance(onToggleLike) ? 1024 : 2048;
        }
        if ((changed1 & 0x6000) == 0) {
            partialDirty1 |= composerImpl.changedInstance(onDraftChange) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            partialDirty1 |= composerImpl.changedInstance(onCancelEditorContext) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            partialDirty1 |= composerImpl.changedInstance(onSelectPosition) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            partialDirty1 |= composerImpl.changedInstance(onSubmit) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            partialDirty1 |= composerImpl.changedInstance(onSeekTo) ? 67108864 : 33554432;
        }
        int dirty1 = (changed1 & 0x30000000) == 0
                ? partialDirty1 | (composerImpl.changedInstance(onClearOperationError) ? 536870912 : 268435456)
                : partialDirty1;
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378, dirty & 1)) {
            // EmptyState gets 0, so parametersChanged is false and the header recomposes only when
            // its own scope is invalidated.
            EmptyState(0, composerImpl);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // With the keyboard up, a spacer with weight 1 takes the list's place, keeping the
            // input bar at the bottom without composing the list.
            if (keyboardVisible) {
                composerImpl.startReplaceableGroup(2073795913);
                SpacerKt.spacer(composerImpl, ColumnWeights.weight(modifierCompanion, 1.0F));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(2073929833);
                Modifier listArea = ColumnWeights.weight(modifierCompanion, 1.0F);
                MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = AnimationSpecsKt.materializeModifier(composerImpl, listArea);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set(composerImpl, setLocalMap, localMap);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), hashCode)) {
                    Errors.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Updater.set(composerImpl, setModifier, materialized);
                boolean loading = state.loading;
                String errorMessage = state.errorMessage;
                // Priority traced: loading wins even if an error message is set; with loading
                // false a non-null errorMessage shows the error view; otherwise an empty comments
                // list shows the empty message and anything else shows the list. Each outcome has
                // its own group key.
                if (loading) {
                    composerImpl.startReplaceableGroup(850901854);
                    LoadingIndicator(0, composerImpl);
                    composerImpl.endReplaceGroup();
                } else if (errorMessage != null) {
                    composerImpl.startReplaceableGroup(850903865);
                    // dirty >> 12 & 0x70 moves onRetry from slot 5 here into slot 1 of
                    // CommentsHeader.
                    CommentsHeader(errorMessage, onRetry, composerImpl, dirty >> 12 & 0x70);
                    composerImpl.endReplaceGroup();
                } else if (state.comments.isEmpty()) {
                    composerImpl.startReplaceableGroup(850906652);
                    EmptyComments(0, composerImpl);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(850908477);
                    int shiftedDirty = dirty >> 12;
                    int shiftedDirty1 = dirty1 << 18;
                    // Mapping into CommentsList: 8 marks state for identity comparison and >> 3
                    // moves it to slot 0; >> 9 brings inputEnabled from slot 4 to 1; >> 12 brings
                    // onLoadMore through onStartEdit from slots 6 to 9 into 2 to 5; dirty1 << 18
                    // brings onRequestDelete through onToggleLike from slots 0 to 3 into 6 to 9;
                    // dirty1 >> 24 moves onSeekTo from slot 8 into the callee's second word.
                    CommentsList(state, inputEnabled, onLoadMore, onToggleReplies, onStartReply, onStartEdit,
                            onRequestDelete, onCancelDelete, onConfirmDelete, onToggleLike, onSeekTo, composerImpl,
                            8 | dirty >> 3 & 0xe | dirty >> 9 & 0x70 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00
                            | shiftedDirty & 0xe000 | shiftedDirty & 0x70000 | shiftedDirty1 & 0x380000
                            | shiftedDirty1 & 0x1c00000 | shiftedDirty1 & 0xe000000 | shiftedDirty1 & 0x70000000,
                            dirty1 >> 24 & 0xe);
                    composerImpl.endReplaceGroup();
                }
                // The list box ends here, so the notice strip below is its sibling, still inside
                // the keyboard-hidden group.
                composerImpl.endNode();
                String notice;
                // operationError takes priority over state.notice, and a blank operationError
                // falls back to the generic localized operation error. Only ROOT_COMMENT_FORBIDDEN
                // and DURATION_UNAVAILABLE produce notice text; any other value, null included,
                // leaves notice null and hides the strip.
                if (state.operationError != null) {
                    composerImpl.startReplaceableGroup(2074825702);
                    notice = state.operationError;
                    if (StringUtils.isBlank(notice)) {
                        notice = StringResources.stringResource(R.string.comments_operation_error, composerImpl);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    CommentNotice commentNotice = state.notice;
                    int groupKey;
                    int messageId;
                    if (commentNotice == CommentNotice.ROOT_COMMENT_FORBIDDEN) {
                        groupKey = 2074996047;
                        messageId = R.string.comments_root_forbidden;
                        notice = GroupHelpers.groupedString(composerImpl, groupKey, messageId, composerImpl, false);
                    } else if (commentNotice != CommentNotice.DURATION_UNAVAILABLE) {
                        composerImpl.startReplaceableGroup(2075259546);
                        composerImpl.endReplaceGroup();
                        notice = null;
                    } else {
                        groupKey = 2075155945;
                        messageId = R.string.comments_duration_unavailable;
                        notice = GroupHelpers.groupedString(composerImpl, groupKey, messageId, composerImpl, false);
                    }
                }
                // The shown and hidden strip use different keys, keeping their slots apart.
                if (notice == null) {
                    composerImpl.startReplaceableGroup(2075328862);
                } else {
                    composerImpl.startReplaceableGroup(2075328863);
                    Modifier noticeWidth = androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0F);
                    long warningColor = DrawConstants.warning;
                    // The strip background is the warning color at 0.14 alpha and the text uses
                    // the full warning color.
                    Modifier noticeModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(
                            noticeWidth, Color.copy(warningColor, 0.14F), CacheKeys.rectangleShape),
                            LayoutDimens.noticeHorizontalPadding, LayoutDimens.noticeVerticalPadding);
                    Alignment.Vertical centerVertically = Alignments.centerVertically;
                    MeasurePolicy noticePolicy = RowColumnMeasure.rowMeasurePolicy(Arrangements.start,
                            centerVertically, composerImpl, 48);
                    int noticeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap noticeLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier noticeMaterialized = AnimationSpecsKt.materializeModifier(composerImpl, noticeModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setMeasurePolicy, noticePolicy);
                    Updater.set(composerImpl, setLocalMap, noticeLocals);
                    if (composerImpl.getInserting() || !Intrinsics.equals(composerImpl.rememberedValue(), noticeHash)) {
                        Errors.updateCompositeKeyHash(noticeHash, composerImpl, noticeHash, setKeyHash);
                    }
                    Updater.set(composerImpl, setModifier, noticeMaterialized);
                    long noticeTextSize = LayoutDimens.secondaryTextSize;
                    TextKt.text(notice, new LayoutWeightElement(1.0F, true), warningColor, noticeTextSize, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131056);
                    // The dismiss button calls onClearOperationError whether the text came from an
                    // operation error or from a notice; dirty1 >> 27 & 0xe moves that callback
                    // from slot 9 into the button's first slot.
                    ButtonKt.iconButton(onClearOperationError, null, false, null, null, null,
                            ComposableLambdaKt.dismissButtonContent, composerImpl, dirty1 >> 27 & 0xe | 0x30000000, 510);
                    composerImpl.endNode();
                }
                // The first endReplaceGroup closes the notice group, the second the
                // keyboard-hidden group.
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            }
            int shiftedDirty = dirty >> 3;
            // For the input bar, >> 3 moves state, fullScreen, keyboardVisible and inputEnabled
            // from slots 1 to 4 into 0 to 3, and 8 marks state for identity comparison; slots 4 to
            // 8 of the second word (onDraftChange through onSeekTo) already match CommentItem's
            // slots 4 to 8 and are copied unshifted, onSelectPosition landing in onPositionChange.
            CommentItem(state, fullScreen, keyboardVisible, inputEnabled, onDraftChange, onCancelEditorContext,
                    onSelectPosition, onSubmit, onSeekTo, composerImpl,
                    shiftedDirty & 0x1c00 | (8 | shiftedDirty & 0xe | shiftedDirty & 0x70 | shiftedDirty & 0x380)
                    | dirty1 & 0xe000 | dirty1 & 0x70000 | dirty1 & 0x380000 | dirty1 & 0x1c00000 | dirty1 & 0xe000000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommentsBodyUpdate(state, fullScreen, keyboardVisible, inputEnabled, onRetry, onLoadMore,
                    onToggleReplies, onStartReply, onStartEdit, onRequestDelete, onCancelDelete, onConfirmDelete,
                    onToggleLike, onDraftChange, onCancelEditorContext, onSelectPosition, onSubmit, onSeekTo,
                    onClearOperationError, changed, changed1));
        }
    }

    // Maps the first half of the range onto the first quarter, the rest onto the remaining three quarters
    public static final float calculateOffset(float offset, float limit) {
        // A limit of zero or less returns the offset untouched, even a negative one, since there
        // is no range to map into.
        if (limit <= 0.0F) {
            return offset;
        }
        // Up to the halfway point the mapping is linear with slope 0.5. Example: limit 400 gives
        // half 200 and quarter 100; offset 100 maps to 50, offset 200 to 100, and offset -30 is
        // clamped to 0 first.
        float clamped = MathUtils.coerceIn(offset, 0.0F, limit);
        float half = limit / 2.0F;
        float quarter = 0.25F * limit;
        if (clamped <= half) {
            return clamped / half * quarter;
        }
        // Past halfway, the remaining half becomes a 0..1 fraction passed to Errors.interpolate
        // with limit and quarter. Example: limit 400 and offset 300 give fraction 0.5; offset 500
        // is clamped to 400 and gives fraction 1.
        return Errors.interpolate(limit, quarter, (clamped - half) / half, quarter);
    }
}
