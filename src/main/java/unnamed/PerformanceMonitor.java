/*
 * Samples JVM and native heap usage plus recorded search and response timings, publishes each
 * snapshot through a state flow, and reacts when limits are crossed. collectMetrics builds a
 * PerformanceMetrics from Runtime and Debug figures and from snapshotStats, stores it in
 * metricsFlow, then runs checkThresholds on it. getMetrics hands out a read-only view of the same
 * flow. When a ServiceHolder callback is set, a breached limit also launches coroutines in the
 * service's scope. stop clears the callback and the timing lists and resets the published metrics.
 */
package unnamed;

import android.content.Context;
import android.os.Debug;
import android.util.Log;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import ru.dj.android.service.MusicService;

public final class PerformanceMonitor {
   /**
    * Optional link to the service; while it is null, breached limits are only logged here.
    */
   public ServiceHolder callback;
   public boolean isMonitoring;
   public final CoroutineScope scope;
   public final MutableStateFlow<PerformanceMetrics> metricsFlow;
   public final ReadonlyStateView collector;
   public final ArrayList searchTimes;
   public final ArrayList responseTimes;

   public PerformanceMonitor(Context context) {
      CompletableJob job = JobFactory.supervisorJob();
      Dispatchers dispatchers = Dispatchers.INSTANCE;
      // Supervisor job on the IO dispatcher, so one failed child does not cancel the others.
      this.scope = CoroutineBuilders.createScope(ContextUtils.plusElement(job, IoDispatcher.IO));
      this.metricsFlow = StateFlowFactory.create(new PerformanceMetrics());
      this.collector = new ReadonlyStateView(this.metricsFlow);
      this.searchTimes = new ArrayList();
      this.responseTimes = new ArrayList();
      Log.d("PerformanceMonitor", "PerformanceMonitor инициализирован");
   }

   public final void checkThresholds(PerformanceMetrics $this$checkThresholds) {
      MemoryStats memory = $this$checkThresholds.memory;
      float heapRatio = memory.usageRatio;
      // Strictly above 80%: a ratio of 0.85 logs 85% and, if a callback is set, launches a memory
      // trim with that ratio; exactly 0.8 does nothing.
      if (heapRatio > 0.8F) {
         Log.w("PerformanceMonitor", "Высокое использование памяти: " + (int)(heapRatio * (float)100) + '%');
         ServiceHolder holder = this.callback;
         if (holder != null) {
            float usageRatio = memory.usageRatio;
            int memoryPercent = (int)(usageRatio * (float)100);
            Log.w("MusicService", "Высокое использование памяти: " + memoryPercent + '%');
            MusicService service = holder.service;
            CoroutineLaunchers.launch(service.coroutineScope, null, null, new MemoryTrimCoroutine(usageRatio, service, (Continuation)null), 3);
         }
      }

      ResponseStats responseStats = $this$checkThresholds.responses;
      long avgResponse = responseStats.averageSearchTime;
      // Checks the average search time: 1500 ms only logs, while above 2000 ms the service also
      // launches its kind-0 coroutine.
      if (avgResponse > 1000L) {
         Log.w("PerformanceMonitor", "Медленное среднее время поиска: " + avgResponse + "ms");
         ServiceHolder holder = this.callback;
         if (holder != null) {
            Log.w("MusicService", "Медленное время отклика: " + avgResponse + "ms");
            if (avgResponse > 2000L) {
               MusicService service = holder.service;
               CoroutineLaunchers.launch(service.coroutineScope, null, null, new ServiceCoroutine(service, (Continuation)null, 0), 3);
            }

         }
      }
   }

   public final ResponseStats snapshotStats() {
      ArrayList searchTimes = this.searchTimes;
      // An empty list averages to 0 instead of being divided; averages are cut to whole
      // milliseconds, so 100 and 151 give 125.
      long averageSearch = !searchTimes.isEmpty() ? (long)CollectionUtils.average(searchTimes) : 0L;
      ArrayList responseTimes = this.responseTimes;
      long averageResponse = !responseTimes.isEmpty() ? (long)CollectionUtils.average(responseTimes) : 0L;
      Long lastSearch = (Long)CollectionUtils.lastOrNull(searchTimes);
      long lastSearchTime = lastSearch != null ? lastSearch.longValue() : 0L;
      Long lastResponse = (Long)CollectionUtils.lastOrNull(responseTimes);
      long lastResponseTime = lastResponse != null ? lastResponse.longValue() : 0L;
      return new ResponseStats(averageSearch, averageResponse, lastSearchTime, lastResponseTime, searchTimes.size(), responseTimes.size());
   }

   public final void stop() {
      Log.d("PerformanceMonitor", "Очистка ресурсов PerformanceMonitor");
      if (!this.isMonitoring) {
         Log.d("PerformanceMonitor", "Мониторинг уже остановлен");
      } else {
         this.isMonitoring = false;
         Log.d("PerformanceMonitor", "Остановка мониторинга производительности");
      }

      // This cleanup runs whether or not monitoring was on, so stop may be called twice.
      this.callback = null;
      this.searchTimes.clear();
      this.responseTimes.clear();
      // Publishes fresh default metrics so collectors do not keep the last real sample.
      this.metricsFlow.setValue(new PerformanceMetrics());
   }

   public final void collectMetrics() {
      try {
         Runtime runtime = Runtime.getRuntime();
         long maxMemory = runtime.maxMemory();
         long totalMemory = runtime.totalMemory();
         long freeMemory = runtime.freeMemory();
         // Used heap is the JVM's reserved heap minus its free part. The ratio is taken against
         // maxMemory, the limit the heap may grow to, so 192 MB used of a 256 MB limit gives 0.75.
         long usedMemory = totalMemory - freeMemory;
         long nativeHeap = Debug.getNativeHeapSize();
         long nativeAllocated = Debug.getNativeHeapAllocatedSize();
         long nativeFree = Debug.getNativeHeapFreeSize();
         MemoryStats memoryStats = new MemoryStats(maxMemory, totalMemory, usedMemory, freeMemory, (float)usedMemory / (float)maxMemory, nativeHeap, nativeAllocated, nativeFree);
         ResponseStats responseStats = this.snapshotStats();
         PerformanceMetrics metrics = new PerformanceMetrics(memoryStats, responseStats, System.currentTimeMillis());
         this.metricsFlow.setValue(metrics);
         // Publishing comes before checking, so observers see the sample even if a threshold
         // reaction throws; such an exception is logged, not rethrown.
         this.checkThresholds(metrics);
      } catch (Exception exception) {
         Log.e("PerformanceMonitor", "Ошибка при сборе метрик", (Throwable)exception);
      }

   }

   /** The metrics as MusicService's collector reads them (read-only). */
   public final StateFlow getMetrics() {
      return this.collector.flow;
   }
}
