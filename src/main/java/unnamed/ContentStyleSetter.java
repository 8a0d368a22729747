/*
 * One-argument lambda that writes its captured string onto a DrawSpec, with kind choosing which
 * properties it sets, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ContentStyleSetter extends Lambda implements Function1 {

    public final int kind;
    public final String value;

    /**
     * Note the argument order: the string comes first and the kind second.
     */
    public ContentStyleSetter(String str, int i) {
        super(1);
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = UnitValue.INSTANCE;
        String str = this.value;
        // Kinds 0 and 3 set TEXT_KEY directly on the spec as a MotionTarget, and kind 3 also
        // resets VALUE_KEY to 0.0. Kinds 1 and 2 act the same way, applying the text and then kind
        // 5 through MotionSpecs. Kind 4 applies only the text, and any other kind sets HINT_KEY
        // instead of the text.
        switch(this.kind) {
            case 0:
                PropertyRef[] properties = MotionSpecs.PROPERTIES;
                PropertyRef property = MotionSpecs.PROPERTIES[2];
                ((MotionTarget)((DrawSpec)obj)).set(MotionKeys.TEXT_KEY, str);
                return unit;
            case 1:
                MotionSpecs.applyText(((DrawSpec)obj), str);
                MotionSpecs.applyKind(((DrawSpec)obj), 5);
                return unit;
            case 2:
                MotionSpecs.applyText(((DrawSpec)obj), str);
                MotionSpecs.applyKind(((DrawSpec)obj), 5);
                return unit;
            case 3:
                PropertyRef[] properties1 = MotionSpecs.PROPERTIES;
                PropertyRef property1 = properties1[2];
                ((MotionTarget)((DrawSpec)obj)).set(MotionKeys.TEXT_KEY, str);
                PropertyRef property2 = properties1[10];
                ((MotionTarget)((DrawSpec)obj)).set(MotionKeys.VALUE_KEY, Float.valueOf(0.0f));
                return unit;
            case 4:
                MotionSpecs.applyText(((DrawSpec)obj), str);
                return unit;
            default:
                PropertyRef[] properties2 = MotionSpecs.PROPERTIES;
                ((MotionTarget)((DrawSpec)obj)).set(MotionKeys.HINT_KEY, str);
                return unit;
        }
    }
}
