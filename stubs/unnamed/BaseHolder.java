package unnamed;

import androidx.compose.ui.Alignment;

/** Join: the full player's radio page's names of Alignment.Companion's values. */
public final class BaseHolder {
    private BaseHolder() {}

    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal END = Alignment.Companion.getEnd();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
}
