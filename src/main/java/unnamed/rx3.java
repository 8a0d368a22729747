/*
 * A g0 job that forwards its channel operations to the x30 channel d and ties their lifecycles: j0
 * and e pass a cause to d.f, l0 calls d.e with null, and s passes its cause to d.f before calling
 * q.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class rx3 extends g0 implements sx3, m80 {
    public final x30 d;

    public rx3(ip0 context, x30 channel) {
        super(context, true);
        this.d = channel;
    }

    @Override
    public final Object b() {
        return this.d.b();
    }

    @Override
    public final Object c(vn0 continuation) {
        return this.d.c(continuation);
    }

    @Override
    public final Object d(vn0 continuation, Object element) {
        return this.d.d(continuation, element);
    }

    @Override
    public final boolean e(Throwable cause) {
        return this.d.f(cause, false);
    }

    /**
     * Skips when the state is a bg0 or a b92 whose d() is true; a null cause becomes a new t82
     * built from v().
     */
    @Override
    public final void g(CancellationException cause) {
        Object state = L();
        if ((state instanceof bg0) || ((state instanceof b92) && ((b92) state).d())) {
            return;
        }
        s(cause == null ? new t82(v(), null, this) : cause);
    }

    @Override
    public final Object h(Object element) {
        return this.d.h(element);
    }

    @Override
    public final w80 iterator() {
        return new u30(this.d);
    }

    /**
     * A cause that neither closes the channel nor is already handled goes to pp0.a with context c.
     */
    @Override
    public final void j0(Throwable cause, boolean handled) {
        if (this.d.f(cause, false) || handled) {
            return;
        }
        pp0.a(this.c, cause);
    }

    @Override
    public final Object k(pe0 continuation) {
        return x30.E(this.d, continuation);
    }

    @Override
    public final void l0(Object value) {
        this.d.e(null);
    }

    /**
     * Installs a close handler in the channel field at offset x30.j by compare-and-swap, retrying
     * while it is still null. If it holds z30.q, it is swapped to z30.r and the handler runs at
     * once with channel.p(); z30.r or any other value means a handler was already registered,
     * reported through j30.p or cp1.n.
     */
    public final void n0(wo0 handler) {
        x30 channel = this.d;
        long offset = x30.j;
        Unsafe unsafe;
        do {
            unsafe = wr.a;
            if (unsafe.compareAndSwapObject(channel, x30.j, null, handler)) {
                return;
            }
        } while (unsafe.getObjectVolatile(channel, offset) == null);
        Object current;
        while (true) {
            current = wr.a.getObjectVolatile(channel, offset);
            e7 closedMarker = z30.q;
            if (current != closedMarker) {
                break;
            }
            e7 invokedMarker = z30.r;
            Unsafe casUnsafe;
            do {
                casUnsafe = wr.a;
                if (casUnsafe.compareAndSwapObject(channel, x30.j, closedMarker, invokedMarker)) {
                    handler.invoke(channel.p());
                    return;
                }
            } while (casUnsafe.getObjectVolatile(channel, offset) == closedMarker);
        }
        if (current == z30.r) {
            j30.p("Another handler was already registered and successfully invoked");
            return;
        }
        cp1.n(current, "Another handler is already registered: ");
    }

    @Override
    public final void s(CancellationException cause) {
        this.d.f(cause, true);
        q(cause);
    }
}
