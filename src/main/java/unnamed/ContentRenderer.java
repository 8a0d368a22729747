/*
 * Acts as a restart lambda that reruns ContentItems.content with the six arguments and flags it
 * captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {

   public final Modifier modifier;
   public final TitleSpec titleText;
   public final ColorSpec textColor;
   public final int subtitleTextRes;
   public final UiStyles uiobjectType;
   public final ConfigEntry onPressed;
   public final int changed;

   public ContentRenderer(Modifier modifier, TitleSpec titleText, ColorSpec textColor, int subtitleTextRes, UiStyles uiobjectType, ConfigEntry onPressed, int changed) {
      this.modifier = modifier;
      this.titleText = titleText;
      this.textColor = textColor;
      this.subtitleTextRes = subtitleTextRes;
      this.uiobjectType = uiobjectType;
      this.onPressed = onPressed;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      Composer composerArg = (Composer)composer;
      // Setting the low bit before ChangedFlags.update sets the same bit the composables pass as
      // the second argument of shouldExecute.
      int flags = ChangedFlags.update(this.changed | 1);
      ContentItems.content(this.modifier, this.titleText, this.textColor, this.subtitleTextRes, this.uiobjectType, this.onPressed, composerArg, flags);
      return Unit.INSTANCE;
   }
}
