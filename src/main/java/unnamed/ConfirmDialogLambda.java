/*
 * Renders one of two option rows in a dialog, chosen by type. Type 0 is enabled only while
 * isActive is false, and any other type is enabled only while isActive is true. Each row runs
 * onSelected through a click callback that is remembered and rebuilt only when onSelected changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmDialogLambda implements ComposableSlot {

   public final int type;
   public final boolean isActive;
   public final Function1 onSelected;

   public ConfirmDialogLambda(boolean isActive, Function1 onSelected, int type) {
      this.type = type;
      this.isActive = isActive;
      this.onSelected = onSelected;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changedFlags) {
      Unit unit = Unit.INSTANCE;
      Sentinels empty = ComposerCompanion.EMPTY;
      Function1 onSelected = this.onSelected;
      switch(this.type) {
      case 0: {
         int changed = (Integer)changedFlags;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         // The body is skipped only when bit 4 is set and bit 0 is clear, meaning nothing changed
         // and no forced run was asked for.
         if (composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String text = StringResources.stringResource(2131886777, composerImpl);
            boolean enabled = !this.isActive;
            boolean invalid = composerImpl.changed(onSelected);
            Object onClick = composerImpl.rememberedValue();
            // Rebuilding when onSelected changes stops the row from calling a stale callback.
            // Reusing the callback otherwise keeps its identity stable across recompositions.
            if (invalid || onClick == empty) {
               onClick = new BoundCallback(onSelected, 19);
               composerImpl.updateRememberedValue(onClick);
            }

            OptionRows.OptionItem(text, null, null, null, enabled, null, true, 0L, null, (Function0)onClick, composerImpl, 1572864, 430);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Every type other than 0 falls here, so a new type value shows this row unless a case is
      // added for it.
      default: {
         int changed = (Integer)changedFlags;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String text = StringResources.stringResource(2131886780, composerImpl);
            boolean invalid = composerImpl.changed(onSelected);
            Object onClick = composerImpl.rememberedValue();
            if (invalid || onClick == empty) {
               onClick = new BoundCallback(onSelected, 18);
               composerImpl.updateRememberedValue(onClick);
            }

            Function0 onClickAction = (Function0)onClick;
            OptionRows.OptionItem(text, null, null, null, this.isActive, null, true, 0L, null, onClickAction, composerImpl, 1572864, 430);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
