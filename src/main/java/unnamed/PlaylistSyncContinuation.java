/*
 * Carries the suspended state of PlaylistSyncWorker.performSync. invokeSuspend stores the value it
 * was resumed with, sets the resume bit in label and calls performSync again with this object.
 */
package unnamed;

import ru.dj.android.data.playlists.PlaylistSyncWorker;

public final class PlaylistSyncContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final PlaylistSyncWorker worker;

    public PlaylistSyncContinuation(PlaylistSyncWorker worker, Continuation2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return worker.performSync(this);
    }
}
