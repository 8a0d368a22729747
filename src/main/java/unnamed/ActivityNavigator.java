/*
 * Navigator that finds the Activity behind a Context: popBackStack finishes that Activity, and
 * navigate throws IllegalStateException naming the destination's id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

@NavigatorName("activity")
public class ActivityNavigator extends Navigator {
   public final Activity activity;

   public ActivityNavigator(Context context) {
      super();
      context.getClass();
      Iterator iterator = SequenceUtils.iterateContexts(context, new ContextWalker(0)).iterator();
      Object candidate;
      // Walks the contexts yielded from the given one and keeps the first Activity; if none
      // appears, activity stays null and popBackStack returns false.
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
      } while(!(candidate instanceof Activity));

      this.activity = (Activity) candidate;
   }

   @Override
   public final Destination createDestination() {
      return new ActivityDestination(this);
   }

   @Override
   public final Destination navigate(Destination destination) {
      ActivityDestination dest = (ActivityDestination) destination;
      String message = Errors.buildMessage(new StringBuilder("Destination "), dest.info.id, " does not have an Intent set.");
      throw new IllegalStateException(message.toString());
   }

   @Override
   public final boolean popBackStack() {
      Activity activity = this.activity;
      if (activity != null) {
         activity.finish();
         return true;
      }
      return false;
   }
}
