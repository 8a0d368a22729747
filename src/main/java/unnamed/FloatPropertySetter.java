/*
 * A one-argument function that reads the current number from valueProvider and pushes it as a
 * float into the target passed to invoke. The target must be a SourceListener that is also a
 * TransformableView, or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class FloatPropertySetter extends Lambda implements Function1 {
    public final int mode;
    public final BooleanStateFlow valueProvider;

    public FloatPropertySetter(BooleanStateFlow valueProvider, int mode) {
        super(1);
        this.mode = mode;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object target) {
        int mode = this.mode;
        Unit unit = ge5.INSTANCE;
        BooleanStateFlow valueProvider = this.valueProvider;
        // Both branches do the same work, so every mode value gives the same result.
        switch (mode) {
            case 0:
                {
                    SourceListener listener = (SourceListener) target;
                    // The provider is read on each call, so the target gets the latest value
                    // rather than one taken at construction.
                    float floatValue = ((Number) valueProvider.getValue()).floatValue();
                    ((TransformableView) listener).applyValue(floatValue);
                    return unit;
                }
            default:
                {
                    SourceListener listener = (SourceListener) target;
                    float floatValue = ((Number) valueProvider.getValue()).floatValue();
                    ((TransformableView) listener).applyValue(floatValue);
                    return unit;
                }
        }
    }
}
