package unnamed;

import java.util.Set;

/** Stand-in: material3-adaptive's width breakpoints (0, 600 and 840 dp: compact, medium, expanded). */
public final class WidthBreakpoints {
    public static final Set ALL = kotlin.collections.SetsKt.setOf(new Breakpoint[]{new Breakpoint(0.0F),
            new Breakpoint(600.0F), new Breakpoint(840.0F)});

    private WidthBreakpoints() {}
}
