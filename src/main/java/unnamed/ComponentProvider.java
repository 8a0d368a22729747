/*
 * Builds one object of the app's dependency graph each time get() runs, chosen by the group and
 * index fixed at construction. Group 0 builds the HTTP clients, the Gson parser, the Retrofit
 * factory and the API proxies it creates, the Room database, the media player, and the
 * repositories and managers built on them. Any other group builds view models that depend on those
 * objects. Every collaborator is read from a numbered provider field of the shared
 * SingletonComponent, and the application context comes from its context module, so one get() can
 * build a whole chain of dependencies. An index with no case throws AssertionError, and index 0
 * falls out of each switch to the code after it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import dagger.internal.Provider;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.room.Room;
import java.util.List;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.dj.android.data.local.DjDatabase;
import ru.dj.android.data.model.FlexibleIntAdapter;

/**
 * Creates the dependency at {@code index}: group 0 holds the singleton bindings,
 * any other group the view models.
 */
public class ComponentProvider
implements Provider {
    /**
     * Selects the switch in get(): 0 picks the first switch, and every other value, not only 1,
     * picks the view-model switch.
     */
    public final int group;
    /**
     * Supplies the context module and the numbered provider fields that every case reads; these
     * are only read inside get(), never in the constructor.
     */
    public final SingletonComponent component;
    /**
     * Meaning depends on group; the same number names different dependencies in the two switches,
     * e.g. 12 is the JSON-backed ArtistApi chain? No: in group 0 index 12 is PlaybackStateStore,
     * elsewhere TrackCommentsViewModel.
     */
    public final int index;

    /**
     * Only stores the three values, so an index with no matching case goes unnoticed until the
     * first get() throws AssertionError.
     */
    public ComponentProvider(SingletonComponent component, int index, int group) {
        this.group = group;
        this.component = component;
        this.index = index;
    }

    /**
     * Each call runs the matching case again; most cases construct a new object, while 20 and 32
     * return whatever another provider yields. Example: group 0, index 1 asks provider2 for
     * Retrofit, which needs provider3's client and provider10's Gson; provider3 in turn needs
     * provider4, provider5, provider9 and provider13, so the whole HTTP stack exists before the
     * ApiService proxy is returned.
     */
    @Override
    public Object get() {
        // Only case 52 assigns this.
        ViewModelHolder viewModelHolder;
        int group = this.group;
        int index = this.index;
        SingletonComponent component = this.component;
        // A group other than 0 skips this whole block and reaches the view-model switch further
        // down.
        if (group == 0) {
            switch (index) {
                default: {
                    // An unknown index throws instead of returning null, so a provider created
                    // with a bad index fails on its first get().
                    throw new AssertionError(index);
                }
                case 63: {
                    // The cast types match the objects built at cases 62 and 55,
                    // PerformanceMonitor and CacheManager.
                    return new OptimizationEngine(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (PerformanceMonitor)component.provider62.get(), (CacheManager)component.provider55.get());
                }
                case 62: {
                    return new PerformanceMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
                }
                case 61: {
                    // AppTracker comes from provider22, the same field the audio engine, player
                    // manager, offline repository and several view models read.
                    return new AppLifecycleManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (AppTracker)component.provider22.get());
                }
                case 60: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    CacheManager cacheManager = (CacheManager)component.provider55.get();
                    return new LoggerHolder();
                }
                case 59: {
                    // Reads CacheManager from provider55 and the LoggerHolder from provider60,
                    // both also built in this switch.
                    return new MemoryManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (CacheManager)component.provider55.get(), (LoggerHolder)component.provider60.get());
                }
                case 58: {
                    return new ExternalDeviceManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
                }
                case 57: {
                    Object companion = AutoMediaBrowser.Companion;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    // Takes the Dj, library, radio and offline repositories plus auth, artwork
                    // resolution and media item conversion; provider28 is read here as
                    // LibraryRepository.
                    return new AutoMediaBrowser(context, (DjRepository)component.provider51.get(), (LibraryRepository)component.provider28.get(), (RadioRepository)component.provider39.get(), (OfflineRepository)component.provider19.get(), (AuthProvider)component.provider7.get(), (ArtworkUriResolver)component.provider37.get(), (MediaItemUtils)component.provider36.get());
                }
                case 56: {
                    return new CacheRecoveryManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
                }
                case 55: {
                    // Its only argument is read from provider56, so resolving CacheManager for
                    // cases 59, 60 or 63 also resolves that CacheRecoveryManager.
                    return new CacheManager((CacheRecoveryManager)component.provider56.get());
                }
                case 54: {
                    // Retrofit.create returns a proxy implementing the interface; like every API
                    // proxy in this switch, it shares the Retrofit from provider2 and thus the
                    // same client and Gson.
                    return (ArtistApi)((Retrofit)component.provider2.get()).create(ArtistApi.class);
                }
                case 53: {
                    return new ArtistRepository((ArtistApi)component.provider54.get(), (AuthProvider)component.provider7.get(), (Gson)component.provider10.get());
                }
                case 52: {
                    // Resolving provider27 here builds the player chain before the holder is
                    // returned.
                    PlayerManager playerManager = (PlayerManager)component.provider27.get();
                    viewModelHolder = new ViewModelHolder();
                    new ReadonlyValueFlow(FlowUtils.createStateFlow(new SettingsState()));
                    new ReadonlyValueFlow(FlowUtils.createStateFlow(new ChartState()));
                    new ReadonlyValueFlow(FlowUtils.createStateFlow(new ErrorUiState()));
                    return viewModelHolder;
                }
                case 51: {
                    // Depends on PlaylistCache from provider0 and PushNotificationManager from
                    // provider45, so building it can pull in the Room database and the whole push
                    // chain.
                    return new DjRepository((ApiService)component.provider1.get(), (AuthProvider)component.provider7.get(), (SessionPrefs)component.provider8.get(), (PlaylistCache)component.provider0.get(), (Gson)component.provider10.get(), (PushNotificationManager)component.provider45.get());
                }
                case 50: {
                    return new PeriodicSyncScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
                }
                case 49: {
                    return new AdsHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
                }
                case 48: {
                    return new DeviceInfo(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
                }
                case 47: {
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
                    // Takes the Application object rather than a plain Context, from the same
                    // context module.
                    return new PushTokenManager(application);
                }
                case 46: {
                    return (PushApi)((Retrofit)component.provider2.get()).create(PushApi.class);
                }
                case 45: {
                    // Combines the push API proxy from 46 with device, token, ads and sync
                    // helpers; DeviceInfoProvider from provider16 is also read by the playback
                    // controller at 15 and the device session at 25.
                    return new PushNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (PushApi)component.provider46.get(), (AuthProvider)component.provider7.get(), (DeviceInfoProvider)component.provider16.get(), (PushTokenManager)component.provider47.get(), (DeviceInfo)component.provider48.get(), (AdsHelper)component.provider49.get(), (PeriodicSyncScheduler)component.provider50.get());
                }
                case 44: {
                    return (PolicyApi)((Retrofit)component.provider2.get()).create(PolicyApi.class);
                }
                case 43: {
                    // Reads the same MessageController (11), PlaybackStateStore (12) and Gson (10)
                    // providers as UpdateInterceptor at 9.
                    return new AppVersionPolicyManager((PolicyApi)component.provider44.get(), (MessageController)component.provider11.get(), (PlaybackStateStore)component.provider12.get(), (Gson)component.provider10.get());
                }
                case 42: {
                    // Uses the raw SharedPreferences from provider41 rather than SessionPrefs, and
                    // the AuthApi proxy from provider21.
                    return new PlaybackPositionRepository((AuthApi)component.provider21.get(), (AuthProvider)component.provider7.get(), (SharedPreferences)component.provider41.get(), (Gson)component.provider10.get());
                }
                case 41: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    // Mode 0 is Context.MODE_PRIVATE; the radio and playback-position repositories
                    // both read this preferences file through provider41.
                    return context.getSharedPreferences("dj_android_prefs", 0);
                }
                case 40: {
                    return (UserApi)((Retrofit)component.provider2.get()).create(UserApi.class);
                }
                case 39: {
                    return new RadioRepository((UserApi)component.provider40.get(), (AuthProvider)component.provider7.get(), (SessionPrefs)component.provider8.get(), (SharedPreferences)component.provider41.get());
                }
                case 38: {
                    // Reads the same ExoPlayer (30) and AudioFocusController (31) providers as
                    // ExoPlayerManager at 29.
                    return new RadioPlayerController((ExoPlayer)component.provider30.get(), (LibraryRepository)component.provider28.get(), (AudioFocusController)component.provider31.get(), (MediaItemUtils)component.provider36.get(), (RadioRepository)component.provider39.get());
                }
                case 37: {
                    return new ArtworkUriResolver(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (OkHttpClient)component.provider20.get());
                }
                case 36: {
                    // ArtworkUriResolver from provider37 is also passed directly to
                    // AutoMediaBrowser at 57.
                    return new MediaItemUtils((AuthProvider)component.provider7.get(), (SessionPrefs)component.provider8.get(), (ArtworkUriResolver)component.provider37.get());
                }
                case 35: {
                    return new NetworkStateMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
                }
                case 34: {
                    return new AudioOutputManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
                }
                case 33: {
                    // Built from AudioOutputManager at 34; case 32 returns what provider33 yields
                    // for the analytics-tracker slot.
                    return new AudioEngine((AudioOutputManager)component.provider34.get(), (SessionPrefs)component.provider8.get(), (AppTracker)component.provider22.get());
                }
                case 32: {
                    // Cases 29, 6 and 11 cast provider32 to AnalyticsTracker, so the AudioEngine
                    // returned here must also be an AnalyticsTracker, or those casts throw
                    // ClassCastException.
                    return (AudioEngine)component.provider33.get();
                }
                case 31: {
                    return new AudioFocusController(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
                }
                case 30: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    // DefaultLoadErrorHandlingPolicy takes the minimum retry count for loadable
                    // errors; Integer.MAX_VALUE keeps the player retrying failed media loads
                    // instead of giving up after the default count.
                    DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory(context).setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(Integer.MAX_VALUE));
                    // Every media item this player prepares goes through the factory above and
                    // therefore uses that retry policy.
                    return new ExoPlayer.Builder(context).setMediaSourceFactory(factory).build();
                }
                case 29: {
                    // The analytics tracker comes from provider32, which case 32 fills from the
                    // AudioEngine at 33.
                    return new ExoPlayerManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (ExoPlayer)component.provider30.get(), (AudioFocusController)component.provider31.get(), (AnalyticsTracker)component.provider32.get(), (NetworkStateMonitor)component.provider35.get(), (MediaItemUtils)component.provider36.get());
                }
                case 28: {
                    // Callers read provider28 both as LibraryRepository (cases 27, 38, 57) and as
                    // PlayerRepository (view model 6), so whatever that provider yields has to
                    // satisfy both casts.
                    return new PlayerRepository((ExoPlayerManager)component.provider29.get(), (AuthApi)component.provider21.get(), (AuthProvider)component.provider7.get(), (SessionPrefs)component.provider8.get(), (OfflineRepository)component.provider19.get());
                }
                case 27: {
                    // BufferingMonitor is constructed inline from the network monitor at 35 rather
                    // than taken from a provider, so each PlayerManager built here gets its own
                    // monitor.
                    return new PlayerManager((LibraryRepository)component.provider28.get(), (RadioPlayerController)component.provider38.get(), (PlaybackPositionRepository)component.provider42.get(), (SessionPrefs)component.provider8.get(), new BufferingMonitor((NetworkStateMonitor)component.provider35.get()), (AppTracker)component.provider22.get());
                }
                case 26: {
                    return (ContentApi)((Retrofit)component.provider2.get()).create(ContentApi.class);
                }
                case 25: {
                    // The interceptor at 13, the controller at 15 and this session all read their
                    // DeviceConflictListener from provider14.
                    return new AndroidDeviceSession((ContentApi)component.provider26.get(), (AuthProvider)component.provider7.get(), (LocalCache)component.provider6.get(), (DeviceInfoProvider)component.provider16.get(), (DeviceConflictListener)component.provider14.get(), (Gson)component.provider10.get());
                }
                case 24: {
                    return new PreferencesStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (Gson)component.provider10.get());
                }
                case 23: {
                    return new NetworkInfoHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
                }
                case 22: {
                    return new AppTracker((AuthProvider)component.provider7.get());
                }
                case 21: {
                    return (AuthApi)((Retrofit)component.provider2.get()).create(AuthApi.class);
                }
                case 20: {
                    // Returns the base client from 4, without the interceptors case 3 adds;
                    // ArtworkUriResolver and OfflineRepository receive it through provider20.
                    return (OkHttpClient)component.provider4.get();
                }
                case 19: {
                    Object companion = OfflineRepository.Companion;
                    // Mixes the plain client from 20 with the ApiService and AuthApi proxies,
                    // whose requests go through the intercepted client from 3.
                    return new OfflineRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (OkHttpClient)component.provider20.get(), (Gson)component.provider10.get(), (AuthApi)component.provider21.get(), (ApiService)component.provider1.get(), (AuthProvider)component.provider7.get(), (AppTracker)component.provider22.get(), (ConfigService)component.provider23.get());
                }
                case 18: {
                    return new SyncLock(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
                }
                case 17: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    // Room opens a database named dj_android.db; the PlaylistCache code after the
                    // switch takes its playlist DAO through provider17.
                    return (DjDatabase)Room.databaseBuilder(context, DjDatabase.class, "dj_android.db").build();
                }
                case 16: {
                    return new DeviceInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (LocalCache)component.provider6.get());
                }
                case 15: {
                    Object companion = PlaybackController.Companion;
                    // Takes the base client from 4 directly; the intercepted client at 3 needs the
                    // interceptor at 13, which needs this controller, so using 3 here would make
                    // resolution recurse without end.
                    return new PlaybackController((OkHttpClient)component.provider4.get(), (Gson)component.provider10.get(), (DeviceInfoProvider)component.provider16.get(), (LocalCache)component.provider6.get(), (DeviceConflictListener)component.provider14.get());
                }
                case 14: {
                    return new DeviceConflictListener();
                }
                case 13: {
                    // Needs PlaybackController from provider15, which is why that controller is
                    // built on the plain client rather than the one from case 3.
                    return new DeviceSessionInterceptor((Gson)component.provider10.get(), (DeviceConflictListener)component.provider14.get(), (PlaybackController)component.provider15.get());
                }
                case 12: {
                    // Read by UpdateInterceptor at 9 and AppVersionPolicyManager at 43.
                    return new PlaybackStateStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
                }
                case 11: {
                    return new MessageController();
                }
                case 10: {
                    GsonBuilder builder = new GsonBuilder();
                    FlexibleIntAdapter adapter = new FlexibleIntAdapter();
                    // A registration for int.class covers only primitive fields; boxed Integer
                    // fields need the separate registration on the next line, which gets its own
                    // adapter instance.
                    builder.registerTypeAdapter(int.class, adapter);
                    builder.registerTypeAdapter(Integer.class, new FlexibleIntAdapter());
                    // Sized for all registered factories plus a few spare slots.
                    // User factories are reversed so the one registered last is tried first;
                    // hierarchy factories are reversed and appended after them, so exact-type
                    // adapters always win over hierarchy ones.
                    // Field names are kept as they are, with identity naming. Only the merged
                    // factory list and copies of the builder's maps and filters are passed, so
                    // later changes to the builder do not reach this parser.
                    // (GsonBuilder.create does all of the above.)
                    return builder.create();
                }
                case 9: {
                    // Reads the same Gson, MessageController and PlaybackStateStore providers as
                    // AppVersionPolicyManager at 43.
                    return new UpdateInterceptor((Gson)component.provider10.get(), (MessageController)component.provider11.get(), (PlaybackStateStore)component.provider12.get());
                }
                case 8: {
                    return new SessionPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
                }
                case 7: {
                    // The SessionPrefs argument is evaluated first, so resolving AuthProvider also
                    // resolves provider8.
                    return new AuthProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (SessionPrefs)component.provider8.get());
                }
                case 6: {
                    Object companion = LocalCache.Companion;
                    return new LocalCache(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
                }
                case 5: {
                    // Case 3 adds this object as an interceptor; its inputs, LocalCache and
                    // AuthProvider, need no HTTP client, so building it cannot lead back into case
                    // 3.
                    return new MediaRepository((LocalCache)component.provider6.get(), (AuthProvider)component.provider7.get());
                }
                case 4: {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Connect 20 s, read 60 s, write 30 s; the 60 s call timeout bounds the whole
                    // call, retries included, so a call whose reads together run past 60 s is cut
                    // off even if no single read times out.
                    builder.connectTimeout(20L, TimeUnit.SECONDS);
                    builder.readTimeout(60L, TimeUnit.SECONDS);
                    builder.writeTimeout(30L, TimeUnit.SECONDS);
                    builder.callTimeout(60L, TimeUnit.SECONDS);
                    // Clients derived at case 3 through newBuilder keep this retry setting and the
                    // timeouts above.
                    builder.retryOnConnectionFailure(true);
                    return builder.build();
                }
                case 3: {
                    OkHttpClient baseClient = (OkHttpClient)component.provider4.get();
                    MediaRepository mediaRepository = (MediaRepository)component.provider5.get();
                    UpdateInterceptor updateInterceptor = (UpdateInterceptor)component.provider9.get();
                    DeviceSessionInterceptor deviceSessionInterceptor = (DeviceSessionInterceptor)component.provider13.get();
                    // newBuilder copies the base client's settings into a builder with its own
                    // interceptor list, so the additions below change only the new client and
                    // leave the client from provider4 without them.
                    OkHttpClient.Builder builder = baseClient.newBuilder();
                    List interceptors = builder.interceptors();
                    // Application interceptors run in list order, so a request passes
                    // MediaRepository, then UpdateInterceptor, then DeviceSessionInterceptor
                    // before the network, and the response comes back in reverse order.
                    interceptors.add(mediaRepository);
                    interceptors.add(updateInterceptor);
                    interceptors.add(deviceSessionInterceptor);
                    return builder.build();
                }
                case 2: {
                    // Uses the intercepted client from 3, so every API proxy created at cases 0,
                    // 1, 21, 26, 40, 44, 46 and 54 sends its requests through the three
                    // interceptors.
                    OkHttpClient client = (OkHttpClient)component.provider3.get();
                    // This Gson becomes the JSON converter, so FlexibleIntAdapter applies to every
                    // response body these APIs parse.
                    Gson jsonParser = (Gson)component.provider10.get();
                    // the base URL has to end with a slash
                    // Built-in adapters go after any caller-supplied ones, so the future adapter
                    // is tried before the executor adapter when a call type is matched.
                    // Capacity is the user converters plus the built-in and optional factories
                    // added around them.
                    // The built-in converters come first so they see a type before the JSON
                    // converter; the optional converter goes last. Reordering changes which
                    // factory claims a type.
                    // Both factory lists are wrapped unmodifiable, so the returned factory cannot
                    // be given more converters or adapters later.
                    // (Retrofit.Builder does all of the above; the base URL goes through ApiHosts
                    // so a run can point it at a loopback server.)
                    return new Retrofit.Builder().client(client).baseUrl(ApiHosts.resolve("https://api.example/")).addConverterFactory(GsonConverterFactory.create(jsonParser)).build();
                }
                case 1: {
                    // DjRepository and OfflineRepository both read this proxy through provider1.
                    return (ApiService)((Retrofit)component.provider2.get()).create(ApiService.class);
                }
                // This empty case falls out of the switch to the PlaylistCache code below.
                case 0: 
            }
            // The playlist API proxy is created right here from the Retrofit at 2, not taken from
            // a provider, so each call makes a new proxy.
            PlaylistApi apiService = (PlaylistApi)((Retrofit)component.provider2.get()).create(PlaylistApi.class);
            AuthProvider authProvider = (AuthProvider)component.provider7.get();
            SessionPrefs sessionPrefs = (SessionPrefs)component.provider8.get();
            Gson jsonParser = (Gson)component.provider10.get();
            // The playlist DAO comes from the Room database that provider17 yields.
            DjDatabase database = (DjDatabase)component.provider17.get();
            PlaylistCacheStore playlistDao = database.playlistDao();
            // After this check the cache is built with the SyncLock from 18 and a sync callback
            // that looks up OfflineRepository through provider19 only when it runs; it returns
            // kotlin.Unit to fit the Kotlin function type.
            NullChecks.requireProvided(playlistDao);
            // Repository needs search (18) and offline (19) data as well as the playlist API made
            // by the Retrofit factory at 2, which is built on the intercepted client at
            // 3.
            return new PlaylistCache(apiService, authProvider, sessionPrefs, jsonParser, playlistDao, (SyncLock)component.provider18.get(), playlists -> { ((OfflineRepository)component.provider19.get()).syncPlaylists(playlists); return kotlin.Unit.INSTANCE; });
        }
        // View-model switch for every group other than 0; most cases read DjRepository (51) and
        // PlayerManager (27), which in turn pull in the repository and player chains.
        switch (index) {
            default: {
                // Unknown view-model indexes fail the same way as in the first switch.
                throw new AssertionError(index);
            }
            case 12: {
                // Index 12 here builds a view model, and it is the only case in this switch that
                // reads ArtistRepository from provider53.
                return new TrackCommentsViewModel((ArtistRepository)component.provider53.get(), (PlayerManager)component.provider27.get());
            }
            case 11: {
                // Receives the analytics tracker from provider32 together with AppTracker from
                // provider22.
                return new EqualiserViewModel((SessionPrefs)component.provider8.get(), (DjRepository)component.provider51.get(), (PlayerManager)component.provider27.get(), (OfflineRepository)component.provider19.get(), (AnalyticsTracker)component.provider32.get(), (AppTracker)component.provider22.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
            }
            case 10: {
                // Same repository set as HomeViewModel and ChartsViewModel, plus SessionPrefs.
                return new SearchViewModel((DjRepository)component.provider51.get(), (SessionPrefs)component.provider8.get(), (PlayerManager)component.provider27.get(), (PlaybackPositionRepository)component.provider42.get(), (OfflineRepository)component.provider19.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
            }
            case 9: {
                // Reads RadioRepository from provider39 alongside the player, offline and Dj
                // repositories.
                return new ItemListViewModel((RadioRepository)component.provider39.get(), (PlayerManager)component.provider27.get(), (OfflineRepository)component.provider19.get(), (DjRepository)component.provider51.get());
            }
            case 8: {
                // Takes no player; only the Dj repository, session preferences, auth state and
                // context.
                return new PremiumViewModel((DjRepository)component.provider51.get(), (SessionPrefs)component.provider8.get(), (AuthProvider)component.provider7.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
            }
            case 7: {
                return new PlaylistsViewModel((DjRepository)component.provider51.get(), (PlayerManager)component.provider27.get(), (PlaybackPositionRepository)component.provider42.get(), (OfflineRepository)component.provider19.get(), (AppTracker)component.provider22.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
            }
            case 6: {
                // Reads provider28 as PlayerRepository and provider52 as the ViewModelHolder built
                // at case 52 of the first switch.
                return new PlayerViewModel((PlayerRepository)component.provider28.get(), (AnalyticsTracker)component.provider32.get(), (ViewModelHolder)component.provider52.get());
            }
            case 5: {
                return new OfflineTracksViewModel((OfflineRepository)component.provider19.get(), (DjRepository)component.provider51.get(), (PlayerManager)component.provider27.get(), (PlaybackPositionRepository)component.provider42.get(), (AppTracker)component.provider22.get());
            }
            case 4: {
                return new MainViewModel((AuthProvider)component.provider7.get(), (DjRepository)component.provider51.get(), (PlayerManager)component.provider27.get());
            }
            case 3: {
                // Reads the AndroidDeviceSession from provider25, as AuthViewModel does.
                return new UserLoader((DjRepository)component.provider51.get(), (AndroidDeviceSession)component.provider25.get());
            }
            case 2: {
                return new HomeViewModel((DjRepository)component.provider51.get(), (PlayerManager)component.provider27.get(), (PlaybackPositionRepository)component.provider42.get(), (OfflineRepository)component.provider19.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
            }
            case 1: {
                return new ChartsViewModel((DjRepository)component.provider51.get(), (PlayerManager)component.provider27.get(), (PlaybackPositionRepository)component.provider42.get(), (OfflineRepository)component.provider19.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
            }
            // Index 0 falls out of the switch to build AuthViewModel.
            case 0: 
        }
        // Reached only for index 0, since every other case above either returns or throws.
        return new AuthViewModel((DjRepository)component.provider51.get(), (AndroidDeviceSession)component.provider25.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
    }
}
