/*
 * Composable content lambda that emits one layout node and then composes content as that node's
 * children. The node has a box measure policy and a modifier sized by LayoutDefaults.contentSpec
 * and aligned horizontally. The alignment depends only on whether leading is null; leading itself
 * is never invoked here. Node setup follows a fixed order: start the reusable node, create or
 * reuse it, set measure policy, composition locals, key hash and modifier, run content, then end
 * the node.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.HorizontalAlignElement;

public final class AlignedContentSlot extends Lambda implements Function2 {

   /**
    * Checked only for null, to pick the horizontal alignment.
    */
   public final Function2 leading;
   public final Function2 content;

   public AlignedContentSlot(Function2 leading, Function2 content) {
      super(2);
      this.leading = leading;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composer2, Object arg1) {
      Composer contentComposer = (Composer) composer2;
      ComposerImpl skippingComposer;
      // The low two bits of arg1 are the change flags. A value of 2 means nothing changed and the
      // call is not forced, so with arg1 = 2 and a skipping composer the whole group is skipped;
      // arg1 = 0 or 3 always composes.
      if ((((Number) arg1).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) contentComposer).skipping()) {
         skippingComposer.skipToGroupEnd();
      } else {
         UiModifier sizedModifier = androidx.compose.foundation.layout.a.i(ModifierCompanion.INSTANCE, LayoutDefaults.contentSpec);
         HorizontalAlignment alignment;
         if (this.leading == null) {
            alignment = Alignments.defaultHorizontal;
         } else {
            alignment = Alignments.leadingHorizontal;
         }

         UiModifier alignedModifier = sizedModifier.then(new HorizontalAlignElement(alignment));
         BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false);
         int keyHash = CompositionKeys.currentKeyHash(contentComposer);
         ComposerImpl composerImpl = (ComposerImpl) contentComposer;
         CompositionLocals locals = composerImpl.currentLocals();
         UiModifier materialized = BooleanKt.materialize(contentComposer, alignedModifier);
         NodeConstructor constructor = UiNodeCompanion.constructor;
         // startReusableNode must be paired with the endNode call below. While inserting, a new
         // node is built from the constructor; otherwise the node already at this position is
         // reused.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         Updater.set(contentComposer, UiNodeCompanion.setMeasurePolicy, measurePolicy);
         Updater.set(contentComposer, UiNodeCompanion.setCompositionLocals, locals);
         KeyHashSetter setKeyHash = UiNodeCompanion.setCompositeKeyHash;
         // The key hash is written on first insertion or when the remembered value differs from
         // the current hash, so unchanged recompositions skip the update.
         if (composerImpl.inserting || !TrackUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
            ComposerHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
         }

         Updater.set(contentComposer, UiNodeCompanion.setModifier, materialized);
         Integer changed = 0;
         // Content gets a changed mask of 0, so no change information is passed down to it.
         this.content.invoke(contentComposer, changed);
         composerImpl.endNode(true);
      }

      return Unit.INSTANCE;
   }
}
