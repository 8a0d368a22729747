package unnamed;

import androidx.compose.runtime.Composer;

/** Join: R8's name of androidx.compose.runtime.Composer.Companion; `a` is its Empty slot marker. */
public final class ni0 {
    private ni0() {}

    public static final Object a = Composer.Companion.getEmpty();
}
