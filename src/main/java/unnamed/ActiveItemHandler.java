/*
 * Reacts to progress events for a ViewModelHolder by choosing which ActiveItem receives them. The
 * kind value set at construction picks one of two behaviours. Kind 0 handles a start event: it
 * finishes any current item and makes the last enabled entry active. Any other kind forwards a
 * progress update to the current item, or to the last enabled entry when none is active. Both
 * paths scan holder.entries from the back and return Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ListIterator;

public final class ActiveItemHandler extends Lambda implements Function1 {
    public final int kind;
    public final ViewModelHolder holder;

    public ActiveItemHandler(ViewModelHolder viewModelHolder, int i) {
        super(1);
        this.kind = i;
        this.holder = viewModelHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object next = null;
        ViewModelHolder viewModelHolder = this.holder;
        switch (i) {
            // Start: the backward scan yields the newest enabled entry, or null if every entry is
            // disabled or the deque is empty.
            case 0:
                ProgressEvent event = (ProgressEvent) obj;
                event.getClass();
                EntryDeque entries = viewModelHolder.entries;
                ListIterator listIterator = entries.listIterator(entries.getSize());
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = listIterator.previous();
                    if (((ActiveItem) obj2).enabled) {
                        break;
                    }
                }
                ActiveItem item = (ActiveItem) obj2;
                // The previous item is finished before it is replaced. activeItem is assigned even
                // when the scan found nothing, so a start with no enabled entry clears it.
                if (viewModelHolder.activeItem != null) {
                    viewModelHolder.finishActive();
                }
                viewModelHolder.activeItem = item;
                if (item != null) {
                    item.onStarted(event);
                }
                return unit;
            default:
                ProgressEvent event2 = (ProgressEvent) obj;
                event2.getClass();
                ActiveItem item2 = viewModelHolder.activeItem;
                // This lookup is only a fallback: the entry it finds receives this update but is
                // not stored in activeItem.
                if (item2 == null) {
                    EntryDeque entries2 = viewModelHolder.entries;
                    ListIterator listIterator2 = entries2.listIterator(entries2.getSize());
                    while (true) {
                        if (!listIterator2.hasPrevious()) {
                            next = null;
                            break;
                        }
                        next = listIterator2.previous();
                        if (((ActiveItem) next).enabled) {
                            break;
                        }
                    }
                    item2 = (ActiveItem) next;
                }
                if (item2 != null) {
                    item2.onProgressed(event2);
                }
                return unit;
        }
    }
}
