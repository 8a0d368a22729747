/*
 * Holds the state of a draggable slider and turns raw drag deltas into values in a ValueRange.
 * onDrag adds each delta to a position kept in fractionState and passes it through
 * SliderMath.snapToAnchor with track limits one half thumb width in from each end. It then maps
 * the result into the range and either hands the new value to onValueChange or stores it through
 * snapTo. drag runs a drag task inside a scoped coroutine. range must be a ValueRange, because
 * both the constructor and the mapping cast it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DraggableSliderState implements DragController {
    public final ValueBounds range;
    public Function0 scope;
    public final MutableIntValue boundsState;
    public final CacheUsageSource thumbWidthState;
    public final IndexedLambda anchorAction;
    public Function1 onValueChange;
    public final DragLock dragMutex;
    public final CacheUsageSource velocityState;
    public final DispatchLambda2 updateAction;
    public final CacheUsageSource dampingState;
    public final CacheUsageSource valueState;
    public boolean isDragging;
    public final CacheUsageSource fractionState;
    public final float[] anchors;
    public final MutableBoolFlow draggingState;

    public DraggableSliderState(float f, Function0 scope, ValueBounds range) {
        this.scope = scope;
        this.range = range;
        this.valueState = new CacheUsageSource(f);
        this.anchors = new float[0];
        this.boundsState = new MutableIntValue(0);
        this.dampingState = new CacheUsageSource(0.0F);
        this.thumbWidthState = new CacheUsageSource(0.0F);
        this.draggingState = StateFactories.mutableOf(Boolean.FALSE);
        this.updateAction = new DispatchLambda2(3, this);
        ValueRange valueRange = (ValueRange) range;
        float min = valueRange.start;
        float span = valueRange.end - min;
        // Both lerp ends are 0, so fractionState starts at 0 whatever f is. The zero-span test
        // only avoids a division by zero.
        float initialFraction = bo5.lerp(0.0F, 0.0F, ContinuationIntrinsics.clamp(span == 0.0F ? 0.0F : (f - min) / span, 0.0F, 1.0F));
        this.fractionState = new CacheUsageSource(initialFraction);
        this.velocityState = new CacheUsageSource(0.0F);
        this.anchorAction = new IndexedLambda(2, this);
        this.dragMutex = new DragLock();
    }

    @Override
    public final Object drag(SuspendTask2 task, ScopedTask scopedTask) {
        // Returns COROUTINE_SUSPENDED when the scoped run suspends, and otherwise ge5.INSTANCE
        // once it has finished.
        Object result = CoroutineBuilders.runScoped(new SuspendLambdaTask(this, task, null, 5), scopedTask);
        if (result == xp0.COROUTINE_SUSPENDED) {
            return result;
        }
        return ge5.INSTANCE;
    }

    public final void onDrag(float delta) {
        float bound = boundsState.get();
        CacheUsageSource thumbWidth = this.thumbWidthState;
        // The usable track runs from half a thumb width up to the bound minus half a thumb width:
        // bound 200 and thumb 20 give min 10 and max 190. min never exceeds max, so a thumb wider
        // than the bound collapses the track to a point.
        float max = Math.max(bound - thumbWidth.get() / 2.0F, 0.0F);
        float min = Math.min(thumbWidth.get() / 2.0F, max);
        CacheUsageSource fraction = this.fractionState;
        float sum = fraction.get() + delta;
        CacheUsageSource velocity = this.velocityState;
        // Any stored velocity is added once and then cleared, so it affects only this drag step.
        fraction.set(velocity.get() + sum);
        velocity.set(0.0F);
        float snapped = SliderMath.snapToAnchor(fraction.get(), this.anchors, min, max);
        ValueRange valueRange = (ValueRange) this.range;
        float rangeMin = valueRange.start;
        float rangeMax = valueRange.end;
        float span = max - min;
        // Maps the position from [min, max] onto the range. With min 10, max 190, range 0..1 and
        // position 100, the value is 90/180 = 0.5. A collapsed track (span 0) maps to the range
        // start.
        float newValue = bo5.lerp(rangeMin, rangeMax, ContinuationIntrinsics.clamp(span == 0.0F ? 0.0F : (snapped - min) / span, 0.0F, 1.0F));
        // An unchanged value triggers neither the callback nor a state write.
        if (newValue == this.valueState.get()) {
            return;
        }
        // When a callback is set, it owns the update and valueState is left unchanged here.
        Function1 callback = this.onValueChange;
        if (callback != null) {
            callback.invoke(newValue);
            return;
        }
        snapTo(newValue);
    }

    /**
     * Clamps the value into the range, passes it through the anchor snap with the range ends as
     * limits, and stores the outcome in valueState.
     */
    public final void snapTo(float value) {
        ValueRange valueRange = (ValueRange) this.range;
        float clamped = ContinuationIntrinsics.clamp(value, valueRange.start, valueRange.end);
        float min = valueRange.start;
        float max = valueRange.end;
        float snapped = SliderMath.snapToAnchor(clamped, this.anchors, min, max);
        this.valueState.set(snapped);
    }
}
