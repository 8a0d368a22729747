/*
 * Enqueues and cancels one unique periodic WorkManager job that runs the push worker's sync
 * operation; both calls address the job by the same name.
 */
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import ru.dj.android.data.push.AndroidPushWorker
import java.util.concurrent.TimeUnit

/** Schedules the hourly push sync (AndroidPushWorker, unique work android_push_periodic_sync) while the network is up. */
class PeriodicSyncScheduler(val context: Context) {
    fun schedule() {
        // The input data puts the sync operation under the worker's operation key.
        val request = PeriodicWorkRequestBuilder<AndroidPushWorker>(1, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(workDataOf(AndroidPushWorker.KEY_OPERATION to AndroidPushWorker.OPERATION_SYNC))
            .build()
        // UPDATE keeps an existing job under this name and swaps in the new request, so repeated
        // calls never queue a second copy.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    fun cancel() {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    private companion object {
        const val WORK_NAME = "android_push_periodic_sync"
    }
}
