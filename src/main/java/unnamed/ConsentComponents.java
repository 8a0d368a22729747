/*
 * Compose UI for a version-policy dialog. ConsentSection shows an alert dialog whose content is
 * built elsewhere. ConsentInfoSection and ConsentOptions lay out titles, texts and one or two
 * ConsentSwitch buttons for the invalid-policy and active-policy cases, and the three text helpers
 * fix colour and size per role. Each function opens a restart group, merges the caller's changed
 * bits with its own comparisons into a dirty mask of three bits per parameter, and may skip its
 * body when every parameter is reported unchanged. It then hands a restart object the same
 * arguments and the original changed value.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import ru.dj.android.R;

public abstract class ConsentComponents {
   /**
    * Draws the invalid-policy case: title, body, error code, an optional check-failed note, then a
    * single primary switch for checking again.
    */
   public static final void ConsentInfoSection(InvalidPolicy policy, Function0 onToggle, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-634436729);
      // policy's state sits in bits 1-3 (4 changed, 2 same) and onToggle's in bits 4-6; policy is
      // compared with changed() and onToggle by identity with changedInstance().
      int dirty = (impl.changed(policy) ? 4 : 2) | changed | (impl.changedInstance(onToggle) ? 32 : 16);
      // 0x13 keeps bit 0 plus the low bit of each parameter slot; the result equals 18 only when
      // both slots say same and bit 0 is clear, and only then may the body be skipped.
      if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         TitleText(StringResources.stringResource(R.string.version_policy_integration_title, impl), impl, 0);
         float smallSpacing = LayoutDimens.smallSpacing;
         Modifier emptyModifier = EmptyModifier.INSTANCE;
         SpacerKt.Spacer(impl, androidx.compose.foundation.layout.d.h(emptyModifier, smallSpacing));
         BodyText(StringResources.stringResource(R.string.version_policy_integration_text, impl), impl, 0);
         float mediumSpacing = LayoutDimens.mediumSpacing;
         SpacerKt.Spacer(impl, androidx.compose.foundation.layout.d.h(emptyModifier, mediumSpacing));
         // The error code is formatted into version_policy_error_code and shown in body colour at
         // the small font size.
         TextKt.Text(StringResources.stringResourceWithArgs(R.string.version_policy_error_code, new Object[]{policy.errorCode}, impl), null, DrawConstants.bodyColor, LayoutDimens.smallFontSize, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, null, null, impl, 3456, 0, 130546);
         if (policy.checkFailed) {
            // The two branches use different replace-group keys, so the optional spacer and note
            // keep their own slots when checkFailed flips.
            impl.startReplaceGroup(1647189307);
            SpacerKt.Spacer(impl, androidx.compose.foundation.layout.d.h(emptyModifier, mediumSpacing));
            SmallText(StringResources.stringResource(R.string.version_policy_check_failed, impl), impl, 0);
         } else {
            impl.startReplaceGroup(1640691707);
         }

         impl.endReplaceGroup();
         SpacerKt.Spacer(impl, androidx.compose.foundation.layout.d.h(emptyModifier, smallSpacing));
         String label = StringResources.stringResource(R.string.version_policy_check_again, impl);
         // While a check is running the switch shows its loading state and is disabled, because
         // enabled is passed as !isChecking.
         boolean accepted = policy.isChecking;
         // dirty << 9 & 0xe000 moves onToggle's bits 4-6 into bits 13-15, ConsentSwitch's onClick
         // slot. 0xc00 fills the bits ConsentSwitch tests with changed & 3072, so its literal
         // primary argument is not compared.
         ConsentSwitch(label, accepted, !accepted, true, onToggle, impl, dirty << 9 & 0xe000 | 0xc00);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The restart object gets the caller's changed value, not dirty, so the next run
         // recomputes the comparisons.
         scope.updateScope(new ConsentInfoSectionRestart(changed, 0, policy, onToggle));
      }

   }

   /**
    * Draws the active-policy case: an update title and a text naming the store, an optional
    * failure note, then an update switch and a secondary check-again switch.
    */
   public static final void ConsentOptions(ActivePolicy policy, Function0 onAgreeToggle, Function0 onConsentToggle, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(2077934715);
      // policy takes bits 1-3, onAgreeToggle bits 4-6 and onConsentToggle bits 7-9; 0x93 and 146
      // below test bit 0 and the low bit of those three slots.
      int dirty = changed | (impl.changed(policy) ? 4 : 2) | (impl.changedInstance(onAgreeToggle) ? 32 : 16) | (impl.changedInstance(onConsentToggle) ? 256 : 128);
      if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         ActionEvent action = policy.requirement;
         boolean playStore = policy.updateLaunchFailed;
         // Picks R.string.version_policy_store_google only when getStore() equals "google_play";
         // any other store value falls back to the other store string.
         Object[] messageArgs = {StringResources.stringResource(Intrinsics.areEqual(action.getStore(), "google_play") ? R.string.version_policy_store_google : R.string.version_policy_store_rustore, impl)};
         TitleText(StringResources.stringResource(R.string.version_policy_update_title, impl), impl, 0);
         float smallSpacing = LayoutDimens.smallSpacing;
         Modifier emptyModifier = EmptyModifier.INSTANCE;
         SpacerKt.Spacer(impl, androidx.compose.foundation.layout.d.h(emptyModifier, smallSpacing));
         BodyText(StringResources.stringResourceWithArgs(R.string.version_policy_update_text, messageArgs, impl), impl, 0);
         // A note appears when the check failed or launching the update failed. playStore holds
         // updateLaunchFailed, and when it is set its store-failed text wins over the check-failed
         // text.
         if (!policy.checkFailed && !playStore) {
            impl.startReplaceGroup(385381191);
         } else {
            impl.startReplaceGroup(390142047);
            SpacerKt.Spacer(impl, androidx.compose.foundation.layout.d.h(emptyModifier, LayoutDimens.mediumSpacing));
            SmallText(StringResources.stringResource(playStore ? R.string.version_policy_store_failed : R.string.version_policy_check_failed, impl), impl, 0);
         }

         impl.endReplaceGroup();
         SpacerKt.Spacer(impl, androidx.compose.foundation.layout.d.h(emptyModifier, smallSpacing));
         // locked disables both switches while either a check or an update launch is running; each
         // switch shows loading only for its own operation.
         boolean locked = policy.isChecking || policy.isLaunchingUpdate;
         String label = StringResources.stringResource(R.string.version_policy_update, impl);
         boolean checked = policy.isLaunchingUpdate;
         boolean enabled = !locked;
         ConsentSwitch(label, checked, enabled, true, onAgreeToggle, impl, dirty << 9 & 0xe000 | 0xc00);
         SpacerKt.Spacer(impl, androidx.compose.foundation.layout.d.h(emptyModifier, LayoutDimens.mediumSpacing));
         // dirty << 6 & 0xe000 moves onConsentToggle's bits 7-9 into ConsentSwitch's onClick slot.
         // primary is false, so this switch gets the other background colour and an unspecified
         // content colour.
         ConsentSwitch(StringResources.stringResource(R.string.version_policy_check_again, impl), policy.isChecking, enabled, false, onConsentToggle, impl, dirty << 6 & 0xe000 | 0xc00);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ConsentOptionsRestart(changed, 0, policy, onAgreeToggle, onConsentToggle));
      }

   }

   /**
    * Shows the dialog; the modifier argument never reaches the dialog and is replaced with
    * EmptyModifier whenever the body runs.
    */
   public static final void ConsentSection(MessageState state, Function0 onAccept, Function0 onDecline, Modifier modifier, Composer composer, int changed) {
      // getClass() makes a null onAccept or onDecline fail with NullPointerException before any
      // composition work.
      onAccept.getClass();
      onDecline.getClass();
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(1637976743);
      int dirty;
      // A slot is compared only when the caller left its bits clear; for state, bit 8 selects
      // identity comparison with changedInstance instead of changed.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= impl.changedInstance(onAccept) ? 32 : 16;
      }

      // 0xc00 marks the modifier as defaulted.
      int flags = ((changed & 384) == 0 ? dirty | (impl.changedInstance(onDecline) ? 256 : 128) : dirty) | 0xc00;
      // 1171 tests bit 0 and the low bits of all four slots; the modifier slot always carries
      // 0xc00, so skipping depends only on state and the two callbacks.
      if (impl.shouldExecute((flags & 1171) != 1170, flags & 1)) {
         Object remembered = impl.rememberedValue();
         Object empty = ComposerValues.EMPTY;
         MutableInteractionSource interactionSource = (MutableInteractionSource)(remembered == empty ? CommonUtils.rememberInteractionSource(impl) : remembered);
         // The dismiss action is created once and stored with updateRememberedValue, so every
         // later composition passes the same instance.
         Object onDismiss = impl.rememberedValue();
         if (onDismiss == empty) {
            onDismiss = new DismissAction(0);
            impl.updateRememberedValue(onDismiss);
         }

         // The dialog content is a composable lambda keyed 1902094000 that captures the remembered
         // interaction source, state and both callbacks.
         IntUtils.showAlertDialog((Function0)onDismiss, new DialogOptions(false, false, false, false, 36), ComposableLambdaKt.composableLambda(1902094000, new ConsentSectionContent(interactionSource, state, onAccept, onDecline), impl), impl, 438);
         // Because of this assignment, the restart object below receives EmptyModifier after a run
         // but the caller's modifier after a skip.
         modifier = EmptyModifier.INSTANCE;
      } else {
         impl.skipToGroupEnd();
      }

      Modifier usedModifier = modifier;
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ConsentSectionRestart(state, onAccept, onDecline, usedModifier, changed, 0));
      }

   }

   /**
    * Emits one box layout node holding either the bold text label or, when loading is true, a
    * thumb drawn by CacheKeys.drawThumb.
    */
   public static final void ConsentSwitch(String text, boolean loading, boolean enabled, boolean primary, Function0 onClick, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(763188747);
      int dirty;
      // Each parameter is compared only when the caller left its three-bit slot clear: text in
      // bits 1-3, loading 4-6, enabled 7-9, primary 10-12 and onClick 13-15.
      if ((changed & 6) == 0) {
         dirty = (impl.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= impl.changed(loading) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= impl.changed(enabled) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= impl.changed(primary) ? 2048 : 1024;
      }

      int flags = (changed & 0x6000) == 0 ? dirty | (impl.changedInstance(onClick) ? 16384 : 8192) : dirty;
      // 9363 is bit 0 plus the low bit of all five slots; the body may be skipped only when the
      // masked value equals 9362.
      if (impl.shouldExecute((flags & 9363) != 9362, flags & 1)) {
         long background;
         // Primary buttons use switchOffColor and secondary ones use switchOnColor, as the names
         // stand.
         if (primary) {
            background = DrawConstants.switchOffColor;
         } else {
            background = DrawConstants.switchOnColor;
         }

         // A disabled switch keeps its colour but scales its alpha by 0.38, so a fully opaque
         // background ends at alpha 0.38.
         long tint = !enabled ? ColorKt.withAlpha(background, ColorKt.alphaOf(background) * 0.38F) : background;
         // Secondary switches pass UnspecifiedColor, leaving the colour unset for Text and
         // drawThumb.
         long contentColor = primary ? DrawConstants.activeTextColor : ColorKt.UnspecifiedColor;
         Modifier emptyModifier = EmptyModifier.INSTANCE;
         // The tint computed above is applied in this modifier chain, together with switchHeight
         // and a rounded clip of switchCornerRadius.
         Modifier styled = androidx.compose.foundation.a.b(UiUtils.clip(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F), LayoutDimens.switchHeight), Shapes.rounded(LayoutDimens.switchCornerRadius)), tint, CacheKeys.THUMB_SHAPE);
         Object remembered = impl.rememberedValue();
         // The interaction source comes from the remembered slot when one is present; enabled and
         // onClick are passed into the same call.
         Modifier clickable = androidx.compose.foundation.a.d(styled, (MutableInteractionSource)(remembered == ComposerValues.EMPTY ? CommonUtils.rememberInteractionSource(impl) : remembered), null, enabled, null, onClick, 24);
         MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER, false);
         int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
         CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
         Modifier materialized = AnimationSpecsKt.wrapWithDefault(impl, clickable);
         ComposeNodeCompanion.Companion.getClass();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // The node is created only while inserting; on recomposition the existing node is reused
         // and only its properties are updated below.
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }

         Updater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         Updater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The composite key hash is written on insertion or when it differs from the remembered
         // value, not on every recomposition.
         if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
            CommonUtils.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
         }

         Updater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
         // Different replace-group keys keep the thumb branch and the text branch in separate
         // slots, so flipping loading swaps the child.
         if (loading) {
            impl.startReplaceGroup(1877544247);
            float thumbElevation = LayoutDimens.thumbElevation;
            CacheKeys.drawThumb(androidx.compose.foundation.layout.d.o(emptyModifier, LayoutDimens.thumbSize), contentColor, thumbElevation, impl, 390, 0);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(1877808987);
            // flags & 14 forwards text's own slot bits to Text's first parameter.
            TextKt.Text(text, null, contentColor, LayoutDimens.switchLabelSize, FontWeightPresets.BOLD, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, flags & 14 | 0x30c00, 0, 131026);
            impl.endReplaceGroup();
         }

         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ConsentSwitchRestart(text, loading, enabled, primary, onClick, changed, 0));
      }

   }

   /**
    * Body-role text: bodyColor with the body font size and line height, and the TextAligns.of(3)
    * alignment that all three helpers share.
    */
   public static final void BodyText(String text, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(117750922);
      int dirty = changed | (impl.changed(text) ? 4 : 2);
      // With one parameter, (dirty & 3) == 2 means text is unchanged and no forced run was
      // requested, which is the only case that skips.
      if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         long color = DrawConstants.bodyColor;
         long fontSize = LayoutDimens.bodyFontSize;
         long lineHeight = LayoutDimens.bodyLineHeight;
         TextKt.Text(text, null, color, fontSize, null, 0L, null, TextAligns.of(3), lineHeight, 0, false, 0, 0, null, null, impl, dirty & 14 | 3456, 6, 129522);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The shared TextRestart is tagged 0 here; SmallText passes 2 and TitleText passes 1.
         scope.updateScope(new TextRestart(text, changed, 0));
      }

   }

   /**
    * Caption-role text: captionColor with the small font size and line height.
    */
   public static final void SmallText(String text, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-1702380503);
      int dirty = changed | (impl.changed(text) ? 4 : 2);
      if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         long color = DrawConstants.captionColor;
         long fontSize = LayoutDimens.smallFontSize;
         long lineHeight = LayoutDimens.smallLineHeight;
         TextKt.Text(text, null, color, fontSize, null, 0L, null, TextAligns.of(3), lineHeight, 0, false, 0, 0, null, null, impl, dirty & 14 | 3456, 6, 129522);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TextRestart(text, changed, 2));
      }

   }

   /**
    * Title-role text: bold weight at the title size, with UnspecifiedColor leaving the colour to
    * the Text default.
    */
   public static final void TitleText(String text, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-1681898023);
      int dirty = changed | (impl.changed(text) ? 4 : 2);
      if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         long color = ColorKt.UnspecifiedColor;
         long fontSize = LayoutDimens.titleFontSize;
         long lineHeight = LayoutDimens.titleLineHeight;
         TextKt.Text(text, null, color, fontSize, FontWeightPresets.BOLD, 0L, null, TextAligns.of(3), lineHeight, 0, false, 0, 0, null, null, impl, dirty & 14 | 0x30d80, 6, 129490);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TextRestart(text, changed, 1));
      }

   }
}
