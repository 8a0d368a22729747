package unnamed;

import kotlin.Unit;

/** Join: R8's name of kotlin.Unit, read only for its instance ({@code ge5.a}). */
public final class ge5 {
    private ge5() {}

    public static final Unit a = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;
}
