package unnamed;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import ru.dj.android.data.playlists.PlaylistSyncWorker;

/**
 * Планирует синхронизацию плейлистов через {@link PlaylistSyncWorker}.
 */
public final class SyncLock implements PlaylistMutationQueue
{
    public final Context context;

    public SyncLock(Context context) {
        // A null context throws NullPointerException here, not when scheduling.
        this.context = Objects.requireNonNull(context);
    }

    public void schedule()
    {
        final OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(PlaylistSyncWorker.class);
        final Set triggers = CollectionUtils.toSet(new LinkedHashSet<>());
        // The trigger set is empty; the other values are passed as given.
        final Constraints constraints = new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers);
        builder.setConstraints(constraints);
        builder.addTag("playlist-sync");
        final OneTimeWorkRequest request = builder.build();
        // The same name serves as tag and unique work name, so repeated calls meet the earlier
        // request under policy KEEP.
        WorkManager.getInstance(context).enqueueUniqueWork("playlist-sync", ExistingWorkPolicy.KEEP, request);
    }
}
