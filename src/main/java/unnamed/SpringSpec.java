/*
 * Immutable spring animation settings, made of a damping ratio, a stiffness and an optional
 * visibility threshold, which convert turns into a VectorizedSpring for a given value type. Two
 * specs are equal when all three parts match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpringSpec implements ToggleSubject {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float f, float f2, Object obj) {
        this.dampingRatio = f;
        this.stiffness = f2;
        this.visibilityThreshold = obj;
    }

    public SpringSpec(Object obj) {
        // The defaults are a damping ratio of 1.0 and a stiffness of 1500.0.
        this(1.0f, 1500.0f, obj);
    }

    @Override // unnamed.ToggleSubject
    public final CoroutineContextHolder convert(VectorConverter vectorConverter) {
        Object obj = this.visibilityThreshold;
        // A null threshold stays null; any other threshold goes through the converter's
        // convertToVector function, and a converter that is not a VectorConverterImpl throws
        // ClassCastException.
        return new VectorizedSpring(this.dampingRatio, this.stiffness, obj == null ? null : (FlagValue) ((VectorConverterImpl) vectorConverter).convertToVector.invoke(obj));
    }

    public final boolean equals(Object obj) {
        // The floats are compared with ==, and the thresholds with Intrinsics.areEqual, which
        // treats two nulls as equal.
        return (obj instanceof SpringSpec) && ((SpringSpec) obj).dampingRatio == this.dampingRatio && ((SpringSpec) obj).stiffness == this.stiffness && Intrinsics.areEqual(((SpringSpec) obj).visibilityThreshold, this.visibilityThreshold);
    }

    public final int hashCode() {
        Object obj = this.visibilityThreshold;
        return Float.hashCode(this.stiffness) + Errors.hashCombine(this.dampingRatio, (obj != null ? obj.hashCode() : 0) * 31, 31);
    }
}
