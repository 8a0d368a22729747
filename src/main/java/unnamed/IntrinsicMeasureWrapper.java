/*
 * Adapts a j62 to the rq2 interface. Q, c, d, m and p forward their argument to the wrapped
 * measurable for every kind, and r turns constraints into a FlowLayoutPlaceable. kind decides
 * which enum types sizeMode and dimensionMode are cast to in r: 0 uses SizeMode and DimensionMode,
 * 1 uses cr2 and DimensionType, and any other value uses SizeChoice and DimensionChoice. kind also
 * picks the placeable's third argument: 0, 1 or 2. Both enums are stored as plain Enum, so a kind
 * that does not match them fails only at the cast in r.
 */
package unnamed;

public final class IntrinsicMeasureWrapper implements rq2 {
    public final int kind;
    public final j62 measurable;
    public final Enum sizeMode;
    public final Enum dimensionMode;

    /**
     * Nothing is checked here; kind must agree with the enum types passed, or r throws
     * ClassCastException.
     */
    public IntrinsicMeasureWrapper(j62 intrinsicMeasurable, Enum sizeMode, Enum dimensionMode, int kind) {
        this.kind = kind;
        this.measurable = intrinsicMeasurable;
        this.sizeMode = sizeMode;
        this.dimensionMode = dimensionMode;
    }

    @Override
    public final int Q(int size) {
        // All three branches make the same call, so the result never depends on kind; the same
        // holds for c, d, m and p below.
        switch (this.kind) {
            case 0:
                return this.measurable.Q(size);
            case 1:
                return this.measurable.Q(size);
            default:
                return this.measurable.Q(size);
        }
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                return this.measurable.c();
            case 1:
                return this.measurable.c();
            default:
                return this.measurable.c();
        }
    }

    @Override
    public final int d(int size) {
        switch (this.kind) {
            case 0:
                return this.measurable.d(size);
            case 1:
                return this.measurable.d(size);
            default:
                return this.measurable.d(size);
        }
    }

    @Override
    public final int m(int size) {
        switch (this.kind) {
            case 0:
                return this.measurable.m(size);
            case 1:
                return this.measurable.m(size);
            default:
                return this.measurable.m(size);
        }
    }

    @Override
    public final int p(int size) {
        switch (this.kind) {
            case 0:
                return this.measurable.p(size);
            case 1:
                return this.measurable.p(size);
            default:
                return this.measurable.p(size);
        }
    }

    @Override
    public final dl3 r(long constraints) {
        // For Width, the first argument is measurable.p or measurable.m of bm0.g(constraints),
        // chosen by whether the size enum is Max. The second is bm0.g(constraints) when
        // bm0.c(constraints) holds, else 32767. Height swaps the roles: the first argument is
        // bm0.h when bm0.d holds, else 32767, and the second is d or Q of bm0.h. Example: kind 1,
        // Width, cr2.Max and bm0.c false give
        // FlowLayoutPlaceable(measurable.p(bm0.g(constraints)), 32767, 1).
        int kind = this.kind;
        Enum size = this.sizeMode;
        Enum dimension = this.dimensionMode;
        j62 measurable = this.measurable;
        // size reported for a dimension whose constraint is unbounded
        int bound = 32767;
        // kind 0 casts to DimensionMode and SizeMode, and the result is tagged 0.
        if (kind == 0) {
            DimensionMode dimensionMode = (DimensionMode) dimension;
            SizeMode sizeMode = (SizeMode) size;
            return dimensionMode == DimensionMode.Width ? new FlowLayoutPlaceable(sizeMode == SizeMode.Max ? measurable.p(bm0.g(constraints)) : measurable.m(bm0.g(constraints)), bm0.c(constraints) ? bm0.g(constraints) : 32767, 0) : new FlowLayoutPlaceable(bm0.d(constraints) ? bm0.h(constraints) : 32767, sizeMode == SizeMode.Max ? measurable.d(bm0.h(constraints)) : measurable.Q(bm0.h(constraints)), 0);
        }
        // Any kind other than 0 and 1, such as 2 or -1, takes this branch and tags the result 2.
        if (kind != 1) {
            DimensionChoice dimensionChoice = (DimensionChoice) dimension;
            SizeChoice sizeChoice = (SizeChoice) size;
            return dimensionChoice == DimensionChoice.Width ? new FlowLayoutPlaceable(sizeChoice == SizeChoice.Max ? measurable.p(bm0.g(constraints)) : measurable.m(bm0.g(constraints)), bm0.c(constraints) ? bm0.g(constraints) : 32767, 2) : new FlowLayoutPlaceable(bm0.d(constraints) ? bm0.h(constraints) : 32767, sizeChoice == SizeChoice.Max ? measurable.d(bm0.h(constraints)) : measurable.Q(bm0.h(constraints)), 2);
        }
        // kind 1 follows the same rule, written out step by step: bound keeps 32767 unless the
        // matching bm0 check replaces it.
        DimensionType dimensionType = (DimensionType) dimension;
        cr2 intrinsicSize = (cr2) size;
        if (dimensionType == DimensionType.Width) {
            int width = intrinsicSize == cr2.Max ? measurable.p(bm0.g(constraints)) : measurable.m(bm0.g(constraints));
            if (bm0.c(constraints)) {
                bound = bm0.g(constraints);
            }
            return new FlowLayoutPlaceable(width, bound, 1);
        }
        int height = intrinsicSize == cr2.Max ? measurable.d(bm0.h(constraints)) : measurable.Q(bm0.h(constraints));
        if (bm0.d(constraints)) {
            bound = bm0.h(constraints);
        }
        return new FlowLayoutPlaceable(bound, height, 1);
    }
}
