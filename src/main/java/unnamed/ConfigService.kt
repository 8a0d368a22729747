/*
 * Schedules and cancels per-track offline downloads through WorkManager. Each track maps to one
 * unique work name from workName, so enqueue and cancel address the same work. The request carries
 * the track id as input data and a shared tag, and it waits for a connected network before
 * running.
 */
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import ru.dj.android.data.offline.OfflineDownloadWorker

/**
 * The app's scheduler of offline downloads (ComponentProvider's provider 23, handed to
 * OfflineRepository): one unique work "offline-download-<id>" per track, run by
 * OfflineDownloadWorker once a network is there; a track already queued is not queued twice.
 */
open class ConfigService(val context: Context) {
    fun enqueueTrackDownload(trackId: String) {
        val request = OneTimeWorkRequestBuilder<OfflineDownloadWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(workDataOf(OfflineDownloadWorker.KEY_TRACK_ID to trackId))
            .addTag(OfflineDownloadWorker.TAG)
            .build()
        // KEEP leaves any queued or running work with that name alone, so a repeated request for
        // the same track is dropped rather than restarting the download.
        WorkManager.getInstance(context).enqueueUniqueWork(workName(trackId), ExistingWorkPolicy.KEEP, request)
    }

    fun cancelTrackDownload(trackId: String) {
        WorkManager.getInstance(context).cancelUniqueWork(workName(trackId))
    }

    companion object {
        fun workName(trackId: String): String = "offline-download-$trackId"
    }
}

/** The name under which ComponentProvider builds the scheduler (provider 23). */
class NetworkInfoHelper(context: Context) : ConfigService(context)
