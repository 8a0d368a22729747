/*
 * Stores the arguments of one render call and replays them when invoked with a Composer. invoke
 * only unboxes its second argument and ignores it. It passes updateChangedFlags(changedFlags | 1)
 * and startIndex as the last two values; for changedFlags 6, the value given to updateChangedFlags
 * is 7. The lowest bit is set on every call, even when the stored flags have it clear.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentLambda2 extends Lambda implements TwoArgFunction {
   public final Function0 content;
   public final Modifier state;
   public final boolean enabled;
   public final TextFieldColors colors;
   public final TextStyle textStyle;
   public final PaddingValues contentPadding;
   public final VisualTransform visualTransformation;
   public final ConfigEntry shape;
   public final int changedFlags;
   public final int startIndex;

   public ContentLambda2(Function0 content, Modifier state, boolean enabled, TextFieldColors colors, TextStyle textStyle, PaddingValues contentPadding, VisualTransform visualTransformation, ConfigEntry shape, int changedFlags, int startIndex) {
      super(2);
      this.content = content;
      this.state = state;
      this.enabled = enabled;
      this.colors = colors;
      this.textStyle = textStyle;
      this.contentPadding = contentPadding;
      this.visualTransformation = visualTransformation;
      this.shape = shape;
      this.changedFlags = changedFlags;
      this.startIndex = startIndex;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      ((Number)changed).intValue();
      int startBits = IntUtils.updateChangedFlags(this.changedFlags | 1);
      ComparatorUtils.render(this.content, this.state, this.enabled, this.colors, this.textStyle, this.contentPadding, this.visualTransformation, this.shape, currentComposer, startBits, this.startIndex);
      return Unit.INSTANCE;
   }
}
