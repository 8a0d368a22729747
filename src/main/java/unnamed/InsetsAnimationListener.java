/*
 * Animator update listener that, on each frame, turns the animator's progress into an interpolated
 * fraction through the shared AnimState controller. It then builds insets equal to the end insets,
 * with only the masked types shifted back toward the start insets, and applies them to the target
 * view together with the animation state.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimState animState;
    public final InsetsCompat endInsets;
    public final InsetsCompat startInsets;
    /**
     * Bit set of inset types to animate; types whose bit is clear are copied unchanged from
     * endInsets.
     */
    public final int typeMask;
    public final View targetView;

    public InsetsAnimationListener(AnimState animState, InsetsCompat endInsets, InsetsCompat startInsets, int typeMask, View targetView) {
        this.animState = animState;
        this.endInsets = endInsets;
        this.startInsets = startInsets;
        this.typeMask = typeMask;
        this.targetView = targetView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        InsetsBuilder builder;
        float fraction = valueAnimator.getAnimatedFraction();
        final AnimState animState = this.animState;
        anim_eval eval = animState.controller;
        // The raw fraction goes into the controller first, so interpolatedFraction reflects this
        // frame.
        eval.setFraction(fraction);
        float interpolatedFraction = eval.interpolatedFraction();
        PathInterpolator pathInterpolator = InsetsAnimationUtils.INTERPOLATOR;
        int n = Build.VERSION.SDK_INT;
        final InsetsCompat endInsets = this.endInsets;
        // Each branch seeds its builder with endInsets and differs only by platform level: 30 and
        // up, 29, or older.
        if (n >= 30) {
            builder = new Api30Builder(endInsets);
        } else if (n >= 29) {
            builder = new Api29Builder(endInsets);
        } else {
            builder = new BaseBuilder(endInsets);
        }

        // Walk every inset type bit; animated types are interpolated between end and start
        int i = 1;
        // i takes the values 1, 2, 4 up to 256, nine type bits in all; a bit above 256 in typeMask
        // is never visited.
        while (i <= 256) {
            int masked = i & this.typeMask;
            InsetsSet insets = endInsets.insets;
            if (masked == 0) {
                builder.set(i, insets.get(i));
            } else {
                Insets endPart = insets.get(i);
                Insets startPart = this.startInsets.insets.get(i);
                // The offset shrinks as the animation runs: end.top 100, start.top 0 and fraction
                // 0.25 give 100 × 0.75 + 0.5 = 75.5, cast to 75; at fraction 1 it becomes 0.5,
                // cast to 0. Positive offsets round to nearest, but a negative one such as -74.5
                // truncates to -74.
                float interpolation = 1.0f - interpolatedFraction;
                builder.set(i, InsetsCompat.build(endPart,
                        (int) ((endPart.left - startPart.left) * interpolation + 0.5),
                        (int) ((endPart.top - startPart.top) * interpolation + 0.5),
                        (int) ((endPart.right - startPart.right) * interpolation + 0.5),
                        (int) ((endPart.bottom - startPart.bottom) * interpolation + 0.5)));
            }
            i <<= 1;
        }
        InsetsCompat insetsCompat = builder.build();
        List list = Collections.singletonList(animState);
        // The animation state travels with the new insets as a one-element list.
        InsetsAnimationUtils.apply(this.targetView, insetsCompat, list);
    }
}
