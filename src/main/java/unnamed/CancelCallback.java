/*
 * Kotlin one-argument function that ignores its Throwable argument and runs the stored callback
 * only when the owner does not report itself cancelled, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelCallback extends Lambda implements Function1 {


    @Override
    public final Object invoke(Object object) {
        // Both index values run the same check, so index does not change what happens.
        switch (index) {

            case 0: {
                Throwable cause = (Throwable) object;
                if(!owner.isCancelled()) {
                    callback.invoke();
                }

                return Unit.INSTANCE;
            }

            default: {
                Throwable cause = (Throwable) object;
                if(!owner.isCancelled()) {
                    callback.invoke();
                }

                return Unit.INSTANCE;
            }
        }
    }

    public final int index;
    public final CancelOwner owner;
    public final Function0 callback;

    public CancelCallback(CancelOwner owner, Function0 callback, int index) {
        // Arity 1 matches the single Throwable argument that invoke receives.
        super(1);
        this.index = index;
        this.owner = owner;
        this.callback = callback;
    }
}
