package unnamed;

import androidx.compose.ui.Alignment;

/** Join: the home screen's name of R8's Alignment.Companion holder ({@code ba}): the fields it reads. */
public final class AlignmentDefaults {
    private AlignmentDefaults() {}

    public static final Alignment a = ba.a;
    public static final Alignment b = ba.b;
    public static final Alignment.Horizontal m = ba.m;
}
