package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import ru.dj.android.data.playlists.PlaylistSyncWorker;

/**
 * Планирует синхронизацию плейлистов через {@link PlaylistSyncWorker}.
 */
public final class SyncLock implements Scheduler
{
    public final Context context;

    public SyncLock(Context context) {
        // A null context throws NullPointerException here, not when scheduling.
        this.context = Objects.requireNonNull(context);
    }

    public void schedule()
    {
        final RequestBuilder builder = new SetFlagFlag(PlaylistSyncWorker.class);
        final Set triggers = CollectionUtils.toSet(new LinkedHashSet<>());
        // The trigger set is empty; the other values are passed as given.
        final TaskConstraints constraints = new TaskConstraints(2, false, false, false, false, -1L, -1L, triggers);
        builder.spec.constraints = constraints;
        builder.tags.add("playlist-sync");
        final TaskRequest request = (TaskRequest) builder.build();
        // The same name serves as tag and unique work name, so repeated calls meet the earlier
        // request under policy 2.
        TaskManager.getInstance(context).enqueueUnique("playlist-sync", 2, request);
    }
}
