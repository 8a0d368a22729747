/*
 * Renders one of eleven small Compose UI fragments, chosen by an integer fixed at construction,
 * and wires the same stored callback into whichever control it emits. Compose calls invoke with a
 * scope, the current Composer and a boxed changed-flags integer. Each branch casts the scope to
 * the type it expects and works directly on the ComposerImpl. Case 0 builds a row layout node by
 * hand and places a spacer and a styled button-like surface inside it. Every other case first asks
 * the composer whether it may skip, then either emits an icon, an empty-state block or an option
 * row, or skips to the end of the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dj.android.R;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Implements the three-argument function interface so one class can stand in for many composable
 * lambdas. The two final fields are all of its state, so a given instance always renders the same
 * branch with the same callback.
 */
public final class ComposableRenderer implements kotlin.jvm.functions.Function3 {

    /**
     * Selects the switch branch in invoke. Values 0 through 9 hit their own cases, and any other
     * value, negatives included, falls to the default option row.
     */
    public final int caseIndex;

    /**
     * Callback handed unchanged to whatever control the selected branch emits; this class never
     * invokes it itself.
     */
    public final Function0 content;

    /**
     * Stores the branch selector and the callback without validating either. An out-of-range index
     * silently selects the default branch, and a null callback is passed through to the child
     * composable.
     */
    public ComposableRenderer(int i, Function0 function0) {
        this.caseIndex = i;
        this.content = function0;
    }

    /**
     * Takes the scope, the Composer and the boxed changed-flags integer in that order, and always
     * returns Unit. Every branch null-checks or unboxes the third argument, so a null there throws
     * before anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerImpl composerImpl2;
        ComposerImpl composerImpl3;
        ComposerImpl composerImpl4;
        ComposerImpl composerImpl5;
        ComposerImpl composerImpl6;
        ComposerImpl composerImpl7;
        ComposerImpl composerImpl8;
        ComposerImpl composerImpl9;
        ComposerImpl composerImpl10;
        int i = this.caseIndex;
        Function0 function0 = this.content;
        Unit unit = Unit.INSTANCE;
        // Starts false and becomes true only when the flags say the inputs may have changed. Every
        // branch returns before any other branch could read it.
        boolean z = false;
        switch (i) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                // Case 0 ignores the changed flags and never skips, so it re-emits its row on
                // every call. This getClass call and the one before it only force null checks on
                // the scope and the flag.
                contentScope.getClass();
                // Row measure policy that packs children from the start edge and centres them
                // vertically; the composer and the flag value 48 are forwarded unchanged.
                MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48);
                // Folds the 64-bit composite key hash into an int by XORing its high and low
                // halves; for example, 0x1_00000002 becomes 1 ^ 2 = 3. This int is the value later
                // compared against the remembered one.
                int cachedPositionId = Long.hashCode(((ComposerImpl) composer).getCompositeKeyHashCode());
                CompositionLocalMap density = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                // Materializes the plain Modifier before the node exists, so the result can be set
                // on the node below.
                Modifier modifier = ModifierMaterializer.materialize(composer, Modifier.Companion);
                ComposeUiNode.Companion.getClass();
                ComposerImpl composerImpl11 = (ComposerImpl) composer;
                // Opens a reusable node group that endNode must close at the end of this case. On
                // first composition a new node is built from the UiNode constructor; otherwise the
                // existing node is reused in place.
                composerImpl11.startReusableNode();
                if (composerImpl11.getInserting()) {
                    composerImpl11.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl11.useNode();
                }
                // Node properties are pushed in a fixed order, all before any child is emitted:
                // measure policy, resolved composition locals, composite key hash, then modifier.
                Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), density);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key-hash setter runs only while inserting or when the remembered value
                // differs from the current hash. For example, remembered 3 and current 3 while not
                // inserting skips the call.
                if (composerImpl11.getInserting() || !TrackUtils.areEqual(composerImpl11.rememberedValue(), cachedPositionId)) {
                    Errors.startGroupIfChanged(cachedPositionId, composerImpl11, cachedPositionId, setKeyHash);
                }
                Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                // First child: a fixed-size spacer placed ahead of the button.
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.r(Modifier.Companion, LayoutDimens.spacerSize));
                // The button size comes from chaining two layout helpers over the width and height
                // constants. It starts from a fresh Modifier.Companion, so it does not inherit the
                // spacer's size.
                Modifier buttonModifier = androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.d.h(Modifier.Companion, LayoutDimens.buttonWidth), LayoutDimens.buttonHeight);
                Shape spacerSpec = Shapes.roundedCorner(LayoutDimens.cornerRadius);
                // Padding derived from the content padding constant through a layout helper, with
                // 2 forwarded as its extra argument.
                PaddingValues padding = androidx.compose.foundation.layout.a.a(LayoutDimens.contentPadding, 2);
                PaddingValues defaultPadding = ButtonDefaults.contentPadding;
                // Button colours are set from the container and content colours; the two 0L
                // arguments and the flag 12 are forwarded as given.
                ButtonColors colors = ButtonDefaults.buttonColors(DrawConstants.containerColor, DrawConstants.contentColor, 0L, 0L, composer, 12);
                // Second child: a surface that takes the callback as its first argument, followed
                // by the sized modifier, false, the rounded shape, the colours, null, the custom
                // padding and a shared label content. The two trailing integers are flag masks
                // forwarded unchanged.
                ComparatorUtils.surface(function0, buttonModifier, false, spacerSpec, colors, null, padding, ButtonContents.label, composer, 817889328, 356);
                // Closes the node opened by startReusableNode; returning without this call would
                // leave the composer's group stack unbalanced.
                composerImpl11.endNode();
                return unit;
            case 1:
                RowScope boxScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                boxScope.getClass();
                // Changed-flag test shared by every remaining case: z becomes true unless flag
                // bits 16 and 1 together read exactly 16. For example, flags 16 gives 16 & 17 =
                // 16, so z stays false and the composer may skip; flags 17 or 0 give 17 or 0, so z
                // becomes true.
                if ((iIntValue3 & 17) != 16) {
                    composerImpl2 = (ComposerImpl) composer2;
                    z = true;
                } else {
                    composerImpl2 = (ComposerImpl) composer2;
                }
                // shouldExecute takes z and the lowest flag bit. When it returns true the icon is
                // emitted with the callback and a shared icon content; otherwise the whole group
                // is skipped.
                if (composerImpl2.shouldExecute(z, iIntValue3 & 1)) {
                    MediaTypes.Icon(function0, null, false, null, ListUtils.iconContent, composer2, 196608, 30);
                } else {
                    // Skipping jumps past the previously recorded group and leaves its output as
                    // it was.
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                lazyItemScope.getClass();
                if ((iIntValue4 & 17) != 16) {
                    composerImpl3 = (ComposerImpl) composer3;
                    z = true;
                } else {
                    composerImpl3 = (ComposerImpl) composer3;
                }
                if (composerImpl3.shouldExecute(z, iIntValue4 & 1)) {
                    // Empty-state block built from a description string, a second string shared by
                    // cases 2 to 4, and the callback. Cases 3 and 4 differ from this one only in
                    // which description resource they load.
                    RadioScreenKt.EmptyState(StringResources.stringResource(R.string.vk_id_push_permission_dialog_desc_push, composerImpl3), StringResources.stringResource(R.string.vk_id_push_default_cta, composerImpl3), function0, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                lazyItemScope2.getClass();
                if ((iIntValue5 & 17) != 16) {
                    composerImpl4 = (ComposerImpl) composer4;
                    z = true;
                } else {
                    composerImpl4 = (ComposerImpl) composer4;
                }
                if (composerImpl4.shouldExecute(z, iIntValue5 & 1)) {
                    RadioScreenKt.EmptyState(StringResources.stringResource(R.string.vk_id_push_permission_dialog_desc_email, composerImpl4), StringResources.stringResource(R.string.vk_id_push_default_cta, composerImpl4), function0, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                lazyItemScope3.getClass();
                if ((iIntValue6 & 17) != 16) {
                    composerImpl5 = (ComposerImpl) composer5;
                    z = true;
                } else {
                    composerImpl5 = (ComposerImpl) composer5;
                }
                if (composerImpl5.shouldExecute(z, iIntValue6 & 1)) {
                    RadioScreenKt.EmptyState(StringResources.stringResource(R.string.vk_id_push_permission_dialog_desc_marketing, composerImpl5), StringResources.stringResource(R.string.vk_id_push_default_cta, composerImpl5), function0, composerImpl5, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope boxScope2 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue7 = ((Integer) obj3).intValue();
                boxScope2.getClass();
                if ((iIntValue7 & 17) != 16) {
                    composerImpl6 = (ComposerImpl) composer6;
                    z = true;
                } else {
                    composerImpl6 = (ComposerImpl) composer6;
                }
                if (composerImpl6.shouldExecute(z, iIntValue7 & 1)) {
                    // Same skip logic as case 1, but the callback goes to v10.d together with a
                    // different shared content object.
                    v10.d(function0, null, false, null, IconColors.iconContent, composer6, 196608, 30);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue8 = ((Integer) obj3).intValue();
                lazyItemScope4.getClass();
                if ((iIntValue8 & 17) != 16) {
                    composerImpl7 = (ComposerImpl) composer7;
                    z = true;
                } else {
                    composerImpl7 = (ComposerImpl) composer7;
                }
                if (composerImpl7.shouldExecute(z, iIntValue8 & 1)) {
                    // Option row whose title is a string resource and whose callback sits in the
                    // tenth argument. The other option arguments are null, false or 0L, and the
                    // trailing 0 and 510 are flag masks forwarded as given. Cases 7 and 8 differ
                    // from this one only in the title resource.
                    SettingsComponents.OptionItem(StringResources.stringResource(R.string.vk_id_push_send_test_notification, composerImpl7), null, null, null, false, null, false, 0L, null, function0, composerImpl7, 0, 510);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 7:
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue9 = ((Integer) obj3).intValue();
                lazyItemScope5.getClass();
                if ((iIntValue9 & 17) != 16) {
                    composerImpl8 = (ComposerImpl) composer8;
                    z = true;
                } else {
                    composerImpl8 = (ComposerImpl) composer8;
                }
                if (composerImpl8.shouldExecute(z, iIntValue9 & 1)) {
                    SettingsComponents.OptionItem(StringResources.stringResource(R.string.vk_id_push_log_records, composerImpl8), null, null, null, false, null, false, 0L, null, function0, composerImpl8, 0, 510);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 8:
                LazyItemScope lazyItemScope6 = (LazyItemScope) obj;
                Composer composer9 = (Composer) obj2;
                int iIntValue10 = ((Integer) obj3).intValue();
                lazyItemScope6.getClass();
                if ((iIntValue10 & 17) != 16) {
                    composerImpl9 = (ComposerImpl) composer9;
                    z = true;
                } else {
                    composerImpl9 = (ComposerImpl) composer9;
                }
                if (composerImpl9.shouldExecute(z, iIntValue10 & 1)) {
                    SettingsComponents.OptionItem(StringResources.stringResource(R.string.vk_id_push_logs_records, composerImpl9), null, null, null, false, null, false, 0L, null, function0, composerImpl9, 0, 510);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 9:
                LazyItemScope lazyItemScope7 = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int iIntValue11 = ((Integer) obj3).intValue();
                lazyItemScope7.getClass();
                if ((iIntValue11 & 17) != 16) {
                    composerImpl10 = (ComposerImpl) composer10;
                    z = true;
                } else {
                    composerImpl10 = (ComposerImpl) composer10;
                }
                if (composerImpl10.shouldExecute(z, iIntValue11 & 1)) {
                    // Unlike cases 6 to 8, this row passes a muted colour as the eighth argument,
                    // and uses different flag masks (12582912 and 382) to go with that change.
                    SettingsComponents.OptionItem(StringResources.stringResource(R.string.vk_id_push_last_sent_token, composerImpl10), null, null, null, false, null, false, DrawConstants.mutedColor, null, function0, composerImpl10, 12582912, 382);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            default:
                LazyItemScope lazyItemScope8 = (LazyItemScope) obj;
                Composer composer11 = (Composer) obj2;
                int iIntValue12 = ((Integer) obj3).intValue();
                lazyItemScope8.getClass();
                if ((iIntValue12 & 17) != 16) {
                    // Reuses the composerImpl2 local declared for case 1; branches never fall
                    // through, so the two uses cannot meet.
                    composerImpl2 = (ComposerImpl) composer11;
                    z = true;
                } else {
                    composerImpl2 = (ComposerImpl) composer11;
                }
                if (composerImpl2.shouldExecute(z, iIntValue12 & 1)) {
                    // Any caseIndex below 0 or above 9 ends here, in an option row with a
                    // highlight colour. composer11 and composerImpl2 refer to the same object, so
                    // passing either one is equivalent.
                    SettingsComponents.OptionItem(StringResources.stringResource(R.string.vk_id_push_current_token, composerImpl2), null, null, null, false, null, false, DrawConstants.highlightColor, null, function0, composer11, 12582912, 382);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
