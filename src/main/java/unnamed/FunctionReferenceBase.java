/*
 * Value object describing a function reference: it records arity, owner class, bound receiver,
 * name and signature. Equality, hashing and getArity are all derived from those fields, while
 * toString hands rendering to ReflectionFactory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public class FunctionReferenceBase implements FunctionWithArity, Serializable {
    protected final Object receiver;
    private final String signature;
    private final Class owner;
    private final String name;
    private final int flags;

    private final boolean isTopLevel;
    private final int arity;

    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super();
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // The only constructor never marks a reference as top-level, so isTopLevel is always
        // false.
        this.isTopLevel = false;
        // Only the bits above the lowest are kept; for example, flags 5 is stored as 2.
        this.flags = flags >> 1;
    }

    @Override
    public String toString() {
        return ReflectionFactory.render(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionReferenceBase)) {
            return false;
        }
        FunctionReferenceBase that = (FunctionReferenceBase) other;
        // Two references are equal only when every stored field matches; receiver and owner are
        // compared null-tolerantly through Intrinsics.areEqual.
        return this.isTopLevel == that.isTopLevel && this.arity == that.arity && this.flags == that.flags
                && Intrinsics.areEqual(this.receiver, that.receiver) && Intrinsics.areEqual(this.owner, that.owner)
                && this.name.equals(that.name) && this.signature.equals(that.signature);
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public int hashCode() {
        int result = this.receiver != null ? this.receiver.hashCode() : 0;
        result = result * 31 + (this.owner != null ? this.owner.hashCode() : 0);
        result = WorkUtils.hashString(result * 31, 31, this.name);
        result = WorkUtils.hashString(result, 31, this.signature);
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = result + (this.isTopLevel ? 1231 : 1237);
        result = result * 31 + this.arity;
        result = result * 31 + this.flags;
        return result;
    }
}
