/*
 * Value type for an animated size change: an alignment, a size function and an animation spec,
 * with clip fixed at true. Equality compares the three fields. The hash is ((alignment*31 +
 * size)*31 + animationSpec)*31 plus the hash of true, so clip adds the same constant every time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SizeChange {
    public final BoxAlignment alignment;
    public final Function1 size;
    public final FiniteAnimation animationSpec;

    public SizeChange(BoxAlignment alignment, FiniteAnimation animationSpec, Function1 size) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeChange)) {
            return false;
        }
        SizeChange sizeChange = (SizeChange) obj;
        if (!RuntimeChecks.areEqual(this.alignment, sizeChange.alignment) || !RuntimeChecks.areEqual(this.size, sizeChange.size) || !RuntimeChecks.areEqual(this.animationSpec, sizeChange.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}
