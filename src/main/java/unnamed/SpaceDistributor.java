/*
 * Static layout helpers that write each item's start offset into an output array for a given total
 * size. Each arrange method sums the sizes, derives a start offset and a gap, then walks the items
 * forward, or from the last item down when reverse is set. Offsets accumulate as floats and each
 * is rounded on its own. The output array must be at least as long as sizes.
 */
package unnamed;

public abstract class SpaceDistributor {
	public static final Arranger arrangerOfThree = new Arranger(3);
	public static final Arranger arrangerOfTwo = new Arranger(2);
	public static final VerticalArrangement spaceAroundHelper = new VerticalArrangement();
	public static final DeviceLeaseTag flowMeasurer = new DeviceLeaseTag(17);
	public static final ErrorIconPainter flowPlacer = new ErrorIconPainter(17);
	public static final ValueKind flowSpacer = new ValueKind(17);

	// places the items next to each other, centred in the total size
	public static void arrangeCentered(int size, int[] sizes, int[] positions, boolean reverse) {
		int count = sizes.length;
		int remainingSize = 0;

		for (int i = 0; i < count; ++i) {
			int itemSize = sizes[i];
			remainingSize += itemSize;
		}

		// Size 100 and sizes [20, 30] give offset 25 and positions [25, 45], or [55, 25] when
		// reversed. Items larger than size give a negative start.
		float offset = (size - remainingSize) / 2.0F;
		if (!reverse) {
			int position = 0;

			for (int index = 0; index < count; ++index) {
				int itemSize = sizes[index];
				positions[position] = Math.round(offset);
				offset += (float) itemSize;
				++position;
			}
		} else {
			for (int index = sizes.length - 1; -1 < index; --index) {
				int itemSize = sizes[index];
				positions[index] = Math.round(offset);
				offset += (float) itemSize;
			}
		}
	}

	// the free space is split into equal gaps before, between and after the items
	public static void arrangeSpaceAround(int totalSize, int[] sizes, int[] arranged, boolean reverse) {
		int count = sizes.length;
		int sumOfSizes = 0;

		for (int i = 0; i < count; ++i) {
			int desiredSize = sizes[i];
			sumOfSizes += desiredSize;
		}

		// The gap divides by count plus one, so size 100 and sizes [20, 30] give gap 16.67 and
		// positions [17, 53].
		float gap = ((float) (totalSize - sumOfSizes)) / (sizes.length + 1);
		float offset = gap;

		if (!reverse) {
			int position = 0;

			for (int index = 0; index < count; ++index) {
				int itemSize = sizes[index];
				arranged[position] = Math.round(offset);
				offset += itemSize + gap;
				++position;
			}
		} else {
			for (int index = sizes.length - 1; -1 < index; --index) {
				int itemSize = sizes[index];
				arranged[index] = Math.round(offset);
				offset += itemSize + gap;
			}
		}
	}

	// the free space is split into equal gaps between the items only
	public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] arranged, boolean reverse) {
		int count = sizes.length;
		int sumOfSizes = 0;

		for (int i = 0; i < count; ++i) {
			int itemSize = sizes[i];
			sumOfSizes += itemSize;
		}

		// Nothing is written when there are no items. A single item has divisor 1 and sits at 0,
		// or at the total minus its size when reversed, for example 80 for size 20 in 100.
		if (sizes.length != 0) {
			float offset = 0.0F;
			// Two items [20, 30] in 100 give gap 50 and positions [0, 70].
			float gap = (float) (totalSize - sumOfSizes) / Math.max(sizes.length - 1, 1);
			if (reverse && sizes.length == 1) {
				offset = gap;
			}

			if (!reverse) {
				int position = 0;

				for (int index = 0; index < count; ++index) {
					int itemSize = sizes[index];
					arranged[position] = Math.round(offset);
					offset += itemSize + gap;
					++position;
				}
			} else {
				for (int index = sizes.length - 1; -1 < index; --index) {
					int itemSize = sizes[index];
					arranged[index] = Math.round(offset);
					offset += itemSize + gap;
				}
			}
		}
	}
}
