package unnamed;

import kotlin.Unit;

/** Join: decompiled name of kotlin.Unit's instance. */
public final class UnitResult {
    private UnitResult() {}

    public static final Unit INSTANCE = Unit.INSTANCE;
}
