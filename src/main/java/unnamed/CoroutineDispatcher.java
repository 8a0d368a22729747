/*
 * Base for coroutine dispatchers: a context element stored under InterceptorKey.INSTANCE whose
 * subclasses implement dispatch to run blocks. get and minusKey resolve both the plain interceptor
 * key and polymorphic keys built on it, so a matching lookup returns this dispatcher and a
 * matching removal leaves the empty context. limitedParallelism wraps this dispatcher in a
 * LimitedDispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineDispatcher extends AbstractCoroutineContextElement
    implements ContinuationInterceptor {
  public static final DispatcherKey Key = new DispatcherKey(InterceptorKey.INSTANCE, new DispatcherKeyCast(29));

  public CoroutineDispatcher() {
    super(InterceptorKey.INSTANCE);
  }

  public abstract void dispatch(CoroutineContext ctx, Runnable runnableElement);

  /**
   * Yielded blocks go through ordinary dispatch unless a subclass overrides this.
   */
  public void dispatchYield(CoroutineContext ctx, Runnable block) {
    dispatch(ctx, block);
  }

  /**
   * True for every dispatcher except UnconfinedDispatcher instances.
   */
  public boolean isDispatchNeeded(CoroutineContext context) {
    return !(this instanceof UnconfinedDispatcher);
  }

  public CoroutineDispatcher limitedParallelism(int parallelism) {
    BooleanKt.checkParallelism(parallelism);
    return new LimitedDispatcher(this, parallelism);
  }

  @Override
  public final CoroutineContext.Element get(CoroutineContext.Key key) {
    // A polymorphic key matches if it is the own key or its base is; its safeCast then decides,
    // and a failed cast falls through to null.
    if (key instanceof AbstractCoroutineContextKey) {
      AbstractCoroutineContextKey contextKey = (AbstractCoroutineContextKey) key;
      CoroutineContext.Key ownKey = this.key;
      if (ownKey != contextKey && contextKey.baseKey != ownKey) {
        return null;
      }
      CoroutineContext.Element element = (CoroutineContext.Element) contextKey.safeCast.invoke(this);
      if (element != null) {
        return element;
      }
    } else if (InterceptorKey.INSTANCE == key) {
      return this;
    }
    return null;
  }

  @Override
  public final CoroutineContext minusKey(CoroutineContext.Key key) {
    CoroutineContext context = this;
    if (key instanceof AbstractCoroutineContextKey) {
      AbstractCoroutineContextKey contextKey = (AbstractCoroutineContextKey) key;
      CoroutineContext.Key ownKey = this.key;
      if (ownKey != contextKey && contextKey.baseKey != ownKey) {
        return this;
      }
      if (contextKey.safeCast.invoke(this) == null) {
        return context;
      }
    } else if (InterceptorKey.INSTANCE != key) {
      return context;
    }
    // Removing the only element of a one-element context leaves the empty context.
    context = EmptyCoroutineContext.INSTANCE;
    return context;
  }

  @Override
  public String toString() {
    return (new StringBuilder(this.getClass().getSimpleName())).append('@').append(StateFlowFactory.hexAddress(this)).toString();
  }
}
