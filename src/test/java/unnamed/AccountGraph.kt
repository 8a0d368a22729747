/*
 * Builds by hand the objects the sign-in and premium tests need, wired as the app's DI graph wires
 * them, on one Retrofit pointed at the stub server. The init block is declared first, so it runs
 * before the field initialisers. It installs the fake key store and, unless the caller passes
 * false, WorkManager's test instance, so both exist before SessionPrefs and AuthProvider are
 * created. One SessionPrefs, AuthProvider and LocalCache are shared, so DjRepository and every
 * session() see the same sign-in state and cache.
 */
package unnamed

import android.app.Application
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.dj.android.stub.DjStubServer

/**
 * The parts the sign-in and premium tests build by hand, as the DI graph joins them, on Retrofit at the API stand-in's
 * address (the Android key store faked, WorkManager's test instance unless a test starts its own): DjRepository with
 * its push manager, and for the sign-in tests the device session on the same cache.
 */
internal class AccountGraph(private val app: Application, server: DjStubServer, testWorkManager: Boolean = true) {
    init {
        FakeAndroidKeyStore.install()
        // Tests that set WorkManager up in their own way pass false here.
        if (testWorkManager) WorkManagerTestInitHelper.initializeTestWorkManager(app)
    }

    private val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
    private val api = retrofit.create(ApiService::class.java)
    val prefs = SessionPrefs(app)
    val auth = AuthProvider(app, prefs)
    private val cache = LocalCache(app)
    private val push = PushNotificationManager(
        app, retrofit.create(PushApi::class.java), auth, DeviceInfoProvider(app, cache), PushTokenManager(app),
        DeviceInfo(app), AdsHelper(app), PeriodicSyncScheduler(app),
    )
    /**
     * The repository's playlist cache is built by playlistCache on the same Retrofit, auth and
     * prefs, so it works under the same account.
     */
    val repository = DjRepository(api, auth, prefs, playlistCache(app, retrofit, auth, prefs), Gson(), push)

    /**
     * Each call builds a new AndroidDeviceSession and DeviceInfoProvider, but on the shared auth
     * and cache.
     */
    fun session() =
        AndroidDeviceSession(retrofit.create(ContentApi::class.java), auth, cache, DeviceInfoProvider(app, cache), DeviceConflictListener(), Gson())
}
