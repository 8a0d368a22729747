/*
 * Base class for a composition backend. Subclasses must supply the starting, attaching, merging
 * and releasing of content on a CompositionHost, the state queries, the timeout and context, and
 * handler registration. The reset, event, destroy and configure hooks do nothing by default, and
 * getDefaultSession returns the shared empty HoldingState, so subclasses override only what they
 * need.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.Set;

public abstract class SemanticsBackend {
   public void onReset() {
   }

   public HoldingState getDefaultSession() {
      return HoldingStateDefaults.EMPTY;
   }

   public void onEvent(ComposerSession session) {
   }

   public void onDestroy() {
   }

   public void onConfigure(ComposerHost host) {
   }

   public abstract void start(CompositionHost host, TwoArgFunction content);

   public abstract LockedState attach(CompositionHost host, PauseCallback pauseCallback, TwoArgFunction content);

   public abstract boolean isActive();

   public abstract boolean isReady();

   public abstract boolean isClosed();

   public abstract long getTimeout();

   public abstract ContextConfig getConfig();

   public abstract CoroutineContext getState();

   public abstract void release(CompositionHost host);

   public abstract ContentState createSession(ContentReference reference);

   public abstract LockedState merge(CompositionHost host, PauseCallback pauseCallback, LockedState state);

   public abstract void update(Set values);

   public abstract void setListener(UpdateScopeListener listener);

   public abstract void addHandler(ContentHandler handler);

   public abstract void removeHandler(ContentHandler handler);
}
