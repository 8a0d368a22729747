/*
 * Wraps platform WindowInsets for display-cutout handling on top of WindowInsetsCompatBase, which
 * holds the platformInsets and consumedInsets fields read here. The cutout is exposed as a
 * DisplayCutoutCompat wrapper or null, and consuming it yields a fresh WindowInsetsCompat built
 * from the platform result.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsetsCompat extends WindowInsetsCompatBase {
   public DisplayCutoutInsetsCompat(WindowInsetsCompat host, DisplayCutoutInsetsCompat other) {
      super(host, other);
   }

   public DisplayCutoutInsetsCompat(WindowInsetsCompat host, WindowInsets insets) {
      super(host, insets);
   }

   /**
    * A missing platform cutout gives null rather than an empty wrapper, so callers must check for
    * null.
    */
   @Override
   public DisplayCutoutCompat getDisplayCutoutCompat() {
      DisplayCutout cutout = this.platformInsets.getDisplayCutout();
      DisplayCutoutCompat result;
      if (cutout == null) {
         result = null;
      } else {
         result = new DisplayCutoutCompat(cutout);
      }

      return result;
   }

   /**
    * The platform returns new insets with the cutout consumed; they are wrapped with a null first
    * argument, so the result is not tied to a host.
    */
   @Override
   public WindowInsetsCompat consumeDisplayCutout() {
      return WindowInsetsCompat.wrap(null, this.platformInsets.consumeDisplayCutout());
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (!(other instanceof DisplayCutoutInsetsCompat)) {
            return false;
         }

         DisplayCutoutInsetsCompat insets = (DisplayCutoutInsetsCompat)other;
         // Equality needs both platformInsets and consumedInsets to match, while hashCode uses
         // only platformInsets, so equal objects still hash alike.
         if (!Objects.equals(this.platformInsets, insets.platformInsets) || !Objects.equals(this.consumedInsets, insets.consumedInsets)) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.platformInsets.hashCode();
   }
}
