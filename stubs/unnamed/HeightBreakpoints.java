package unnamed;

import java.util.Set;

/** Stand-in: material3-adaptive's height breakpoints (0, 480 and 900 dp: compact, medium, expanded). */
public final class HeightBreakpoints {
    public static final Set ALL = kotlin.collections.SetsKt.setOf(new Breakpoint[]{new Breakpoint(0.0F),
            new Breakpoint(480.0F), new Breakpoint(900.0F)});

    private HeightBreakpoints() {}
}
