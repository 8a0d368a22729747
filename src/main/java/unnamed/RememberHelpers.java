/*
 * Provides helpers that keep a value in the composer's remember slot across recompositions. Each
 * remember helper checks its keys with changed() and reads the stored value. It builds and stores
 * a new RememberedFunction or RememberedCallback only when a key changed or the slot still holds
 * ComposerCompanion.EMPTY. The callback variants capture the composer's coroutine dispatcher.
 * launchEffect schedules work through the owner's ScopeRegistry, and createScope builds a fresh
 * CancellableScope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.Serializable;
import java.util.Arrays;

public abstract class RememberHelpers {
   public static final EmptyState EMPTY_STATE = new EmptyState();

   public static final void rememberFunction(Object key, Function1 effect, Composer composer) {
      ComposerImpl impl = (ComposerImpl)composer;
      // changed() is called before rememberedValue(), the same order every helper here keeps.
      boolean changed = impl.changed(key);
      Object current = impl.rememberedValue();
      Object value = current;
      // On first composition the slot is EMPTY, so a new wrapper is stored even when the key is
      // unchanged.
      if(changed || current == ComposerCompanion.EMPTY) {
         RememberedFunction created = new RememberedFunction(effect);
         impl.updateRememberedValue(created);
         value = created;
      }

      // The cast makes a slot holding a different type fail with ClassCastException.
      RememberedFunction remembered = (RememberedFunction)value;
   }

   public static final void rememberFunctionWithKeys(Object key1, Object key2, Function1 effect, Composer composer) {
      ComposerImpl impl = (ComposerImpl)composer;
      boolean changed1 = impl.changed(key1);
      boolean changed2 = impl.changed(key2);
      Object current = impl.rememberedValue();
      Object value = current;
      // The non-short-circuit | runs changed() for both keys on every call, so the same number of
      // checks happens whichever key differs.
      if(changed1 | changed2 || current == ComposerCompanion.EMPTY) {
         RememberedFunction created = new RememberedFunction(effect);
         impl.updateRememberedValue(created);
         value = created;
      }

      RememberedFunction remembered = (RememberedFunction)value;
   }

   public static final void rememberCallback(Composer composer, TwoArgFunction block, Object key) {
      // The dispatcher is read on each call but is only captured when a new RememberedCallback is
      // built.
      CoroutineContext dispatcher = ((ComposerImpl)composer).dispatcher;
      ComposerImpl impl = (ComposerImpl)composer;
      boolean changed = impl.changed(key);
      Object current = impl.rememberedValue();
      Object value = current;
      if(changed || current == ComposerCompanion.EMPTY) {
         value = new RememberedCallback(dispatcher, block);
         impl.updateRememberedValue(value);
      }

      RememberedCallback remembered = (RememberedCallback)value;
   }

   public static final void rememberCallbackWithKeys(Object key1, Serializable key2, Object key3, TwoArgFunction block, Composer composer) {
      CoroutineContext dispatcher = ((ComposerImpl)composer).dispatcher;
      ComposerImpl impl = (ComposerImpl)composer;
      boolean changed1 = impl.changed(key1);
      boolean changed2 = impl.changed(key2);
      boolean changed3 = impl.changed(key3);
      Object current = impl.rememberedValue();
      Object value = current;
      // A change to any one of the three keys, or an empty slot, replaces the stored callback.
      if(changed1 | changed2 | changed3 || current == ComposerCompanion.EMPTY) {
         value = new RememberedCallback(dispatcher, block);
         impl.updateRememberedValue(value);
      }

      RememberedCallback remembered = (RememberedCallback)value;
   }

   public static final void rememberCallbackKeys(Object key1, Object key2, TwoArgFunction block, Composer composer) {
      CoroutineContext dispatcher = ((ComposerImpl)composer).dispatcher;
      ComposerImpl impl = (ComposerImpl)composer;
      boolean changed1 = impl.changed(key1);
      boolean changed2 = impl.changed(key2);
      Object current = impl.rememberedValue();
      Object value = current;
      if(changed1 | changed2 || current == ComposerCompanion.EMPTY) {
         value = new RememberedCallback(dispatcher, block);
         impl.updateRememberedValue(value);
      }

      RememberedCallback remembered = (RememberedCallback)value;
   }

   public static final void rememberCallbackVararg(Object[] keys, TwoArgFunction block, Composer composer) {
      CoroutineContext dispatcher = ((ComposerImpl)composer).dispatcher;
      // Arrays.copyOf takes a shallow copy of the keys array; with zero keys no check runs and
      // only an EMPTY slot leads to a new callback.
      Object[] copy = Arrays.copyOf(keys, keys.length);
      int count = copy.length;
      boolean changed = false;

      for(int index = 0; index < count; ++index) {
         // No early exit: every key is passed to changed() even after one has already reported a
         // change.
         changed |= ((ComposerImpl)composer).changed(copy[index]);
      }

      ComposerImpl impl = (ComposerImpl)composer;
      Object current = impl.rememberedValue();
      // With no key changed and a value already stored, the existing callback is kept and nothing
      // is written.
      if(!changed && current != ComposerCompanion.EMPTY) {
         return;
      }

      RememberedCallback created = new RememberedCallback(dispatcher, block);
      impl.updateRememberedValue(created);
   }

   public static final void launchEffect(Function0 effect, Composer composer) {
      // The registry is reached through the composer's parent owner, and StartMode.DEFAULT is
      // applied before the effect is scheduled.
      ScopeRegistry registry = ((ComposerImpl)composer).parent.owner.scopeRegistry;
      registry.applyStartMode(StartMode.DEFAULT);
      StateFlowFactory.schedule(registry, 0, effect);
   }

   /**
    * Nothing is remembered here, so each call returns a new CancellableScope on the composer's
    * dispatcher.
    */
   public static final CoreProvider createScope(Composer composer) {
      CoroutineContext dispatcher = ((ComposerImpl)composer).dispatcher;
      return new CancellableScope(dispatcher);
   }
}
