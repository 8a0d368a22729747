/*
 * Places nine measured child layout states of a field when invoked with a LazyStateScope. Whether
 * start is present chooses between two layouts: with it, start moves between a resting y and
 * spacing as labelFraction grows from 0 to 1, and the other row parts share one y below it;
 * without it, each row part gets its own y from FieldLayoutMath.verticalOffset. In both, the icons
 * sit vertically centered at the left and right edges and overflowBadge goes under everything
 * else.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class PlacementLambda extends Lambda implements Func1 {
    public final LazyLayoutState start;
    public final int totalWidth;
    public final int totalHeight;
    public final LazyLayoutState center;
    public final LazyLayoutState trailing;
    public final LazyLayoutState leadingIcon;
    public final LazyLayoutState trailingIcon;
    public final LazyLayoutState topLabel;
    public final LazyLayoutState bottomLabel;
    public final LazyLayoutState divider;
    public final LazyLayoutState overflowBadge;
    public final FieldLayoutParams layoutParams;
    public final int spacing;
    public final MeasureHost spacingProvider;

    public PlacementLambda(LazyLayoutState start, int totalWidth, int totalHeight, LazyLayoutState center, LazyLayoutState trailing, LazyLayoutState leadingIcon, LazyLayoutState trailingIcon, LazyLayoutState topLabel, LazyLayoutState bottomLabel, LazyLayoutState divider, LazyLayoutState overflowBadge, FieldLayoutParams layoutParams, int spacing, MeasureHost spacingProvider) {
        super(1);
        this.start = start;
        this.totalWidth = totalWidth;
        this.totalHeight = totalHeight;
        this.center = center;
        this.trailing = trailing;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.topLabel = topLabel;
        this.bottomLabel = bottomLabel;
        this.divider = divider;
        this.overflowBadge = overflowBadge;
        this.layoutParams = layoutParams;
        this.spacing = spacing;
        this.spacingProvider = spacingProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyStateScope placementScope = (LazyStateScope) obj;
        FieldLayoutParams layoutParams = this.layoutParams;
        boolean centered = layoutParams.centered;
        DensityProvider densityScope = this.spacingProvider;
        LazyLayoutState overflowBadge = this.overflowBadge;
        LazyLayoutState bottomLabel = this.bottomLabel;
        LazyLayoutState topLabel = this.topLabel;
        LazyLayoutState trailingIcon = this.trailingIcon;
        LazyLayoutState leadingIcon = this.leadingIcon;
        LazyLayoutState trailing = this.trailing;
        int totalHeight = this.totalHeight;
        LazyLayoutState start = this.start;
        int totalWidth = this.totalWidth;
        LazyLayoutState center = this.center;
        LazyLayoutState divider = this.divider;

        // A present start selects the fraction-driven layout; the else branch leaves start
        // unplaced.
        if (start != null) {
            int spacing = this.spacing;
            // Row parts here share contentY, one start height plus spacing down from the top; for
            // example start height 20 and spacing 8 give 28.
            int contentY = start.height + spacing;
            float labelFraction = layoutParams.labelFraction;
            float density = densityScope.density();
            LazyStateScope.placeAtOffset(placementScope, divider, 0L);
            float paddingDp = FieldSpacing.verticalDp;
            // The badge height is taken off the bottom so the icons center above it; for example
            // totalHeight 72 with a 16-pixel badge leaves 56.
            int availableHeight = totalHeight - (overflowBadge != null ? overflowBadge.height : 0);
            if (leadingIcon != null) {
                // Centering rounds a float half with Math.round, so odd gaps round up:
                // availableHeight 57 and icon height 24 give 16.5, placed at 17; an icon taller
                // than availableHeight gets a negative y.
                LazyStateScope.placeAt(placementScope, leadingIcon, 0, Math.round((availableHeight - leadingIcon.height) / 2.0f * 1.0f));
            }
            int startY;
            // centered puts start in the vertical middle of availableHeight; otherwise it rests at
            // FieldSpacing.verticalDp scaled by the density.
            if (centered) {
                startY = Math.round((availableHeight - start.height) / 2.0f * 1.0f);
            } else {
                startY = FloatBits.roundToInt(FieldSpacing.verticalDp * density);
            }
            // moves the label from its resting position towards the top as the fraction grows
            int labelY = startY - FloatBits.roundToInt((startY - spacing) * labelFraction);
            // For example startY 40, spacing 8 and fraction 0.5 give labelY 40 - 16 = 24; start
            // begins at the leading icon's right edge.
            LazyStateScope.placeAt(placementScope, start, leadingIcon != null ? leadingIcon.width : 0, labelY);
            if (topLabel != null) {
                LazyStateScope.placeAt(placementScope, topLabel, leadingIcon != null ? leadingIcon.width : 0, contentY);
            }
            // center and trailing both begin after the leading icon and topLabel, at the same x.
            int contentX = (leadingIcon != null ? leadingIcon.width : 0) + (topLabel != null ? topLabel.width : 0);
            // center is placed with no null check, unlike the optional parts around it.
            LazyStateScope.placeAt(placementScope, center, contentX, contentY);
            if (trailing != null) {
                LazyStateScope.placeAt(placementScope, trailing, contentX, contentY);
            }
            if (bottomLabel != null) {
                // bottomLabel is right-aligned against the trailing icon: totalWidth 300, icon
                // width 24 and label width 40 put it at x 236.
                LazyStateScope.placeAt(placementScope, bottomLabel, totalWidth - (trailingIcon != null ? trailingIcon.width : 0) - bottomLabel.width, contentY);
            }
            if (trailingIcon != null) {
                LazyStateScope.placeAt(placementScope, trailingIcon, totalWidth - trailingIcon.width, Math.round((availableHeight - trailingIcon.height) / 2.0f * 1.0f));
            }
            if (overflowBadge != null) {
                // The badge sits at the left edge directly under availableHeight, filling the
                // height taken off above.
                LazyStateScope.placeAt(placementScope, overflowBadge, 0, availableHeight);
            }
        } else {
            float density = densityScope.density();
            PaddingSpec padding = layoutParams.padding;
            LazyStateScope.placeAtOffset(placementScope, divider, 0L);
            float paddingDp = FieldSpacing.verticalDp;
            int availableHeight = totalHeight - (overflowBadge != null ? overflowBadge.height : 0);
            // Without start, the top padding is converted to pixels once and shared by every
            // verticalOffset call below.
            int topPadding = FloatBits.roundToInt(padding.top() * density);
            if (leadingIcon != null) {
                LazyStateScope.placeAt(placementScope, leadingIcon, 0, Math.round((availableHeight - leadingIcon.height) / 2.0f * 1.0f));
            }
            if (topLabel != null) {
                // Each row part gets its y from FieldLayoutMath.verticalOffset with the same flag,
                // availableHeight and topPadding plus the part itself; the x positions match the
                // other branch.
                LazyStateScope.placeAt(placementScope, topLabel, leadingIcon != null ? leadingIcon.width : 0, FieldLayoutMath.verticalOffset(centered, availableHeight, topPadding, topLabel));
            }
            int contentX = (leadingIcon != null ? leadingIcon.width : 0) + (topLabel != null ? topLabel.width : 0);
            LazyStateScope.placeAt(placementScope, center, contentX, FieldLayoutMath.verticalOffset(centered, availableHeight, topPadding, center));
            if (trailing != null) {
                LazyStateScope.placeAt(placementScope, trailing, contentX, FieldLayoutMath.verticalOffset(centered, availableHeight, topPadding, trailing));
            }
            if (bottomLabel != null) {
                LazyStateScope.placeAt(placementScope, bottomLabel, totalWidth - (trailingIcon != null ? trailingIcon.width : 0) - bottomLabel.width, FieldLayoutMath.verticalOffset(centered, availableHeight, topPadding, bottomLabel));
            }
            if (trailingIcon != null) {
                LazyStateScope.placeAt(placementScope, trailingIcon, totalWidth - trailingIcon.width, Math.round((availableHeight - trailingIcon.height) / 2.0f * 1.0f));
            }
            if (overflowBadge != null) {
                LazyStateScope.placeAt(placementScope, overflowBadge, 0, availableHeight);
            }
        }
        return VoidResult.INSTANCE;
    }
}
