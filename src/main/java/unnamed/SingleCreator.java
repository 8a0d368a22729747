/*
 * Builds a single-result source whose subscribe behaviour depends on kind. Kind 0 gives a
 * Function1 a CallbackEmitter to report through, and kind 1 runs a Function0 and reports its
 * return value. Any other kind subscribes the wrapped source with a ForwardingObserver that is
 * tagged 0 or 1 and also holds this.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SingleCreator extends SingleTask {

    public final int kind;
    public final Object source;

    public SingleCreator(int i, Object obj) {
        super();
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                CallbackEmitter emitter = new CallbackEmitter(observer);
                observer.onSubscribe(emitter);
                try {
                    ((Function1) obj).invoke(emitter);
                    return;
                } catch (Throwable th) {
                    emitter.signalError(th);
                    return;
                }
            case 1:
                SimpleDisposable disposable = new SimpleDisposable();
                observer.onSubscribe(disposable);
                // Nothing runs if the observer disposed during onSubscribe.
                if (!disposable.disposed) {
                    Object result;
                    try {
                        result = ((Function0) obj).invoke();
                    } catch (Throwable th2) {
                        // Wrapping the throw lets success and failure share the checks below.
                        result = new Failure(th2);
                    }
                    // Each outcome is delivered only if the subscription is still live after the
                    // call, so a disposal during invoke suppresses both onSuccess and onError.
                    if (!(result instanceof Failure) && !disposable.disposed) {
                        observer.onSuccess(result);
                    }
                    Throwable error = ResultWrapper.exceptionOf(result);
                    if (error == null || disposable.disposed) {
                        return;
                    }
                    observer.onError(error);
                    return;
                }
                return;
            case 2:
                ForwardingObserver forwardingObserver = new ForwardingObserver(observer, this, 0);
                ((SubscribableSource) obj).subscribe(forwardingObserver);
                return;
            default:
                ForwardingObserver forwardingObserver2 = new ForwardingObserver(observer, this, 1);
                ((SubscribableSource) obj).subscribe(forwardingObserver2);
                return;
        }
    }
}
