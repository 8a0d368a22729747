/*
 * Kotlin Function1 whose behavior is chosen by caseIndex, fixed at construction. Each call reads
 * the current value from the ReadOnlyState and either writes it to the argument's properties or
 * wraps it in a LongResult. The value must be a Number and, for the property cases, the argument
 * must be a TransformableView, or a cast fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PropertyUpdater implements Function1 {
    public final int caseIndex;
    public final ReadOnlyState valueProvider;

    public PropertyUpdater(ReadOnlyState valueProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerProperties layerProperties;
        final int i = caseIndex;
        final Unit unit = UnitValue.INSTANCE;
        ReadOnlyState readOnlyState = this.valueProvider;
        switch (i) {
            // Cases 0, 1 and 2 behave the same: the value as a float is set as the primary value,
            // and Unit is returned.
            case 0: {
                layerProperties = (LayerProperties) obj;
                float value = ((Number) readOnlyState.getValue()).floatValue();
                ((TransformableView) layerProperties).setPrimaryValue(value);
                return unit;
            }
            case 1: {
                layerProperties = (LayerProperties) obj;
                float value = ((Number) readOnlyState.getValue()).floatValue();
                ((TransformableView) layerProperties).setPrimaryValue(value);
                return unit;
            }
            case 2: {
                layerProperties = (LayerProperties) obj;
                float value = ((Number) readOnlyState.getValue()).floatValue();
                ((TransformableView) layerProperties).setPrimaryValue(value);
                return unit;
            }
            case 3: {
                // The argument is ignored here; the int is zero-extended, so a value of −1 becomes
                // 0xFFFFFFFF (4294967295), not −1L.
                long packed = ((Number) readOnlyState.getValue()).intValue() & 0xFFFFFFFFL;
                return new LongResult(packed);
            }
            // Any other index, including negative ones, lands here.
            default: {
                layerProperties = (LayerProperties) obj;
                float value = ((Number) readOnlyState.getValue()).floatValue();
                TransformableView transformableView = (TransformableView) layerProperties;
                transformableView.setSecondaryValue(value);
                float density = transformableView.density.getDensity();
                // The elevation scales with display density; for example, a density of 2.0 gives
                // 24.0.
                transformableView.applyElevation(density * 12.0f);
                return unit;
            }
        }
    }
}
