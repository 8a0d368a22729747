/*
 * Animates the size this layout node reports toward a target size. A lookahead pass records the
 * incoming constraints and the child's measured size. The main pass then measures the child under
 * those recorded constraints and animates from the current value toward the recorded size, through
 * an AnimationHolder kept in animationState. It reports the animated size after
 * SizeUtils.constrainSize with the incoming constraints. reset() clears the recorded target, and
 * detach() drops the holder.
 */
package unnamed;

public final class AnimatedSizeNode extends IntrinsicMeasurePolicy {
    /**
     * Holds the current AnimationHolder, or null before the first main pass and after detach().
     */
    public final MutableBoolFlow animationState;
    public AnimationSpec animationSpec;
    public long lastPosition;
    public long constraints;
    /**
     * Set by a lookahead pass so that the next main pass measures the child with the stored
     * constraints.
     */
    public boolean pendingSeek;

    public AnimatedSizeNode(AnimationSpec animationSpec) {
        this.animationSpec = animationSpec;
        // Sentinel for no recorded lookahead size; while it is set, measure() targets the child's
        // own measured size.
        this.lastPosition = -9223372034707292160L;
        this.constraints = SizeUtils.packSize(0, 0, 15);
        this.animationState = ChainCleanerBase.createFlow(null);
    }

    @Override
    public final void reset() {
        this.lastPosition = -9223372034707292160L;
        this.pendingSeek = false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraintsPacked) {
        LazyLayoutState lazyLayoutState;
        if (measureScope.isLookingAhead()) {
            this.constraints = constraintsPacked;
            this.pendingSeek = true;
            lazyLayoutState = measurable.measure(constraintsPacked);
        } else {
            // After a lookahead pass, the child is measured under the lookahead constraints
            // instead of this pass's.
            lazyLayoutState = measurable.measure(this.pendingSeek ? this.constraints : constraintsPacked);
        }
        // Width in the high 32 bits, height in the low 32 bits
        long packSize = (lazyLayoutState.height & 4294967295L) | ((long) lazyLayoutState.width << 32);
        long j;
        if (measureScope.isLookingAhead()) {
            this.lastPosition = packSize;
            j = packSize;
        } else {
            long target;
            if (!PackedSize.areEqual(this.lastPosition, -9223372034707292160L)) {
                target = this.lastPosition;
            } else {
                target = packSize;
            }
            MutableBoolFlow mutableBoolFlow = this.animationState;
            AnimationHolder animationHolder = (AnimationHolder) mutableBoolFlow.getValue();
            if (animationHolder != null) {
                ColorTransition colorTransition = animationHolder.transition;
                long j2 = ((PackedSize) colorTransition.getValue()).packed;
                // A restart is needed only when the animation is idle but its current value is not
                // the target.
                boolean needsRestart = !(PackedSize.areEqual(target, j2) || ((Boolean) colorTransition.isRunningState.getValue()).booleanValue());
                long j3 = ((PackedSize) colorTransition.valueState.getValue()).packed;
                if (!PackedSize.areEqual(target, j3) || needsRestart) {
                    animationHolder.target = ((PackedSize) colorTransition.getValue()).packed;
                    // holder.target first takes the current animated value; the coroutine then
                    // gets the holder, the new target and this node.
                    Builders.launch(coroutineScope(), null, null, new ExoPlayerRetryCoroutine(animationHolder, target, this, null), 3);
                }
            } else {
                // On the first main pass the transition starts already at the target, so no
                // coroutine is launched.
                animationHolder = new AnimationHolder(new ColorTransition(new PackedSize(target), Preconditions.n, new PackedSize(4294967297L), 8), target);
            }
            mutableBoolFlow.setValue(animationHolder);
            j = SizeUtils.constrainSize(constraintsPacked, ((PackedSize) animationHolder.transition.getValue()).packed);
        }
        // Unpacks the chosen size; for width 100 and height 50 the packed value is (100 << 32) |
        // 50, giving i = 100 and i2 = 50.
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        // Placement receives the child's measured packed size as well as the reported width and
        // height.
        return measureScope.layout(i, i2, EmptyMaps.INSTANCE, new PlacementBlock(this, packSize, i, i2, measureScope, lazyLayoutState));
    }

    @Override
    public final void detach() {
        this.animationState.setValue(null);
    }
}
