/*
 * Invoked with a composer and a change mask, this two-argument function forwards six captured
 * values to one of two calls in androidx.compose.animation.b. The key field chooses which call.
 * The change mask is unboxed but not used. The flags passed on come from IntUtils.updateFlags,
 * with one fixed constant for each branch.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class AnimationContentLambda extends Lambda implements TwoArgFunction {
    public final int key;
    public final boolean isDark;
    public final ModifierChain colorScheme;
    public final ClickAction onClick;
    public final ShapeSpec shape;
    public final String label;
    public final ConfigEntry content;

    public AnimationContentLambda(boolean z, ModifierChain modifier, ClickAction clickAction, ShapeSpec shapeSpec, String str, ConfigEntry configEntry, int i, int i2) {
        super(2);
        // key comes from the last constructor argument, and the int before it is not stored.
        this.key = i2;
        this.isDark = z;
        this.colorScheme = modifier;
        this.onClick = clickAction;
        this.shape = shapeSpec;
        this.label = str;
        this.content = configEntry;
    }

    @Override
    public final Object invoke(Object key, Object changed) {
        // key 0 goes to b.b with flags built from 196609, and any other key goes to b.d with flags
        // built from 1572871.
        switch (this.key) {
            case 0:
                ComposerHandle composer = (ComposerHandle) key;
                ((Number) changed).intValue();
                int i = IntUtils.updateFlags(196609);
                androidx.compose.animation.b.b(this.isDark, this.colorScheme, this.onClick, this.shape, this.label, this.content, composer, i);
                return UnitValue.INSTANCE;
            default:
                ComposerHandle composer2 = (ComposerHandle) key;
                ((Number) changed).intValue();
                int i2 = IntUtils.updateFlags(1572871);
                androidx.compose.animation.b.d(this.isDark, this.colorScheme, this.onClick, this.shape, this.label, this.content, composer2, i2);
                return UnitValue.INSTANCE;
        }
    }
}
