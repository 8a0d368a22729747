/*
 * Receives each WindowLayoutInfo, null-checks it through getClass, forwards it to the
 * MulticastConsumer held as the receiver, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

public final class WindowLayoutCallback extends or1 implements Function1 {
    public WindowLayoutCallback(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object p0) {
        WindowLayoutInfo info = (WindowLayoutInfo) p0;
        // A null info throws NullPointerException here, before accept is reached.
        info.getClass();
        ((MulticastConsumer) receiver).accept(info);
        return Unit.INSTANCE;
    }

}
