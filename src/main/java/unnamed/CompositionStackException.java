/*
 * Runtime exception carrying a list of composition stack frames, whose message prints those frames
 * in place of a JVM stack trace.
 */
package unnamed;

import java.util.List;

public final class CompositionStackException extends RuntimeException {
    public final List stack;

    public CompositionStackException(List list) {
        this.stack = list;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Leaves the stack trace empty instead of capturing the thread's frames, so construction
        // skips the stack walk and only the frames in the message are shown.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        StringBuilder sb = new StringBuilder("Composition stack when thrown:\n");
        MutableTrackList mutableTrackListNewList = ListUtils.newList();
        List list = this.stack;
        list.getClass();
        IndexedList indexedList = new IndexedList(list);
        // Each frame of the stack is written as one line.
        for (int j = 0; j < indexedList.getSize(); j++) {
            sb.append("\tat " + ((ComposeStackFrame) indexedList.get(j)));
            sb.append('\n');
        }
        // After the frames, each string in a copy of the list from ListUtils.newList is appended
        // with the same tab-and-at layout.
        MutableTrackList mutableTrackListCopyList = ListUtils.copyList(mutableTrackListNewList);
        mutableTrackListCopyList.getClass();
        IndexedList indexedList2 = new IndexedList(mutableTrackListCopyList);
        int size = indexedList2.getSize();
        for (int i = 0; i < size; i++) {
            sb.append("\tat " + ((String) indexedList2.get(i)));
            sb.append('\n');
        }
        return sb.toString();
    }
}
