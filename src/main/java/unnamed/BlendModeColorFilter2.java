/*
 * Wraps an Android ColorFilter built from a color held as a long and an int blend mode. Both
 * inputs are kept, so instances compare and hash by value rather than by the platform filter
 * object.
 */
package unnamed;

import kotlin.ResultKt;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter2 {
    public final ColorFilter filter;
    public final int blendMode;
    public final long color;

    public BlendModeColorFilter2(long j, int i) {
        ColorFilter colorFilterCreateColorFilter;
        // API 29 and later build a platform blend-mode filter. Older releases use
        // PorterDuffColorFilter with the mode mapped by BlendModeMapper. Both paths convert the
        // color with ContinuationIntrinsics.toArgb.
        if (Build.VERSION.SDK_INT >= 29) {
            PlatformFactories.noopFirst();
            colorFilterCreateColorFilter = PlatformFactories.createBlendModeColorFilter(ContinuationIntrinsics.toArgb(j), BlendModeMapper.toBlendMode(i));
        } else {
            colorFilterCreateColorFilter = new PorterDuffColorFilter(ContinuationIntrinsics.toArgb(j), BlendModeMapper.toPorterDuffMode(i));
        }
        this.filter = colorFilterCreateColorFilter;
        this.color = j;
        this.blendMode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilter2)) {
            return false;
        }
        BlendModeColorFilter2 blendModeColorFilter2 = (BlendModeColorFilter2) obj;
        int stable = ColorStability.flags;
        // Equality ignores the filter object: it compares the colors with ColorValues.color and
        // then the blend modes.
        return ColorValues.color(this.color, blendModeColorFilter2.color) && this.blendMode == blendModeColorFilter2.blendMode;
    }

    @Override
    public final int hashCode() {
        int stable = ColorStability.flags;
        // Example: blendMode 3 and a color hashing to 10 give 3 + 10 * 31 = 313.
        return Integer.hashCode(this.blendMode) + (Long.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbU = new StringBuilder("BlendModeColorFilter(color=");
        WorkUtils.appendFormattedLong(this.color, ", blendMode=", sbU);
        sbU.append((Object) ResultKt.blendModeName(this.blendMode));
        sbU.append(')');
        return sbU.toString();
    }
}
