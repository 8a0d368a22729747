package unnamed;

import java.util.List;

/** Stand-in: material3-adaptive's WindowSizeClass (the breakpoint reached in width and in height, in dp). */
public final class WindowSize {
    public static final List EMPTY_LIST = kotlin.collections.CollectionsKt.emptyList();
    public final int width;
    public final int height;

    public WindowSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
