package unnamed;

import kotlin.Unit;

/** Join: a decompiled name of kotlin.Unit, read only for its instance. */
public final class UnitValue {
    private UnitValue() {}

    public static final Unit INSTANCE = Unit.INSTANCE;
}
