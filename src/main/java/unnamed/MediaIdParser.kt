/*
 * Gathers many small interface implementations in one class, with an integer kind that picks the
 * behaviour of getAlgorithm and newCollection. Most other methods return fixed values or pass
 * straight to platform APIs, such as window bounds read by reflection with a fallback, display
 * density and magnifier creation. The companion holds shared instances built per kind, helpers
 * that turn hex or UTF-8 text into byte sequences, and a one-time push client setup. That setup is
 * guarded by a volatile flag and by a lock on VkpnsClient.lock; it registers a new client and
 * starts it in the client's coroutine scope.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.Magnifier
import com.vk.push.core.ipc.RuStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.KeyAgreement

// One class serving many small roles; the behaviour of some members depends on kind.
class MediaIdParser : ByteRangeSource, DrawParams, WindowBoundsProvider, DensityProvider, ScaleStrategy, EngineFactory,
    MagnifierFactory, CollectionFactory, ObserverDisposer, ResourceCloser, SharedBehavior {

    /**
     * Fixed at construction: 17 from the no-argument constructor, 29 from the owner constructor,
     * otherwise whatever the caller passes. In this class only getAlgorithm (26) and newCollection
     * (20, 21) read it.
     */
    @JvmField
    val kind: Int

    constructor() {
        kind = 17
        MutableSlotMap(16)
        val emptyGroup = SlotTables.EMPTY_GROUP
        SlotList()
    }

    constructor(owner: CallbackOwner) {
        kind = 29
        CopyOnWriteArrayList<Any>()
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * System.arraycopy throws IndexOutOfBoundsException when start or start + len falls outside
     * arr, and a negative len already fails when the array is allocated.
     */
    override fun copyRange(arr: ByteArray, start: Int, len: Int): ByteArray {
        val destArr = ByteArray(len)
        System.arraycopy(arr, start, destArr, 0, len)
        return destArr
    }

    override fun getScaleFactor(): ScreenDensity {
        return UNIT_DENSITY
    }

    override fun getWindowBounds(activity: Activity): Rect {
        val configuration: Configuration = activity.resources.configuration
        try {
            // Reads the hidden Configuration.windowConfiguration bounds via reflection
            val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfiguration: Any = windowConfigurationField.get(configuration)
            val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
            // Copies the rect so the caller cannot change the rect held by the configuration.
            return Rect(bounds as Rect)
        } catch (ex: Exception) {
            // Only reflection failures fall back. Any other exception is rethrown so real errors
            // are not hidden.
            if (ex !is NoSuchFieldException && ex !is NoSuchMethodException && ex !is IllegalAccessException && ex !is InvocationTargetException) {
                throw ex
            }
            // Fallback used when the hidden field or method is missing or cannot be reached.
            return ValueKind.KIND_2.getWindowBounds(activity)
        }
    }

    override fun isSupported(): Boolean {
        return false
    }

    /**
     * Each long packs two floats, the high 32 bits first and the low 32 bits second. If l1 fits
     * inside l2 on both halves, for example l1 = (100, 50) and l2 = (200, 80), the result is (1,
     * 1). Otherwise one ratio from ScaleMath.minRatio fills both halves. A NaN half fails the
     * comparison and so takes the ratio path.
     */
    override fun minFloatPair(l1: Long, l2: Long): Long {
        if (Float.fromBits((l1 shr 32).toInt()) <= Float.fromBits((l2 shr 32).toInt()) &&
            Float.fromBits((l1 and 0xffffffffL).toInt()) <= Float.fromBits((l2 and 0xffffffffL).toInt())
        ) {
            return (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
        }
        val scale: Float = ScaleMath.minRatio(l1, l2)
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getAlgorithm(str: String, provider: Provider?): Any {
        return when (kind) {
            // A null provider uses the default provider lookup. Either branch throws
            // NoSuchAlgorithmException for unknown names.
            26 -> if (provider == null) KeyAgreement.getInstance(str) else KeyAgreement.getInstance(str, provider)
            else -> if (provider == null) MessageDigest.getInstance(str) else MessageDigest.getInstance(str, provider)
        }
    }

    // Both packed float halves are NaN
    override fun getInfinityBits(): Long {
        return 9205357640488583168L
    }

    override fun getLayoutDirection(): LayoutDirectionMode {
        return LAYOUT_DIRECTION
    }

    /**
     * Disposal is delegated entirely to the factory's own release.
     */
    override fun dispose(xd2: ObserverFactory) {
        xd2.release()
    }

    /**
     * Throws ClassCastException for objects that are not CloseableResource. It returns Unit so
     * callers expecting a value get one.
     */
    override fun closeResource(obj: Any): Any {
        (obj as CloseableResource).close()
        return Unit
    }

    override fun createMagnifier(
        view: View,
        useTextDefault: Boolean,
        style: Long,
        cornerRadius: Float,
        elevation: Float,
        clippingEnabled: Boolean,
        density: ScreenDensity,
        initialZoom: Float,
    ): MagnifierHandle {
        // Only view is used; the style, zoom and other arguments are ignored. The platform
        // Magnifier requires API 28 or later.
        return MagnifierHandleImpl(1, Magnifier(view))
    }

    override fun getDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    override fun newCollection(): Any {
        return when (kind) {
            20 -> TreeSet<Any>()
            21 -> ConcurrentSkipListMap<Any, Any>()
            else -> OrderedMap(true)
        }
    }

    companion object {
        @JvmField
        var current: MediaIdParser? = null

        /**
         * Volatile so a completed setup on one thread is seen by later callers on other threads
         * before they take the lock.
         */
        @JvmField
        @Volatile
        var initialized: Boolean = false

        @JvmField
        val KIND_2 = MediaIdParser(2)

        @JvmField
        val KIND_3 = MediaIdParser(3)

        @JvmField
        val KIND_5 = MediaIdParser(5)

        @JvmField
        val KIND_6 = MediaIdParser(6)

        @JvmField
        val LAYOUT_DIRECTION: LayoutDirectionMode = LayoutDirectionMode.Ltr

        @JvmField
        val UNIT_DENSITY = FixedScreenDensity(1.0f, 1.0f)

        @JvmField
        val KIND_7 = MediaIdParser(7)

        @JvmField
        val KIND_8 = MediaIdParser(8)

        @JvmField
        val KIND_9 = MediaIdParser(9)

        @JvmField
        val BEHAVIOR_4 = DefaultBehavior(4)

        @JvmField
        val BEHAVIOR_5 = DefaultBehavior(5)

        @JvmField
        val BEHAVIOR_6 = DefaultBehavior(6)

        @JvmField
        val BEHAVIOR_7 = DefaultBehavior(7)

        @JvmField
        val KIND_12 = MediaIdParser(12)

        @JvmField
        val BEHAVIOR_13 = DefaultBehavior(13)

        @JvmField
        val BEHAVIOR_14 = DefaultBehavior(14)

        @JvmField
        val DEFAULT_HANDLER = DefaultHandler()

        @JvmStatic
        fun decodeHex(str: String): ByteSequence? {
            // Odd-length input cannot form whole bytes, so it goes to ErrorThrower.raise. The null
            // return is reached only if that call returns.
            if (str.length % 2 == 0) {
                val size = str.length / 2
                val bytes = ByteArray(size)
                for (index in 0 until size) {
                    val offset = index * 2
                    // Each pair gives one byte, high nibble first. For "1f", high = 1 shl 4 = 16
                    // and low = 15, so the byte is 31.
                    val high = HexDigits.valueOf(str[offset]) shl 4
                    bytes[index] = (HexDigits.valueOf(str[offset + 1]) + high).toByte()
                }
                return ByteSequence(bytes)
            }
            ErrorThrower.raise("Unexpected hex string: $str")
            return null
        }

        @JvmStatic
        fun encodeUtf8(text: String): ByteSequence {
            // The source string is kept on the sequence alongside its UTF-8 bytes.
            val sequence = ByteSequence(text.toByteArray(Charsets.UTF_8))
            sequence.text = text
            return sequence
        }

        /**
         * str is the project id. A blank id is rejected at the end instead of building a client.
         */
        @JvmStatic
        fun initialize(application: Application, str: String, logger: DevLogger) {
            if (initialized) {
                logger.warn("RuStorePushClient already initialized")
                return
            }
            if (!str.isBlank()) {
                val sdkType: String = WorkUtils.getPlatformName(1)
                val config = PushClientConfig(
                    application,
                    str,
                    logger,
                    null,
                    null,
                    RuStore.getAppInfo(),
                    emptyList(),
                    sdkType,
                )
                // The lock keeps registry checks and client replacement atomic across threads. The
                // registry check inside it stops a second client even when two callers both passed
                // the volatile flag.
                synchronized(VkpnsClient.lock) {
                    if (ClientRegistry.isInitialized()) {
                        logger.warn("Client SDK has been already initialized")
                    } else {
                        if (ClientRegistry.isInitialized()) {
                            val previous = ClientRegistry.getClient()
                            previous.scope.cancel(null)
                            val job = previous.scope.coroutineContext[Job]
                            if (job != null) {
                                for (child in job.children) {
                                    child.cancel(null)
                                }
                            }
                        }
                        // The new client is published before the registry is read back, so
                        // getClient returns this instance.
                        VkpnsClient.instance = VkpnsClient(config)
                        val client = ClientRegistry.getClient()
                        val clientLogger = client.logger
                        val tokenSource = client.tokenHolder.value.source
                        clientLogger.info("Client SDK is initialized. Version: 7.3.0")
                        val pushAnalyticsReporter = client.analyticsReporter.value
                        val storage = pushAnalyticsReporter.tokenStorage
                        // Analytics sees every activity created after this point. Activities that
                        // already exist are not reported.
                        storage.content.application.registerActivityLifecycleCallbacks(
                            ActivityCreatedCallbacks(pushAnalyticsReporter::onActivityCreated),
                        )
                        // start runs asynchronously in the client's scope. The stored job lets a
                        // later replacement cancel it.
                        client.job = client.scope.launch { client.start() }
                    }
                }
                // Set only after the locked block, so a blank id or an exception leaves it false
                // and a later call can retry.
                initialized = true
                return
            }
            ErrorThrower.reject("projectId can't be empty")
        }
    }
}
