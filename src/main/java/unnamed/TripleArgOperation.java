/*
 * Shared hd3 operation built with 3, 0 and 2. Its a passes args.f(0), f(1) and f(2) to target.f.
 */
package unnamed;

public final class TripleArgOperation extends hd3 {
    public static final TripleArgOperation INSTANCE = new TripleArgOperation(3, 0, 2);

    @Override
    public final void a(bd0 args, uq target, xp4 slots, i64 listener, id3 context) {
        target.f(args.f(0), args.f(1), args.f(2));
    }

    public TripleArgOperation(int first, int second, int third) {
        super(first, second, third);
    }
}
