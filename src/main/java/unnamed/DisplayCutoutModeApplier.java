/*
 * Singleton whose one method writes 3 into the given LayoutParams' layoutInDisplayCutoutMode,
 * changing only that params object.
 */
package unnamed;

import android.view.WindowManager;

public final class DisplayCutoutModeApplier {
   public static final DisplayCutoutModeApplier INSTANCE = new DisplayCutoutModeApplier();

   public final void setCutoutMode(WindowManager.LayoutParams params) {
      params.layoutInDisplayCutoutMode = 3;
   }
}
