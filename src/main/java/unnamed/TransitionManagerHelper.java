/*
 * Starts a delayed transition on a FrameLayout. The container is marked pending, start values are
 * captured with a clone of the given or default transition, and a listener is attached to the view
 * for attach-state and pre-draw events. Transitions already recorded for the container in a
 * per-thread map are paused first. pendingRoots is shared static state that blocks a second call
 * for the same container while it is listed.
 */
package unnamed;

import android.widget.FrameLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public abstract class TransitionManagerHelper {

   public static final DefaultTransitionSet defaultTransition;
   public static final ThreadLocal threadTransitions;
   public static final ArrayList pendingRoots;

   public static void attachTransition(FrameLayout container, BaseTransition transition) {
      // A container that is already pending or not yet laid out is left alone, and nothing is
      // queued for it.
      if (!pendingRoots.contains(container)) {
         WeakHashMap attachedViews = ViewAttachTracker.attachedViews;
         if (container.isLaidOut()) {
            pendingRoots.add(container);
            // Each call works on a clone, never on the passed or default instance directly.
            BaseTransition transitionClone = (transition == null ? defaultTransition : transition).clone();
            ArrayList sceneRoots = (ArrayList)getTransitionsMap().get(container);
            if (sceneRoots != null && sceneRoots.size() > 0) {
               Iterator runningTransitions = sceneRoots.iterator();

               while(runningTransitions.hasNext()) {
                  ((BaseTransition)runningTransitions.next()).pause(container);
               }
            }

            if (transitionClone != null) {
               transitionClone.captureValues(container, true);
            }

            // The current scene, if set, is exited; the scene tag is then cleared.
            if (container.getTag(2131362329) != null) {
               CurrentScene.exit();
            }

            container.setTag(2131362329, (Object)null);
            if (transitionClone != null) {
               // The listener gets the clone and the container and is registered as both an
               // attach-state and a pre-draw listener on the container.
               SceneChangeListener listener = new SceneChangeListener();
               listener.transition = transitionClone;
               listener.sceneRoot = container;
               container.addOnAttachStateChangeListener(listener);
               container.getViewTreeObserver().addOnPreDrawListener(listener);
            }
         }
      }
   }

   /**
    * The map is held through a WeakReference in a ThreadLocal, so each thread gets its own map. A
    * new empty map is made if the old one was collected.
    */
   public static ArrayMap getTransitionsMap() {
      ThreadLocal reference = threadTransitions;
      Reference weakRef = (WeakReference)reference.get();
      if (weakRef != null) {
         ArrayMap cached = (ArrayMap)weakRef.get();
         if (cached != null) {
            return cached;
         }
      }

      ArrayMap transitions = new ArrayMap(0);
      reference.set(new WeakReference(transitions));
      return transitions;
   }

   static {
      DefaultTransitionSet newDefaultTransition = new DefaultTransitionSet();
      newDefaultTransition.transitions = new ArrayList();
      // The default runs its parts in sequence, not together: a fade, a bounds change, then
      // another fade.
      newDefaultTransition.playTogether = false;
      newDefaultTransition.changeFlags = 0;
      newDefaultTransition.started = false;
      newDefaultTransition.addTransition(new FadeTransition(2));
      newDefaultTransition.addTransition(new BoundsTransition());
      newDefaultTransition.addTransition(new FadeTransition(1));
      defaultTransition = newDefaultTransition;
      threadTransitions = new ThreadLocal();
      pendingRoots = new ArrayList();
   }
}
