/*
 * Fills one static SparseIntArray once, at class load, with a fixed one-to-one map of integer keys
 * to integer values that callers read through ATTRIBUTE_MAP.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class ConstraintAttributeMap {
    /**
     * There are 51 entries in all. The keys are 0 and every integer from 39 to 88, each used once.
     * The values are every integer from 1 to 51, each used once. Because 0 is never a value, the 0
     * that SparseIntArray.get returns for an absent key cannot be mistaken for a mapped entry.
     */
    public static final SparseIntArray ATTRIBUTE_MAP;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ATTRIBUTE_MAP = sparseIntArray;
        // The keys are not appended in ascending order. SparseIntArray.append handles a key
        // smaller than the last one by inserting it in sorted position, so lookups still work, and
        // every pair keeps its place however the lines are reordered.
        sparseIntArray.append(63, 8);
        sparseIntArray.append(64, 9);
        sparseIntArray.append(66, 10);
        sparseIntArray.append(67, 11);
        sparseIntArray.append(73, 12);
        sparseIntArray.append(72, 13);
        sparseIntArray.append(45, 14);
        sparseIntArray.append(44, 15);
        sparseIntArray.append(42, 16);
        sparseIntArray.append(46, 2);
        sparseIntArray.append(48, 3);
        sparseIntArray.append(47, 4);
        sparseIntArray.append(81, 49);
        sparseIntArray.append(82, 50);
        sparseIntArray.append(52, 5);
        sparseIntArray.append(53, 6);
        sparseIntArray.append(54, 7);
        // Key 0 is the only key below 39, and it maps to 1.
        sparseIntArray.append(0, 1);
        sparseIntArray.append(68, 17);
        sparseIntArray.append(69, 18);
        sparseIntArray.append(51, 19);
        sparseIntArray.append(50, 20);
        sparseIntArray.append(85, 21);
        sparseIntArray.append(88, 22);
        sparseIntArray.append(86, 23);
        sparseIntArray.append(83, 24);
        sparseIntArray.append(87, 25);
        sparseIntArray.append(84, 26);
        sparseIntArray.append(59, 29);
        sparseIntArray.append(74, 30);
        sparseIntArray.append(49, 44);
        sparseIntArray.append(61, 45);
        sparseIntArray.append(76, 46);
        sparseIntArray.append(60, 47);
        sparseIntArray.append(75, 48);
        sparseIntArray.append(40, 27);
        sparseIntArray.append(39, 28);
        sparseIntArray.append(77, 31);
        sparseIntArray.append(55, 32);
        sparseIntArray.append(79, 33);
        sparseIntArray.append(78, 34);
        sparseIntArray.append(80, 35);
        sparseIntArray.append(57, 36);
        sparseIntArray.append(56, 37);
        sparseIntArray.append(58, 38);
        sparseIntArray.append(62, 39);
        sparseIntArray.append(71, 40);
        sparseIntArray.append(65, 41);
        sparseIntArray.append(43, 42);
        sparseIntArray.append(41, 43);
        sparseIntArray.append(70, 51);
    }
}
