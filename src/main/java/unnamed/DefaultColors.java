/*
 * Holds a single shared constant, a FloatQuad built from 0.1, 0.1, 0.0 and 1.0.
 */
package unnamed;

public abstract class DefaultColors {

    public static final FloatQuad DEFAULT_COLOR = new FloatQuad(0.1F, 0.1F, 0.0F, 1.0F);
}
