/*
 * Forwards each of four size queries to the measurable and ignores scope: d calls Q, a calls d, j
 * calls p and i calls m, each with the same size.
 */
package unnamed;

public abstract class IntrinsicMeasurePolicy extends iw2 implements md2 {
    @Override
    public final int d(cn2 scope, j62 measurable, int size) {
        return measurable.Q(size);
    }

    @Override
    public final int a(cn2 scope, j62 measurable, int size) {
        return measurable.d(size);
    }

    @Override
    public final int j(cn2 scope, j62 measurable, int size) {
        return measurable.p(size);
    }

    @Override
    public final int i(cn2 scope, j62 measurable, int size) {
        return measurable.m(size);
    }
}
