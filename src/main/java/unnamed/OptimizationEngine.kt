/*
 * Every 30 seconds, a background loop started in init records the monitor's current metrics into a
 * rolling history. It derives memory, latency and CPU trends plus an overall score from the most
 * recent samples. It then turns those figures into a list of optimization types by fixed
 * thresholds and runs each one against the cache manager. When at least one type was chosen, it
 * publishes the analysis, the strategies and a timestamp into a state flow. clearResources empties
 * the history and the state, so analysis starts again from scratch.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * OptimizationEngine - Движок оптимизации производительности
 *
 * Автоматически анализирует метрики производительности и применяет
 * соответствующие оптимизации для улучшения скорости отклика.
 */
class OptimizationEngine(
    private val context: Context,
    private val monitor: PerformanceMonitor,
    private val cacheManager: CacheManager
) {

    companion object {
        private const val TAG = "OptimizationEngine"
    }

    // Состояние оптимизации
    private val _optimizationState = MutableStateFlow(OptimizationState())

    // История замеров метрик для анализа трендов
    private val optimizationHistory = mutableListOf<PerformanceSample>()

    /**
     * The loop in init tests this value, and it is fixed at true, so the loop has no exit of its
     * own.
     */
    private val initialized = true

    init {
        // With SupervisorJob, a failing child does not cancel its siblings. The scope is held only
        // in this local variable, so nothing in this class can cancel it later.
        val engineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        Log.d(TAG, "OptimizationEngine инициализирован")
        engineScope.launch {
            while (initialized) {
                // The wait comes before the work, so the first analysis runs only after 30 seconds
                // have passed.
                delay(30_000) // Кожные 30 секунд
                analyzeAndOptimize()
            }
        }
    }

    /**
     * Анализ и оптимизация производительности
     */
    private suspend fun analyzeAndOptimize() {
        try {
            val currentMetrics = monitor.metricsFlow.value
            optimizationHistory.add(currentMetrics)

            // Ограничиваем историю
            if (optimizationHistory.size > 10) {
                // The history holds at most ten samples: when an eleventh arrives, the oldest one
                // at index 0 is dropped.
                optimizationHistory.removeAt(0)
            }

            // Анализируем тренды
            val performanceAnalysis = analyzePerformanceTrends()

            // Выбираем оптимальные стратегии
            val strategies = selectOptimalStrategies(performanceAnalysis)

            // The state changes only when some strategy was chosen; otherwise the previous
            // timestamp, strategies and analysis stay published.
            if (strategies.isNotEmpty()) {
                applyOptimizations(strategies)

                val currentState = _optimizationState.value
                // The auto-optimization flag and the level are carried over unchanged; only the
                // timestamp, strategies and analysis are replaced.
                _optimizationState.value = OptimizationState(
                    currentState.isAutoOptimizationEnabled,
                    currentState.currentLevel,
                    System.currentTimeMillis(),
                    strategies,
                    performanceAnalysis
                )
            }
        } catch (e: Exception) {
            // Any exception is logged and swallowed here, so the loop in init carries on with the
            // next 30-second cycle.
            Log.e(TAG, "Ошибка при анализе и оптимизации", e)
        }
    }

    /**
     * Анализ трендов производительности
     */
    private fun analyzePerformanceTrends(): OptimizationAnalysis {
        // While fewer than three samples exist, the default analysis is returned, so the first two
        // cycles work with its default values.
        if (optimizationHistory.size < 3)
            return OptimizationAnalysis()

        // The history keeps ten samples, but only the last five at most feed the trends and
        // averages.
        val recentSamples = optimizationHistory.takeLast(5)

        // Анализ тренда использования памяти
        val memoryUsages = recentSamples.map { it.memoryMetrics.memoryPressureLevel }
        val memoryTrend = calculateTrend(memoryUsages)
        // Memory usage is the mean pressure level, and the score below treats it as a fraction,
        // through (1 - memoryUsage) * 100.
        val memoryUsage = memoryUsages.average().toFloat()

        // Анализ тренда времени отклика
        val responseTimes = recentSamples.map { it.networkMetrics.connectionLatency.toFloat() }
        val responseTrend = calculateTrend(responseTimes)
        // Unlike the Float list used for the trend, this averages the raw latencies and truncates
        // the mean to a whole Long.
        val responseTime = recentSamples.map { it.networkMetrics.connectionLatency }.average().toLong()

        // Анализ тренда CPU (пока что заглушка)
        val cpuUsages = recentSamples.map { 0f }
        // Every CPU value is 0, so cpuUsage is 0, and the trend is STABLE because 0/0 gives NaN,
        // which fails both comparisons.
        val cpuTrend = calculateTrend(cpuUsages)
        val cpuUsage = cpuUsages.average().toFloat()

        // Общая производительность
        val overallPerformance = (
            (1 - memoryUsage) * 100 +
            (maxOf(0f, 1000f - responseTime) / 10) +
            maxOf(0f, 100f - cpuUsage)
        ) / 3

        // The overall score averages three parts, each at most 100. For example, memory 0.5,
        // latency 200 ms and CPU 0 give (50 + 80 + 100) / 3 ≈ 76.7, which maps to GOOD.
        return OptimizationAnalysis(
            memoryTrend = memoryTrend,
            memoryUsage = memoryUsage,
            responseTrend = responseTrend,
            responseTime = responseTime,
            cpuTrend = cpuTrend,
            cpuUsage = cpuUsage,
            overallPerformance = when {
                // Checks run from the highest threshold down, so a score of 80 or more is
                // EXCELLENT before the lower bands are tried.
                overallPerformance >= 80 -> PerformanceLevel.EXCELLENT
                overallPerformance >= 60 -> PerformanceLevel.GOOD
                overallPerformance >= 40 -> PerformanceLevel.FAIR
                else -> PerformanceLevel.POOR
            }
        )
    }

    /**
     * Расчет тренда (сравнение средних значений первой и второй половины)
     */
    private fun calculateTrend(values: List<Float>): TrendDirection {
        if (values.size < 2)
            return TrendDirection.STABLE

        // The split uses size / 2, so with five values the first half has two and the second half
        // three; with three values it is 1 against 2.
        val firstHalf = values.take(values.size / 2).average()
        val secondHalf = values.drop(values.size / 2).average()
        // The change is relative: halves of 100 and 120 give 0.2, which is DEGRADING. A zero first
        // half gives Infinity when the second half is positive, and NaN, meaning STABLE, when both
        // are zero.
        val change = (secondHalf - firstHalf) / firstHalf

        return when {
            // A rising value counts as degrading, because higher pressure and higher latency are
            // both worse.
            change > 0.1 -> TrendDirection.DEGRADING
            change < -0.1 -> TrendDirection.IMPROVING
            else -> TrendDirection.STABLE
        }
    }

    /**
     * Выбор оптимальных стратегий для применения
     */
    private fun selectOptimalStrategies(analysis: OptimizationAnalysis): List<OptimizationType> {
        // Types are added in a fixed order, each at most once, and several can apply in the same
        // cycle.
        val strategies = mutableListOf<OptimizationType>()

        // Если память - проблема
        if (analysis.memoryUsage > 0.8f || analysis.memoryTrend == TrendDirection.DEGRADING) {
            strategies.add(OptimizationType.MEMORY_OPTIMIZATION)
        }

        // Если время отклика - проблема
        if (analysis.responseTime > 1000 || analysis.responseTrend == TrendDirection.DEGRADING) {
            strategies.add(OptimizationType.RESPONSE_TIME_OPTIMIZATION)
        }

        // Если CPU - проблема
        if (analysis.cpuUsage > 70 || analysis.cpuTrend == TrendDirection.DEGRADING) {
            strategies.add(OptimizationType.CPU_OPTIMIZATION)
        }

        // Если сеть медленная - оптимизация кэша
        if (analysis.responseTime > 800) {
            // A latency between 800 and 1000 ms triggers only the cache step. Above 1000 ms, both
            // the response-time step and the cache step are added.
            strategies.add(OptimizationType.CACHE_OPTIMIZATION)
        }

        // Общая производительность низкая - агрессивная оптимизация
        if (analysis.overallPerformance == PerformanceLevel.POOR) {
            // Aggressive optimization reruns all four basic steps, so any of them already in the
            // list run a second time in the same cycle.
            strategies.add(OptimizationType.AGGRESSIVE_OPTIMIZATION)
        }

        return strategies
    }

    /**
     * Применение конкретных оптимизаций
     */
    private suspend fun applyOptimizations(strategies: List<OptimizationType>) {
        Log.d(TAG, "Применение оптимизаций: $strategies")

        // Strategies run one after another in list order.
        strategies.forEach { strategy ->
            when (strategy) {
                OptimizationType.MEMORY_OPTIMIZATION -> applyMemoryOptimization()

                OptimizationType.RESPONSE_TIME_OPTIMIZATION -> applyResponseTimeOptimization()

                OptimizationType.CPU_OPTIMIZATION -> applyCpuOptimization()

                OptimizationType.CACHE_OPTIMIZATION -> applyCacheOptimization()

                OptimizationType.AGGRESSIVE_OPTIMIZATION -> applyAggressiveOptimization()
            }
        }
    }

    /**
     * Агрессивная оптимизация
     */
    private suspend fun applyAggressiveOptimization() {
        Log.d(TAG, "Применение агрессивной оптимизации")

        // Все базовые оптимизации
        applyMemoryOptimization()
        applyResponseTimeOptimization()
        applyCpuOptimization()
        applyCacheOptimization()
    }

    /**
     * Применение оптимизации памяти
     */
    private fun applyMemoryOptimization() {
        Log.d(TAG, "Применение оптимизации памяти")

        // Очистка кэша игрока
        cacheManager.clearPlayerCache(automatic = false)

        // Сжатие кэша до 80% занятого объёма
        val cacheSize = cacheManager.simpleCache?.cacheSpace ?: 0L
        val targetSize = (cacheSize * 0.8).toLong()
        cacheManager.trimCache(context, targetSize)
    }

    /**
     * Применение оптимизации времени отклика
     */
    private suspend fun applyResponseTimeOptimization() {
        Log.d(TAG, "Применение оптимизации времени отклика")

        // Обслуживание кэша в области корутин самого CacheManager
        cacheManager.scope.launch { cacheManager.cleanupCache() }
    }

    /**
     * Применение оптимизации CPU
     */
    private fun applyCpuOptimization() {
        // This step only writes a log entry.
        Log.d(TAG, "Применение оптимизации CPU")
    }

    /**
     * Оптимизация кэширования
     */
    private suspend fun applyCacheOptimization() {
        Log.d(TAG, "Применение оптимизации кэша")

        // The response-time step launches the same cleanup, so when both steps are chosen, two
        // separate cleanup launches are made.
        cacheManager.scope.launch { cacheManager.cleanupCache() }
    }

    /**
     * Очистка ресурсов
     */
    fun clearResources() {
        Log.d(TAG, "Очистка ресурсов OptimizationEngine")

        // With the history emptied, trend analysis again needs three new samples before it returns
        // anything but the default.
        optimizationHistory.clear()

        // Сбрасываем состояние
        _optimizationState.value = OptimizationState()
    }
}
