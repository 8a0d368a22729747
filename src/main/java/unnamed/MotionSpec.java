package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

/**
 * This class specifies a series of animation steps.
 */
public final class MotionSpec {
	/**
	 * Keyed by property name; a later animator for the same property overwrites earlier entries.
	 */
	public final TimingMap timings = new TimingMap(0);
	public final TimingMap propertyValues = new TimingMap(0);

	/**
	 * Creates a MotionSpec from a list of animators.
	 *
	 * @param animators the list of animators to parse
	 * @return a MotionSpec instance describing the animators from which it was parsed
	 */
	public static MotionSpec fromAnimators(ArrayList<Animator> animators) {
		MotionSpec motionSpec = new MotionSpec();
		int size = animators.size();
		for (int i = 0; i < size; i++) {
			Animator animator = animators.get(i);
			// Any child that is not an ObjectAnimator stops parsing; throwIllegalArgument is
			// expected to throw, and null follows only if it returns.
			if (!(animator instanceof ObjectAnimator)) {
				MediaComponentsProvider.throwIllegalArgument(animator, "Animator must be an ObjectAnimator: ");
				return null;
			}
			ObjectAnimator objectAnimator = (ObjectAnimator) animator;
			motionSpec.propertyValues.put(objectAnimator.getPropertyName(), objectAnimator.getValues());
			String propertyName = objectAnimator.getPropertyName();
			long startDelay = objectAnimator.getStartDelay();
			long duration = objectAnimator.getDuration();
			TimeInterpolator interpolator = objectAnimator.getInterpolator();
			// Default, accelerate and decelerate interpolators are swapped for shared instances;
			// others are kept as given.
			if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
				interpolator = Interpolators.DEFAULT;
			} else if (interpolator instanceof AccelerateInterpolator) {
				interpolator = Interpolators.ACCELERATE;
			} else if (interpolator instanceof DecelerateInterpolator) {
				interpolator = Interpolators.DECELERATE;
			}
			TimingInfo timingInfo = new TimingInfo();
			// These defaults are overwritten at once by the animator's own repeat settings.
			timingInfo.repeatCount = 0;
			timingInfo.repeatMode = 1;
			timingInfo.startDelay = startDelay;
			timingInfo.duration = duration;
			timingInfo.interpolator = interpolator;
			timingInfo.repeatCount = objectAnimator.getRepeatCount();
			timingInfo.repeatMode = objectAnimator.getRepeatMode();
			motionSpec.timings.put(propertyName, timingInfo);
		}
		return motionSpec;
	}

	/**
	 * Returns a MotionSpec object from the specified animator resource ID.
	 *
	 * @param context the application environment
	 * @param id      the resource ID of the animation to load
	 * @return the MotionSpec specified by the ID
	 */
	public static MotionSpec fromResource(Context context, int id) {
		try {
			Animator animator = AnimatorInflater.loadAnimator(context, id);
			// A set contributes only its direct children; nested sets are not flattened and fail
			// the ObjectAnimator check.
			if (animator instanceof AnimatorSet) {
				return fromAnimators(((AnimatorSet) animator).getChildAnimations());
			} else if (animator != null) {
				ArrayList<Animator> animators = new ArrayList<>();
				animators.add(animator);
				return fromAnimators(animators);
			}
		} catch (Exception e) {
			Log.w("MotionSpec", "Can't load animation resource ID #0x" +
				Integer.toHexString(id), e);
		}
		return null;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MotionSpec)) {
			return false;
		}
		// Only timings count for equality and hashing; property values are ignored.
		return timings.equals(((MotionSpec) o).timings);
	}

	@Override
	public int hashCode() {
		return timings.hashCode();
	}

	@Override
	public String toString() {
		return "\n" + MotionSpec.class.getName() + '{' +
			Integer.toHexString(System.identityHashCode(this)) +
			" timings: " + timings +
			"}\n";
	}
}
