package unnamed;

/**
 * Join: R8's name (in TrackComposables, the automotive player) of the app's colours, which the later code names
 * {@link DrawConstants}: each field hands on to the DrawConstants colour of the same use. Colours as raw longs.
 */
public final class t31 {
    private t31() {}

    public static final long C1 = DrawConstants.TITLE_COLOR;
    public static final long O = DrawConstants.CAPTION_COLOR;
    public static final long N = DrawConstants.COUNTER_COLOR;
    public static final long L = DrawConstants.DIVIDER_COLOR;
    public static final long M = DrawConstants.HANDLE_COLOR;
    public static final long I = DrawConstants.playButtonBackground;
    public static final long n = DrawConstants.accentColor;
    public static final long c0 = DrawConstants.badgeContentColor;
}
