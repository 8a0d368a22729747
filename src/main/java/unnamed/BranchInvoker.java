/*
 * Supplies a value on demand for one of three cases fixed at construction by kind. Case 0 reads a
 * FlowHolder's valueState, case 1 asks a FlowHolder for its current value, and every other kind
 * groups an EntryGroup's entries into a MultiValueMap. The branch field is cast to the type its
 * case needs, so a mismatched kind and branch fail with a ClassCastException only when invoke
 * runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class BranchInvoker implements Function0 {

    public final int kind;

    public final Object branch;

    public BranchInvoker(int kind, Object branch) {
        this.kind = kind;
        this.branch = branch;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.branch;
        switch (kind) {
            case 0:
                return ((FlowHolder) value).valueState.getValue();
            case 1:
                return ((FlowHolder) value).currentValue();
            default:
                {
                    // Groups the entries by their combined key; repeated keys collect into a list
                    ArrayList list = ((EntryGroup) value).entries;
                    // The map is presized to the entry count, which is the most keys it can end up
                    // with, reached when no key repeats.
                    MutableScatterMap map = new MutableScatterMap(list.size());
                    int size = list.size();
                    for (int entryIndex = 0; entryIndex < size; entryIndex++) {
                        IndexedEntry indexedEntry = (IndexedEntry) list.get(entryIndex);
                        Object target = indexedEntry;
                        Object next = indexedEntry.key;
                        int position = indexedEntry.index;
                        // Entries with a null key are keyed by their index alone, others by index
                        // and key together, so (0, null) and (0, "a") land in different groups.
                        Object keyHash = next != null ? new JoinedKey(position, indexedEntry.key) : Integer.valueOf(position);
                        // findInsertIndex returns the existing slot for a key already present, or
                        // the bitwise complement of a free slot, so a negative result means absent
                        // and ~slot recovers the insert position.
                        int slot = map.findInsertIndex(keyHash);
                        boolean absent = slot < 0;
                        Object obj = absent ? null : map.values[slot];
                        // A key's first entry is stored bare, the second turns it into a
                        // two-element ObjectList, and later ones are appended; e.g. entries A, B,
                        // C all at index 0 with a null key end as [A, B, C].
                        if (obj != null) {
                            if (obj instanceof ObjectList) {
                                ObjectList objectList = (ObjectList) obj;
                                objectList.add(target);
                                target = objectList;
                            } else {
                                Object[] emptyArray = ArrayConstants.EMPTY_ARRAY;
                                ObjectList objectList = new ObjectList(2);
                                objectList.add(obj);
                                objectList.add(target);
                                target = objectList;
                            }
                        }
                        if (absent) {
                            int insertAt = ~slot;
                            map.keys[insertAt] = keyHash;
                            map.values[insertAt] = target;
                        } else {
                            map.values[slot] = target;
                        }
                    }
                    return new MultiValueMap(map);
                }
        }
    }
}
