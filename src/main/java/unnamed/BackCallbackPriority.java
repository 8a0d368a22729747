/*
 * Holds a value of any type that a ConverterPair turns into a float vector and back. Value,
 * velocity vector and last frame time live in the shared animationState. animateInternal, snapTo
 * and stopAnimation each hand a block to MutationMutex.runLocked on the same mutatorMutex, and
 * they return its result. Bounds start at full-range vectors picked by the vector's dimension.
 * coerceInBounds clamps only when minBound or maxBound differs from those defaults.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class BackCallbackPriority {
    public final RenderRequest converter;
    public final Object target;
    public final AnimationStateHolder animationState;
    public final MutableBoolFlow isRunningState;
    public final MutableBoolFlow valueState;
    public final MutationMutex mutatorMutex;
    public final SpringAnimationSpec initialVelocity;
    public final FlagValue lowerBound;
    public final FlagValue upperBound;
    public final FlagValue minBound;
    public final FlagValue maxBound;

    public BackCallbackPriority(Object initialValue, ConverterPair typeConverter, Object target, int i) {
        // Bit 4 of i marks target as defaulted, and target then becomes null.
        this(initialValue, typeConverter, (i & 4) != 0 ? null : target);
    }

    // Bits of i mark the arguments that were left at their defaults.
    public static Object animateInternal(BackCallbackPriority coroutineAnimation, Object obj, AnimationBuilder animationSpec, ValueCallback function1, SuspendContinuation cn, int i) {
        // Bit 2 falls back to the spring spec built from target, and bit 8 drops the per-frame
        // callback.
        AnimationBuilder animationSpec2 = (i & 2) != 0 ? coroutineAnimation.initialVelocity : animationSpec;
        // The current velocity vector is turned into a value and then back into a vector, so the
        // new TargetAnimation starts from the velocity already in motion.
        Object velocity = ((ConverterPair) coroutineAnimation.converter).convertFromVector.invoke(coroutineAnimation.animationState.velocityVector);
        ValueCallback function12 = (i & 8) != 0 ? null : function1;
        Object currentValue = coroutineAnimation.getValue();
        RenderRequest converter = coroutineAnimation.converter;
        TargetAnimation animation = new TargetAnimation(animationSpec2, converter, currentValue, obj, (FlagValue) ((ConverterPair) converter).convertToVector.invoke(velocity));
        // reset sets this to Long.MIN_VALUE, and that value is passed on to AnimateBlock.
        long startTime = coroutineAnimation.animationState.lastFrameTime;
        // If the locked block suspends, the caller receives the suspension marker and must suspend
        // as well.
        return MutationMutex.runLocked(coroutineAnimation.mutatorMutex, new AnimateBlock(coroutineAnimation, velocity, animation, startTime, function12, null), cn);
    }

    public final Object coerceInBounds(Object value) {
        FlagValue flagValue = this.lowerBound;
        FlagValue flagValue2 = this.minBound;
        // When both bounds are still the defaults, no conversion happens and the value object is
        // returned as is.
        boolean flag = Equality.areEqual(flagValue2, flagValue) && Equality.areEqual(this.maxBound, this.upperBound);
        Object result = value;
        if (!flag) {
            ConverterPair converterPair = (ConverterPair) this.converter;
            FlagValue typeFlag = (FlagValue) converterPair.convertToVector.invoke(value);
            int size = typeFlag.getSize();
            boolean a = false;
            // Each component is clamped on its own. With a minBound of 0 and a maxBound of 1, a
            // component of 1.4 becomes 1 and sets a.
            for (int i = 0; i < size; i++) {
                if (typeFlag.get(i) < flagValue2.get(i) || typeFlag.get(i) > this.maxBound.get(i)) {
                    typeFlag.set(ContinuationIntrinsics.clamp(typeFlag.get(i), flagValue2.get(i), this.maxBound.get(i)), i);
                    a = true;
                }
            }
            result = value;
            // A new value is built only if some component was clamped, so an in-range input comes
            // back as the same object.
            if (a) {
                result = converterPair.convertFromVector.invoke(typeFlag);
            }
        }
        return result;
    }

    /**
     * Only the velocity, the frame-time marker and the running flag are cleared, and the current
     * value stays.
     */
    public final void reset() {
        AnimationStateHolder animationState = this.animationState;
        animationState.velocityVector.reset();
        animationState.lastFrameTime = Long.MIN_VALUE;
        this.isRunningState.setValue(Boolean.FALSE);
    }

    public final Object getValue() {
        // Reads the value from animationState and not from this object's valueState field.
        return this.animationState.valueState.getValue();
    }

    public final Object snapTo(SuspendContinuation cn, Object obj) {
        Object result = MutationMutex.runLocked(this.mutatorMutex, new SnapToBlock(this, obj, null), cn);
        // The block's own result is dropped, and the caller gets either the suspension marker or
        // Unit.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final Object stopAnimation(Continuation frame) {
        Object result = MutationMutex.runLocked(this.mutatorMutex, new StopAnimationTask(0, null, this), frame);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public BackCallbackPriority(Object initalAnim, RenderRequest typeConverter, Object target) {
        this.converter = typeConverter;
        this.target = target;
        this.animationState = new AnimationStateHolder(typeConverter, initalAnim, null, 60);
        this.isRunningState = ChainCleanerBase.createState(Boolean.FALSE);
        this.valueState = ChainCleanerBase.createState(initalAnim);
        this.mutatorMutex = new MutationMutex();
        // The default animation spec used by animateInternal is built from target.
        this.initialVelocity = new SpringAnimationSpec(target);
        FlagValue velocityVector = this.animationState.velocityVector;
        boolean flag = velocityVector instanceof FloatHolder;
        // Default bounds are picked by the dimension of the animation vector.
        this.lowerBound = flag ? ServerActionReader.lowerBound1D : velocityVector instanceof FloatPairHolder ? ServerActionReader.lowerBound2D : velocityVector instanceof FloatTripleHolder ? ServerActionReader.lowerBound3D : ServerActionReader.lowerBound4D;
        this.upperBound = flag ? ServerActionReader.upperBound1D : velocityVector instanceof FloatPairHolder ? ServerActionReader.upperBound2D : velocityVector instanceof FloatTripleHolder ? ServerActionReader.upperBound3D : ServerActionReader.upperBound4D;
        // min and max start equal to the defaults, so coerceInBounds takes its early path.
        this.minBound = this.lowerBound;
        this.maxBound = this.upperBound;
    }
}
