/*
 * A layout node that writes its text field into a draw spec under the string motion key.
 */
package unnamed;

public final class StringParamEntity extends LayoutNodeBase implements PropertyWriter {
    public String text;

    /**
     * drawSpec must be a MotionTarget or the cast throws. The text is passed to it unchanged.
     */
    @Override
    public final void writeFields(DrawSpec drawSpec) {
        String text = this.text;
        MotionProperty[] motionPropertyArr = MotionSpecs.properties;
        MotionKey key = MotionKeys.stringKey;
        MotionProperty property = MotionSpecs.properties[14];
        ((MotionTarget) drawSpec).set(key, text);
    }
}
