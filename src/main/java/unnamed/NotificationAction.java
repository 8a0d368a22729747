/*
 * Describes one notification action: icon, title, intent, extras and remote inputs, with generated
 * replies allowed and the action enabled. The int-icon constructor treats 0 as no icon, and the
 * three-argument form supplies an empty Bundle and no remote inputs.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
   public IconCompat icon;
   public boolean enabled = true;
   public int iconResId;
   public final CharSequence title;
   public final PendingIntent actionIntent;
   public final Bundle extras;
   public final RemoteInput[] remoteInputs;
   public final boolean allowGeneratedReplies;

   public NotificationAction(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, RemoteInput[] remoteInputs) {
      this.icon = icon;
      // Remember the resource id of resource icons so the icon can be recreated later.
      if (icon != null) {
         // When the stored type is -1, the wrapped platform Icon is asked for its type instead.
         int type = icon.a;
         if ((type == -1 ? ((Icon) icon.b).getType() : type) == 2) {
            this.iconResId = icon.d();
         }
      }
      this.title = CharSequenceUtils.limitLength(title);
      this.actionIntent = intent;
      this.extras = extras;
      this.remoteInputs = remoteInputs;
      this.allowGeneratedReplies = true;
      this.enabled = true;
   }

   public final IconCompat getIcon() {
      // Rebuilds the icon lazily from iconResId when it is null and caches it; with neither set,
      // null is returned.
      if (this.icon == null && this.iconResId != 0) {
         this.icon = IconCompat.c(null, "", this.iconResId);
      }
      return this.icon;
   }

   public NotificationAction(IconCompat icon, CharSequence title, PendingIntent intent) {
      this(icon, title, intent, new Bundle(), null);
   }

   public NotificationAction(int icon, String title, PendingIntent intent) {
      this(icon != 0 ? IconCompat.c(null, "", icon) : null, title, intent);
   }
}
