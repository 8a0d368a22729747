/*
 * A single Comparator whose ordering is picked by kind, with target holding whatever that ordering
 * needs. Kind 0 orders MaterialButtons of a toggle group, kind 1 orders LabelHolders by label
 * through a Collator, and kind 2 runs a wrapped comparator and breaks ties with
 * ItemData.COMPARATOR. Any other kind wraps another SelectionComparator and breaks ties on the
 * ItemContainer index. compare casts target and both arguments to the types its kind expects, so a
 * mismatched kind, target or argument throws ClassCastException.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.text.Collator;
import java.util.Comparator;

// Comparators selected by kind.
public final class SelectionComparator implements Comparator {
    public final int kind;
    public final Object target;

    public SelectionComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shortcut for kind 2, which uses the given comparator with the item tiebreak.
     */
    public SelectionComparator(Comparator target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                MaterialButton button1 = (MaterialButton) o1;
                MaterialButton button2 = (MaterialButton) o2;
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
                Boolean checked1 = button1.z;
                Boolean checked2 = button2.z;
                // Boolean.compareTo puts false before true. Buttons sort by the z flag first, then
                // not-pressed before pressed, then by lower child index in the group.
                int result = checked1.compareTo(checked2);
                if (result == 0) {
                    Boolean pressed1 = button1.isPressed();
                    Boolean pressed2 = button2.isPressed();
                    result = pressed1.compareTo(pressed2);
                    if (result == 0) {
                        Integer index1 = group.indexOfChild(button1);
                        Integer index2 = group.indexOfChild(button2);
                        result = index1.compareTo(index2);
                    }
                }
                return result;
            }
            case 1: {
                LabelHolder holder1 = (LabelHolder) o1;
                LabelHolder holder2 = (LabelHolder) o2;
                // The Collator decides locale-aware ordering of the labels, so equal-looking
                // labels in different case may compare as equal depending on its strength.
                return ((Collator) target).compare(holder1.label, holder2.label);
            }
            case 2: {
                Comparator comparator = (Comparator) target;
                int result = comparator.compare(o1, o2);
                if (result == 0) {
                    // The casts to ItemContainer happen only on a tie, so arguments of other types
                    // work until two of them compare equal.
                    ItemData item1 = ((ItemContainer) o1).item;
                    ItemData item2 = ((ItemContainer) o2).item;
                    result = ItemData.COMPARATOR.compare(item1, item2);
                }
                return result;
            }
            default: {
                SelectionComparator other = (SelectionComparator) target;
                int result = other.compare(o1, o2);
                if (result == 0) {
                    Integer index1 = ((ItemContainer) o1).index;
                    Integer index2 = ((ItemContainer) o2).index;
                    // Only when the wrapped SelectionComparator reports a tie are the two
                    // containers' boxed indices passed to p62.m, and its result is returned.
                    result = p62.m(index1, index2);
                }
                return result;
            }
        }
    }
}
