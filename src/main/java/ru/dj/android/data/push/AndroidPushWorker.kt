package ru.dj.android.data.push

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.hilt.android.EntryPointAccessors
import unnamed.PushNotificationManager

/**
 * Reports push deliveries to the server in the background: operation "opened" (MainActivity, unique
 * work android_push_opened_<id>) reports that one delivery as opened; the periodic sync
 * (PeriodicSyncScheduler, android_push_periodic_sync) flushes the queued reports and fetches the
 * deliveries this device missed. A report the server did not take is retried.
 */
class AndroidPushWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /** What the app component hands the worker. */
    interface Dependencies {
        fun pushNotificationManager(): PushNotificationManager
    }

    override suspend fun doWork(): Result {
        val manager = EntryPointAccessors.fromApplication(applicationContext, Dependencies::class.java).pushNotificationManager()
        val done = when (inputData.getString(KEY_OPERATION)) {
            OPERATION_OPENED -> manager.markOpened(inputData.getString(KEY_DELIVERY_ID) ?: return Result.failure())
            else -> manager.registerDevice(null)
        }
        return if (done) Result.success() else Result.retry()
    }

    companion object {
        const val KEY_OPERATION = "operation"
        const val KEY_DELIVERY_ID = "delivery_id"
        const val OPERATION_OPENED = "opened"
        const val OPERATION_SYNC = "sync"
    }
}
