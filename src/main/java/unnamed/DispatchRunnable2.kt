/*
 * A Runnable that keeps an untyped target, an untyped argument and an integer mode, and on run()
 * casts both values to the types the chosen branch expects before passing them on, mostly to
 * static helpers of media, session, work and IPC classes. No type is checked before casting, so a
 * target or argument that does not fit its mode makes the cast throw. Modes 8 and 9 work together:
 * a failed rebind in mode 9 can submit a fresh mode-8 instance for the same client.
 */
package unnamed

import android.car.drivingstate.CarUxRestrictions
import android.content.ComponentName
import android.content.Context
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.os.SystemClock
import android.util.LongSparseArray
import android.util.Pair

import androidx.media3.common.Timeline
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.BackgroundThreadStateHandler
import androidx.media3.common.util.ConditionVariable
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.effect.FrameConsumer
import androidx.media3.effect.GlShaderProgramFrameProcessor
import androidx.media3.effect.HardwareBufferFrame
import androidx.media3.effect.MultipleInputVideoGraph
import androidx.media3.effect.SyncFenceCompat
import androidx.media3.exoplayer.CodecParameters
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSessionService
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.vk.push.common.AppInfo
import com.vk.push.core.ipc.BaseIPCClient

import java.io.IOException

import ru.dj.android.ui.MainActivity

/** 按 [mode] 分派到对应回调的 Runnable。 */
class DispatchRunnable2(
    val target: Any?,
    val argument: Any?,
    val mode: Int
) : Runnable {

    /**
     * Branches are picked by comparing mode with constants in ascending order, and each mode from
     * 0 to 28 has exactly one branch.
     */
    override fun run() {
        if (mode == 0) {
            val adsSource = target as AdsMediaSource
            val timeline = argument as Timeline
            AdsMediaSource.c(adsSource, timeline)
        } else if (mode == 1) {
            val source = target as EventSource
            val event = argument as SourceEvent
            source.handle(event)
        } else if (mode == 2) {
            val source = target as SparseArrayTarget
            val sparseArray = argument as LongSparseArray<*>
            SparseArrayDispatcher.update(source, sparseArray)
        } else if (mode == 3) {
            val context = target as Context
            val condition = argument as ConditionVariable
            AudioManagerCompat.a(context, condition)
        } else if (mode == 4) {
            // Modes 4 and 5 share the same dispatcher type, so the mode alone decides whether e
            // gets CodecParameters or n gets a String.
            val dispatcher = target as AudioRendererEventListener.EventDispatcher
            val parameters = argument as CodecParameters
            AudioRendererEventListener.EventDispatcher.e(dispatcher, parameters)
        } else if (mode == 5) {
            val dispatcher = target as AudioRendererEventListener.EventDispatcher
            val message = argument as String
            AudioRendererEventListener.EventDispatcher.n(dispatcher, message)
        } else if (mode == 6) {
            val restrictions = target as CarUxRestrictions
            val condition = argument as BooleanState
            CarRestrictionsHandler.applyRestrictions(restrictions, condition)
        } else if (mode == 7) {
            val handler = target as BackgroundThreadStateHandler
            val callback = argument as StateUpdate
            BackgroundThreadStateHandler.a(handler, callback)
        } else if (mode == 8) {
            val client = target as BaseIPCClient<*>
            val block = argument as (Any?) -> Unit
            // The walk and the clear run in one synchronized block on k, so code that also locks k
            // cannot add an element between them that would then be cleared without reaching
            // block.
            synchronized(client.k) {
                client.k.forEach(block)
                client.k.clear()
            }
        } else if (mode == 9) {
            val client = target as BaseIPCClient<*>
            val bindTarget = argument as ObjectPair<*, *>
            // SystemClock.sleep blocks the running thread for the full 1000 ms and does not stop
            // early when interrupted, so mode 9 holds whatever thread runs it for at least that
            // long.
            client.logger.info("Sleeping 1000 ms before next bind attempt")
            SystemClock.sleep(1000L)
            val appInfo = bindTarget.first as AppInfo
            // The pair must carry an AppInfo first and a ComponentName second; only
            // BindingResult.Ok counts as bound, and any other result is logged as false.
            val bound = client.d(appInfo, bindTarget.second as ComponentName) == BaseIPCClient.BindingResult.Ok
            client.logger.info("bindService to ${appInfo.packageName} result: $bound")
            if (!bound) {
                client.logger.warn("Failed to bind again. Giving up.")
                // Built on every failed rebind, but handed on only when k still holds items.
                val pendingAction = PendingItemAction(client, 1)
                // 仍有待处理项时，交给执行器逐个处理
                if (client.k.isNotEmpty()) {
                    // The retry does not drain k itself: it gives client.j a mode-8
                    // DispatchRunnable2 with pendingAction as the block, so the draining happens
                    // wherever j runs it.
                    client.j.submit(
                        DispatchRunnable2(
                            client,
                            pendingAction,
                            8
                        )
                    )
                }
            }
        } else if (mode == 10) {
            // The target is cast to MainActivity but held as BaseActivity, so registration goes
            // through the base type's listenerRegistry, and the new HolderListener keeps
            // references to both the holder and the activity.
            val activity: BaseActivity = target as MainActivity
            val holder = argument as ViewModelHolder
            activity.listenerRegistry.register(HolderListener(holder, activity))
        } else if (mode == 11) {
            val listeners = target as List<ValueListener>
            val source = argument as ValueSource
            for (listener in listeners) {
                // source.value is read again for each listener inside the loop, so a value that
                // changes between reads can reach different listeners differently, and an empty
                // list reads nothing. Every listener must also be a ValueReceiver or the cast
                // throws.
                val value = source.value
                (listener as ValueReceiver).receive(value)
            }
        } else if (mode == 12) {
            val worker = target as ConstraintTrackingWorker
            val innerFuture = argument as InnerFuture
            // Testing g and completing h share one lock on worker.f, so any writer of g that also
            // locks f cannot change it between the test and the completion.
            synchronized(worker.f) {
                // When g is true, h completes with a RetryResult and innerFuture is ignored;
                // otherwise h takes its outcome from innerFuture.
                if (worker.g) {
                    val tag = LogTags.TAG
                    worker.h.complete(RetryResult())
                } else {
                    worker.h.completeFrom(innerFuture)
                }
            }
        } else if (mode == 13) {
            val helper = target as DownloadHelper
            val exception = argument as IOException
            DownloadHelper.b(helper, exception)
        } else if (mode == 14) {
            val helper = target as DownloadHelper
            val callback = argument as DownloadHelper.Callback
            DownloadHelper.e(helper, callback)
        } else if (mode == 15) {
            val processor = target as GlShaderProgramFrameProcessor
            val consumer = argument as FrameConsumer
            GlShaderProgramFrameProcessor.c(processor, consumer)
        } else if (mode == 16) {
            // Here the target is an android.util.Pair rather than the processor, and it is passed
            // whole to d.
            val data = target as Pair<*, *>
            val exception = argument as VideoFrameProcessingException
            GlShaderProgramFrameProcessor.d(data, exception)
        } else if (mode == 17) {
            val hardwareBufferFrame = target as HardwareBufferFrame
            val syncFenceCompat = argument as SyncFenceCompat
            HardwareBufferFrame.b(hardwareBufferFrame, syncFenceCompat)
        } else if (mode == 18) {
            val consumer = target as Consumer<MediaBrowser.Listener>
            val listener = argument as MediaBrowser.Listener
            MediaBrowser.b(consumer, listener)
        } else if (mode == 19) {
            val renderer = target as MediaCodecRenderer
            val formatHolder = argument as FormatHolder
            MediaCodecRenderer.a(renderer, formatHolder)
        } else if (mode == 20) {
            // Modes 20 to 24 all target MediaMetricsListener; each pairs one event class with its
            // own static method, so an event sent under the wrong mode fails at the cast.
            val listener = target as MediaMetricsListener
            val metrics = argument as PlaybackMetrics
            MediaMetricsListener.b(listener, metrics)
        } else if (mode == 21) {
            val listener = target as MediaMetricsListener
            val event = argument as PlaybackStateEvent
            MediaMetricsListener.e(listener, event)
        } else if (mode == 22) {
            val listener = target as MediaMetricsListener
            val event = argument as TrackChangeEvent
            MediaMetricsListener.d(listener, event)
        } else if (mode == 23) {
            val listener = target as MediaMetricsListener
            val event = argument as NetworkEvent
            MediaMetricsListener.c(listener, event)
        } else if (mode == 24) {
            val listener = target as MediaMetricsListener
            val event = argument as PlaybackErrorEvent
            MediaMetricsListener.a(listener, event)
        } else if (mode == 25) {
            val service = target as MediaSessionService
            val provider = argument as MediaNotification.Provider
            MediaSessionService.c(service, provider)
        } else if (mode == 26) {
            val dispatcher = target as Consumer<MediaSourceEventListener>
            val listener = argument as MediaSourceEventListener
            MediaSourceEventListener.EventDispatcher.a(dispatcher, listener)
        } else if (mode == 27) {
            val graph = target as MultipleInputVideoGraph
            val exception = argument as Exception
            MultipleInputVideoGraph.b(graph, exception)
        } else if (mode == 28) {
            val observer = target as NetworkTypeObserver
            val context = argument as Context
            NetworkTypeObserver.a(observer, context)
        } else {
            val helper = target as OfflineLicenseHelper
            val result = argument as LicenseResult
            OfflineLicenseHelper.b(helper, result)
        }
    }
}
