/*
 * Works on list fields of a message object, which it finds through UnsafeAccess at a raw offset.
 * It freezes such a list, merges in the same field of another message, and hands out a writable
 * list. Any list whose isMutable is false is swapped for the list that head returns before
 * anything is added, and that new list is written back into the field.
 */
package unnamed;

import java.util.List;

public final class ListFieldAccessor extends ListFieldHandler {
    @Override
    public final void makeImmutable(long offset, Object message) {
        ((MutableFlagList) ((RandomAccessList) UnsafeAccess.getObject(offset, message))).isMutable = false;
    }

    @Override
    public final void mergeFrom(long offset, Object message, Object message2) {
        RandomAccessList list = (RandomAccessList) UnsafeAccess.getObject(offset, message);
        List list2 = (RandomAccessList) UnsafeAccess.getObject(offset, message2);
        int size = list.size();
        int size2 = list2.size();
        // Only when both lists are non-empty does an append happen. A frozen target is first
        // swapped for head with a capacity of both sizes combined.
        if (size > 0 && size2 > 0) {
            if (!((MutableFlagList) list).isMutable) {
                list = list.head(size2 + size);
            }
            list.addAll(list2);
        }
        // If the target is empty, the field takes the other message's list object itself. For
        // sizes 0 and 3, for example, both messages then point to one list.
        list2 = size > 0 ? list : list2;
        UnsafeAccess.putObject(offset, message, list2);
    }

    @Override
    public final List mutableListAt(long offset, Object message) {
        RandomAccessList list = (RandomAccessList) UnsafeAccess.getObject(offset, message);
        if (!((MutableFlagList) list).isMutable) {
            int size = list.size();
            // An empty frozen list asks head for a capacity of 10, and a frozen list of 4 asks for
            // 8.
            list = list.head(size == 0 ? 10 : size * 2);
            UnsafeAccess.putObject(offset, message, list);
        }
        return list;
    }
}
