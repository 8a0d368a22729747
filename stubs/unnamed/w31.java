package unnamed;

/**
 * Join: R8's name (in TrackComposables, the automotive player) of the app's layout sizes, which the later code names
 * {@link LayoutDimens}: each field hands on to the LayoutDimens size of the same use (read off the parallel code of
 * PlayerScreens, PlaylistItemContent and BadgeComposables); {@code L3} keeps its R8 name there. Dp as raw floats, sp as
 * packed TextUnit longs. The compact sizes that LayoutDimens lacks are the full size scaled as their callers scale
 * the rest of the compact layout.
 */
public final class w31 {
    private w31() {}

    // screen paddings and the gap between the covers and the info column
    public static final float Z6 = LayoutDimens.horizontalPadding;
    public static final float Y6 = LayoutDimens.regularTopPadding;
    public static final float j7 = LayoutDimens.compactTopPadding;
    public static final float a7 = LayoutDimens.artworkSpacing;
    public static final float m7 = LayoutDimens.infoSpacerCompact;
    public static final float K3 = LayoutDimens.infoSpacer;
    public static final float L3 = LayoutDimens.L3;

    // the drag handle
    public static final float K7 = LayoutDimens.HANDLE_TOP_OFFSET;
    public static final float L7 = LayoutDimens.HANDLE_WIDTH;
    public static final float M7 = LayoutDimens.HANDLE_HEIGHT;
    public static final float N7 = LayoutDimens.HANDLE_CORNER_RADIUS;

    // the transport buttons
    public static final float T7 = LayoutDimens.sideButtonSize;
    public static final float Q7 = LayoutDimens.skipButtonSize;
    public static final float O7 = LayoutDimens.playButtonSize;
    public static final float P7 = LayoutDimens.playIconSize;

    // track and stream info
    public static final long A3 = LayoutDimens.expandedTitleSize;
    public static final long B3 = LayoutDimens.artistTextSize;
    public static final long n7 = LayoutDimens.compactTitleFontSize;
    public static final long o7 = LayoutDimens.compactSubtitleFontSize;
    public static final long B7 = LayoutDimens.createdTextSize;
    public static final long p7 = LayoutDimens.smallFontSize;
    public static final float C7 = LayoutDimens.infoSpacing;
    public static final float q7 = LayoutDimens.infoSpacerCompact;
    public static final float Q1 = LayoutDimens.badgeSpacing;

    // the live wave above the stream's title (bar width, lowest and highest bar, gap)
    public static final float ed = LayoutDimens.INDICATOR_BAR_WIDTH;
    public static final float fd = LayoutDimens.INDICATOR_MIN_HEIGHT;
    public static final float gd = LayoutDimens.INDICATOR_MAX_HEIGHT;
    public static final float hd = LayoutDimens.INDICATOR_SPACING;

    // the stats rows (style header, divider, rating, listens, comments, the stream's listeners)
    public static final long d8 = LayoutDimens.styleTextSize;
    public static final long w7 = LayoutDimens.smallFontSize;
    public static final long c8 = LayoutDimens.statTextSize;
    public static final long x7 = LayoutDimens.smallFontSize;
    public static final float V7 = LayoutDimens.statItemWidth;
    public static final float y7 = LayoutDimens.statItemWidth * 0.82F;
    public static final float s8 = LayoutDimens.countIconSpacing;
    public static final float r8 = LayoutDimens.FOOTER_BOTTOM_PADDING;
    public static final float z7 = LayoutDimens.FOOTER_BOTTOM_PADDING_COMPACT;
    public static final float n8 = LayoutDimens.statsTopPadding;
    public static final float o8 = LayoutDimens.statsSpacing;
    public static final float p8 = LayoutDimens.dividerThickness;
    public static final float q8 = LayoutDimens.statsTopPadding;
    public static final float B1 = LayoutDimens.ratingIconWidth;
    public static final float C1 = LayoutDimens.ratingIconHeight;
    public static final float W7 = LayoutDimens.listenedIconWidthActive;
    public static final float X7 = LayoutDimens.listenedIconHeightActive;
    public static final float Y7 = LayoutDimens.listenedIconWidth;
    public static final float Z7 = LayoutDimens.listenedIconHeight;
    public static final float a8 = LayoutDimens.commentsIconWidth;
    public static final float b8 = LayoutDimens.commentsIconHeight;
    public static final float jd = LayoutDimens.countIconWidth;
    public static final float kd = LayoutDimens.countIconHeight;

    // the seek bar (touch height, track height, time width, time text, gap)
    public static final float G7 = LayoutDimens.sliderHeight;
    public static final float r7 = LayoutDimens.sliderHeight * 0.78F;
    public static final float H7 = LayoutDimens.progressBarHeight;
    public static final float s7 = LayoutDimens.progressBarHeight * 0.78F;
    public static final float I7 = LayoutDimens.timeTextWidth;
    public static final float t7 = LayoutDimens.timeTextWidth * 0.78F;
    public static final long J7 = LayoutDimens.timeTextSize;
    public static final long u7 = LayoutDimens.smallFontSize;
    public static final float f8 = LayoutDimens.sliderRowSpacing;
    public static final float v7 = LayoutDimens.sliderRowSpacing * 0.78F;

    // the track type badge (font, letter spacing, height, corner, end padding, the first letter's box and its tint)
    public static final long e8 = LayoutDimens.badgeTextSize;
    public static final long j8 = LayoutDimens.badgeLetterSpacing;
    public static final float h8 = LayoutDimens.badgeHeight;
    public static final float g8 = LayoutDimens.badgeCornerRadius;
    public static final float i8 = LayoutDimens.badgeHorizontalPadding;
    public static final float k8 = LayoutDimens.badgeHighlightHorizontalPadding;
    public static final float l8 = LayoutDimens.badgeHighlightVerticalPadding;
    public static final float m8 = LayoutDimens.badgeHighlightAlpha;

    // the registration form with the keyboard open: the fields' side padding and the gap between them
    public static final float r0 = LayoutDimens.HORIZONTAL_PADDING;
    public static final float M3 = LayoutDimens.SPACING_MEDIUM;
}
