/*
 * wd4 subclass whose w returns false for every throwable.
 */
package unnamed;

public final class rv4 extends wd4 {
    @Override
    public final boolean w(Throwable e) {
        return false;
    }

    public rv4(vn0 continuation, ip0 dispatcher) {
        super(continuation, dispatcher);
    }
}
