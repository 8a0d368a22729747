/*
 * Loads the external master host analytics config from the feature manager once and caches it
 * behind a volatile field and a mutex. It also keeps a boolean flag as text in a file data source,
 * and the config's force setting resets that flag.
 */
package unnamed

import com.vk.push.core.feature.FeatureManager
import com.vk.push.core.feature.externalMasterHostAnalyticsConfig
import com.vk.push.core.filedatastore.FileDataSource

class MasterHostConfigStore(val featureManager: FeatureManager, val dataSource: FileDataSource) {
    @Volatile
    var cachedConfig: ExternalMasterHostAnalyticsConfig? = null
    val mutex = Mutex2()

    suspend fun getMasterPackage(): Boolean = loadConfig().isEnabled
    suspend fun getMasterHost(): List<String> = loadConfig().packageNames

    /**
     * Double-checked caching: the cache is read before and after taking the mutex, so concurrent
     * callers parse only once. A failed parse caches DISABLED, so later calls reuse it.
     */
    suspend fun loadConfig(): ExternalMasterHostAnalyticsConfig {
        cachedConfig?.let { return it }
        mutex.lock()
        try {
            cachedConfig?.let { return it }
            val rawConfig = featureManager.getFeatureValue(externalMasterHostAnalyticsConfig)
            val parsedConfig = ExternalMasterHostAnalyticsConfig.parse(rawConfig as String).getOrDefault(ExternalMasterHostAnalyticsConfig.DISABLED)
            cachedConfig = parsedConfig
            return parsedConfig
        } finally {
            mutex.unlock()
        }
    }

    suspend fun readFlag(): Boolean {
        // When isForce is set, the stored flag is rewritten to false and false is returned without
        // reading the file.
        if (loadConfig().isForce) {
            dataSource.setData("false")
            return false
        }
        val stored = dataSource.getData().getOrNull()
        // A failed read or a missing value counts as false, and only the text "true", in any case,
        // gives true.
        return stored?.toBoolean() ?: false
    }

    suspend fun enableFlag() { dataSource.setData("true") }
}
