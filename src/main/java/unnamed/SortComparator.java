/*
 * Orders SortableEntry objects by the value a KeyExtractor derives from each sortKey, comparing
 * the extracted values with CommonFunctions.compareValues. Kinds 0 and 1 sort ascending; kind 2
 * and any other kind sort descending by handing the two arguments over in swapped order.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;
    public final ExtractorHolder keyExtractor;

    public SortComparator(ExtractorHolder extractorHolder, int i) {
        this.kind = i;
        this.keyExtractor = extractorHolder;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        ExtractorHolder extractorHolder = this.keyExtractor;
        switch (i) {
            case 0: {
                // The ExtractorHolder must be a KeyExtractor and both arguments SortableNode
                // instances, or the casts throw ClassCastException.
                Object key = ((SortableNode) (SortableEntry) obj).sortKey;
                KeyExtractor keyExtractor = (KeyExtractor) extractorHolder;
                return CommonFunctions.compareValues(keyExtractor.extract(key), keyExtractor.extract(((SortableNode) (SortableEntry) obj2).sortKey));
            }
            case 1: {
                Object key = ((SortableNode) (SortableEntry) obj).sortKey;
                KeyExtractor keyExtractor = (KeyExtractor) extractorHolder;
                return CommonFunctions.compareValues(keyExtractor.extract(key), keyExtractor.extract(((SortableNode) (SortableEntry) obj2).sortKey));
            }
            case 2: {
                // obj2's key goes first, so a pair that would compare negative ascending compares
                // positive here.
                Object key = ((SortableNode) (SortableEntry) obj2).sortKey;
                KeyExtractor keyExtractor = (KeyExtractor) extractorHolder;
                return CommonFunctions.compareValues(keyExtractor.extract(key), keyExtractor.extract(((SortableNode) (SortableEntry) obj).sortKey));
            }
            default: {
                Object key = ((SortableNode) (SortableEntry) obj2).sortKey;
                KeyExtractor keyExtractor = (KeyExtractor) extractorHolder;
                return CommonFunctions.compareValues(keyExtractor.extract(key), keyExtractor.extract(((SortableNode) (SortableEntry) obj).sortKey));
            }
        }
    }
}
