/*
 * Immutable value holding a current float and a ValueRange, with equality over both fields, a hash
 * that mixes both, and a constructor that refuses a NaN current.
 */
package unnamed;

public final class AnimationSpec2 {
	public static final AnimationSpec2 EMPTY = new AnimationSpec2(0.0F, new ValueRange(0.0F, 0.0F));
	public final float current;
	public final ValueRange range;


	@Override
	public final String toString() {
		return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=" + 0 + ')';
	}

	@Override
	public final int hashCode() {
		int result = Float.hashCode(this.current);
		// The sum is multiplied by 31 a second time, so the result is (hash(current) * 31 +
		// hash(range)) * 31, wrapping on int overflow.
		result = (result * 31 + this.range.hashCode()) * 31;
		return result;
	}

	@Override
	public final boolean equals(Object object) {
		if (this != object) {
			if (object instanceof AnimationSpec2) {
				AnimationSpec2 other = (AnimationSpec2) object;
				if (this.current != other.current || !LocalValueMap.areEqual(this.range, other.range)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	public AnimationSpec2(float current, ValueRange range) {
		this.current = current;
		this.range = range;
		// A NaN current never yields an instance: the helper is called, and if it returns, throw
		// null ends construction with a NullPointerException.
		if (Float.isNaN(this.current)) {
			CoroutineErrors.throwInvalidArgument("current must not be NaN");
			throw null;
		}

	}
}
