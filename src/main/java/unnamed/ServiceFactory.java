/*
 * Supplies zero-argument factory functions for the push client. Each static constant is one
 * instance with a kind from 0 to 29, and invoke switches on that kind to return a fixed value, a
 * newly built object, or a dependency pulled from ServiceLocator's lazy holders through getValue.
 * The larger branches assemble object graphs from several ServiceLocator values and loggers. They
 * depend on ServiceLocator and DeviceLeaseTag.appBinding being set up before invoke runs. The
 * constants hold no state beyond kind, so any instance can be invoked repeatedly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;

import androidx.window.extensions.layout.WindowLayoutComponent;

import com.vk.push.common.DefaultLogger;
import com.vk.push.common.Logger;
import com.vk.push.common.analytics.AnalyticsSender;
import com.vk.push.common.analytics.AnalyticsTimingsStore;
import com.vk.push.core.backoff.BackOff;
import com.vk.push.core.data.imageloader.ImageDownloader;
import com.vk.push.core.data.imageloader.ImageDownloaderImplKt;
import com.vk.push.core.data.repository.CrashReporterRepository;
import com.vk.push.core.domain.repository.CallingAppRepository;
import com.vk.push.core.domain.repository.PackagesRepository;
import com.vk.push.core.domain.usecase.GetCallingAppInfoUseCase;
import com.vk.push.core.feature.FeatureManager;
import com.vk.push.core.retry.RequestRetryComponent;

import java.util.Objects;
import java.util.concurrent.Executors;

/**
 * Extending Kotlin's Lambda and implementing Function0 lets each constant be passed wherever a
 * no-argument function is expected.
 */
public final class ServiceFactory extends Lambda implements Function0 {
    /**
     * Kinds 0, 18 and 22 all return Unit.INSTANCE, so EMPTY, EMPTY_2 and EMPTY_3 behave the same.
     */
    public static final ServiceFactory EMPTY = new ServiceFactory(0, 0);
    public static final ServiceFactory PATH_MEASURE = new ServiceFactory(0, 1);
    /**
     * NULL_A and NULL_B (kinds 2 and 3) both return null.
     */
    public static final ServiceFactory NULL_A = new ServiceFactory(0, 2);
    public static final ServiceFactory NULL_B = new ServiceFactory(0, 3);
    public static final ServiceFactory PENDING_QUEUE = new ServiceFactory(0, 4);
    public static final ServiceFactory FALSE_VALUE = new ServiceFactory(0, 5);
    public static final ServiceFactory SENDER_DEFAULTS = new ServiceFactory(0, 6);
    /**
     * SENDER and SENDER_2 (kinds 7 and 23) both return ServiceLocator.analyticsSender().
     * PRIMARY_CONFIG and CONFIG_2 (kinds 8 and 25) both return the client config.
     */
    public static final ServiceFactory SENDER = new ServiceFactory(0, 7);
    public static final ServiceFactory PRIMARY_CONFIG = new ServiceFactory(0, 8);
    public static final ServiceFactory MESSAGING_LOGGER = new ServiceFactory(0, 9);
    public static final ServiceFactory PUSH_SERVICE = new ServiceFactory(0, 10);
    public static final ServiceFactory SETTINGS = new ServiceFactory(0, 11);
    public static final ServiceFactory TICKER_HOLDER = new ServiceFactory(0, 12);
    public static final ServiceFactory ZERO_VALUE = new ServiceFactory(0, 13);
    public static final ServiceFactory EXECUTOR = new ServiceFactory(0, 14);
    public static final ServiceFactory MAIN_HANDLER = new ServiceFactory(0, 15);
    public static final ServiceFactory DEFAULT_VALUE_HOLDER = new ServiceFactory(0, 16);
    public static final ServiceFactory STYLE_SET = new ServiceFactory(0, 17);
    public static final ServiceFactory EMPTY_2 = new ServiceFactory(0, 18);
    public static final ServiceFactory WINDOW_LAYOUT = new ServiceFactory(0, 19);
    public static final ServiceFactory REGISTER_TOKEN = new ServiceFactory(0, 20);
    public static final ServiceFactory DELETE_TOKEN_LOGGER = new ServiceFactory(0, 21);
    public static final ServiceFactory EMPTY_3 = new ServiceFactory(0, 22);
    public static final ServiceFactory SENDER_2 = new ServiceFactory(0, 23);
    public static final ServiceFactory CONFIG_REPOSITORY = new ServiceFactory(0, 24);
    public static final ServiceFactory CONFIG_2 = new ServiceFactory(0, 25);
    public static final ServiceFactory TOPIC_SUBSCRIBER = new ServiceFactory(0, 26);
    public static final ServiceFactory LOGGER = new ServiceFactory(0, 27);
    public static final ServiceFactory TOKEN_CLEANUP = new ServiceFactory(0, 28);
    /**
     * Kind 29 has no case label; the switch's default branch handles it, along with any kind
     * outside 0 to 28.
     */
    public static final ServiceFactory SHARED_COMPONENT = new ServiceFactory(0, 29);

    /**
     * Set once in the constructor and used only to choose the branch in invoke.
     */
    public final int kind;
    /**
     * arity goes to Lambda; every constant here passes 0, matching the argument-free invoke.
     */
    public ServiceFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Stays null unless a branch assigns it. Kinds 10 and 19 therefore return null when a
        // check fails or an exception is caught.
        Object result = null;
        // Each kind builds or returns one dependency.
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                {
                    // A new PathMeasure is made on each call, so two holders never share measuring
                    // state.
                    PathMeasure measure = new PathMeasure();
                    return new PathMeasureHolder(measure);
                }
            case 2:
                return null;
            case 3:
                return null;
            // Kinds 1, 4, 12, 13, 14 and 15 allocate a new object on every invoke. Any sharing
            // comes only from a caller keeping the result.
            case 4:
                return new PendingQueue();
            case 5:
                return Boolean.FALSE;
            case 6:
                return SenderDefaults.INSTANCE;
            case 7:
                return ServiceLocator.analyticsSender();
            case 8:
                // The cast requires the lazy holder to contain a ClientConfig; anything else
                // throws ClassCastException.
                return (ClientConfig) ServiceLocator.clientConfig.getValue();
            case 9:
                {
                    // Uses the app binding's logger factory when a binding has been set, otherwise
                    // a DefaultLogger, and derives the messaging-service logger from it.
                    AppBinding binding = DeviceLeaseTag.appBinding;
                    return (binding != null ? binding.loggerFactory : new DefaultLogger("VkpnsClientSdk"))
                            .createLogger("VkpnsMessagingService");
                }
            case 10:
                {
                    Logger logger = LoggerRegistry.logger;
                    // getClass() is only a null check: a null LoggerRegistry.logger throws
                    // NullPointerException before any dependency is built.
                    logger.getClass();
                    ClientConfig clientConfig = (ClientConfig) ServiceLocator.clientConfig.getValue();
                    PackagesRepository packagesRepository = (PackagesRepository) ServiceLocator.packagesRepository.getValue();
                    Logger logger1 = RuntimeLoggers.logger;
                    CallingAppRepository callingAppRepository = (CallingAppRepository) ServiceLocator.callingAppRepository.getValue();
                    GetCallingAppInfoUseCase useCase = new GetCallingAppInfoUseCase(callingAppRepository);
                    ConfigRepository configRepository = (ConfigRepository) ServiceLocator.configRepository.getValue();
                    // This ValidationService takes the calling-app use case and both repositories.
                    // Kind 20 builds one from a different set of arguments.
                    ValidationService validationService = new ValidationService(useCase, packagesRepository, configRepository);
                    DeviceLeaseTag deviceLeaseTag = DeviceLeaseTag.instance;
                    // The context holder's application context goes to ImageLoaderHolder. The
                    // resource cache and request dispatcher use the app binding's context instead.
                    Context applicationContext = DeviceLeaseTag.getContextHolder().context.getApplicationContext();
                    applicationContext.getClass();
                    AppBinding binding = DeviceLeaseTag.appBinding;
                    // appBinding is read and checked twice, once before the resource cache and
                    // again before the dispatcher. If either read finds null, illegalState is
                    // called, and null is returned if that call returns.
                    if (binding != null) {
                        Context applicationContext1 = binding.context.getApplicationContext();
                        applicationContext1.getClass();
                        ResourceCache resourceCache = new ResourceCache(applicationContext1, false);
                        ImageCacheProvider imageCache = (ImageCacheProvider) ServiceLocator.imageCache.getValue();
                        AppBinding binding1 = DeviceLeaseTag.appBinding;
                        if (binding1 != null) {
                            Context applicationContext2 = binding1.context.getApplicationContext();
                            RequestDispatcher dispatcher = new RequestDispatcher(Objects.requireNonNull(applicationContext2));
                            // The downloader is built from the DeviceLeaseTag instance.
                            // ImageLoaderHolder then gets it together with the dispatcher, caches
                            // and the null-checked logger.
                            ImageDownloader downloader = ImageDownloaderImplKt.ImageDownloader(deviceLeaseTag);
                            ImageLoaderHolder imageLoaderHolder = new ImageLoaderHolder(applicationContext, resourceCache, imageCache, dispatcher, downloader, logger);
                            TokenFetcher tokenFetcher = (TokenFetcher) ServiceLocator.tokenFetcher.getValue();
                            AnalyticsSender sender = ServiceLocator.analyticsSender();
                            CrashReporterRepository crashReporterRepository = (CrashReporterRepository) ServiceLocator.crashReporterRepository.getValue();
                            // This is the only path in this branch that sets a non-null result.
                            result = new PushMessagingService(clientConfig, validationService, imageLoaderHolder, tokenFetcher, sender, crashReporterRepository, logger);
                        } else {
                            CoroutineErrors.illegalState("ConfigModule.init() must be called before accessing its members");
                            result = null;
                        }
                    } else {
                        CoroutineErrors.illegalState("ConfigModule.init() must be called before accessing its members");
                    }
                    return result;
                }
            case 11:
                return (TokenFetcher) ServiceLocator.tokenFetcher.getValue();
            case 12:
                return new TickerHolder();
            case 13:
                return new g61(0.0F);
            case 14:
                // Each call starts a new single-thread pool whose thread stays alive until the
                // pool is shut down, so the caller owns its lifetime.
                return Executors.newFixedThreadPool(1);
            case 15:
                {
                    // Runnables posted to this handler run on the main thread, because it is bound
                    // to the main looper.
                    Looper mainLooper = Looper.getMainLooper();
                    return new Handler(mainLooper);
                }
            case 16:
                return DefaultValueHolder.INSTANCE;
            case 17:
                {
                    // The fifteen td5 values reach rd5 in an order different from their field
                    // letters: d to i, then m to o, then a to c, then j to l. Any change to the
                    // rd5 parameter order must be kept in step with this.
                    i45 option1 = td5.d;
                    i45 option2 = td5.e;
                    i45 option3 = td5.f;
                    i45 option4 = td5.g;
                    i45 option5 = td5.h;
                    i45 option6 = td5.i;
                    i45 option7 = td5.m;
                    i45 option8 = td5.n;
                    i45 option9 = td5.o;
                    i45 option10 = td5.a;
                    i45 option11 = td5.b;
                    i45 option12 = td5.c;
                    i45 option13 = td5.j;
                    i45 option14 = td5.k;
                    i45 option15 = td5.l;
                    return new rd5(option1, option2, option3, option4, option5, option6, option7, option8, option9, option10, option11, option12, option13, option14, option15);
                }
            case 18:
                return Unit.INSTANCE;
            case 19:
                try {
                    // Everything below runs inside the try, so any Throwable along the way ends in
                    // the catch with result still null.
                    ClassLoader classLoader = WindowExtensionsHost.class.getClassLoader();
                    WindowExtensionsLoader loader;
                    // With a null class loader no WindowExtensionsLoader is made, and the branch
                    // returns null.
                    if (classLoader != null) {
                        ClassLoaderWrapper wrapper = new ClassLoaderWrapper(classLoader);
                        loader = new WindowExtensionsLoader(classLoader, wrapper);
                    } else {
                        loader = null;
                    }
                    if (loader != null) {
                        WindowLayoutComponent component = loader.getWindowLayoutComponent();
                        // A null WindowLayoutComponent also leaves result null.
                        if (component != null) {
                            // requireNonNull cannot fail here, because a loader exists only when
                            // classLoader was non-null.
                            ClassLoaderWrapper wrapper = new ClassLoaderWrapper(Objects.requireNonNull(classLoader));
                            // The level picks the adapter: 6 or above gives Api6Adapter, 2 to 5
                            // gives Api2Adapter, exactly 1 gives Api1Adapter, and 0 or below gives
                            // NoOpAdapter. For example, level 4 fails the first test and passes
                            // the second, giving Api2Adapter.
                            int apiLevel = AndroidVersion.getApiLevel();
                            if (apiLevel >= 6) {
                                result = new Api6Adapter(component, wrapper);
                            } else if (apiLevel >= 2) {
                                result = new Api2Adapter(component, wrapper);
                            } else if (apiLevel == 1) {
                                result = new Api1Adapter(component, wrapper);
                            } else {
                                result = new NoOpAdapter();
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Extensions are not available on this device; no adapter is returned.
                    ExceptionHandler handler = ExceptionHandler.INSTANCE;
                }
                return result;
            case 20:
                {
                    PushClientApi pushClientApi = ServiceLocator.pushClientApi();
                    Logger logger = RuntimeLoggers.logger;
                    Logger logger1 = RegistrationLoggers.logger;
                    // Null check on the registration logger, which is passed to the dispatcher and
                    // to the use case.
                    logger1.getClass();
                    RequestDispatcher dispatcher = new RequestDispatcher(pushClientApi, logger1);
                    // pipeline wraps the transport from ServiceLocator. pipeline1 is built from
                    // fixed arguments alone and becomes the builder's primary.
                    Pipeline pipeline = new Pipeline((Transport) ServiceLocator.transport.getValue());
                    Pipeline pipeline1 = new Pipeline(13, new Pipeline(16, new Stage(1, null, 6)));
                    RegistrationHelper value = (RegistrationHelper) ServiceLocator.registrationHelper.getValue();
                    Logger logger2 = RuntimeLoggers.logger;
                    BackOff off = RequestRetryComponent.Companion.createDefaultBackOffForRequest();
                    // The retry component pairs the runtime logger with the default request
                    // back-off. It becomes the builder's secondary, with the null-checked
                    // registration helper as tertiary.
                    IpcClientRetryComponent retry = new IpcClientRetryComponent(logger2, off);
                    value.getClass();
                    FragmentCBuilder builder = new FragmentCBuilder();
                    builder.primary = pipeline1;
                    builder.secondary = retry;
                    builder.tertiary = value;
                    // The builder's logger is derived from the runtime logger with a use-case tag.
                    builder.logger = logger2.createLogger("RegisterPushTokenUseCase");
                    ClientConfig clientConfig = (ClientConfig) ServiceLocator.clientConfig.getValue();
                    TokenFetcher tokenFetcher = (TokenFetcher) ServiceLocator.tokenFetcher.getValue();
                    ValidationService validationService = new ValidationService(clientConfig, tokenFetcher, logger2);
                    AnalyticsSender sender = ServiceLocator.analyticsSender();
                    AnalyticsTimingsStore analyticsTimingsStore = (AnalyticsTimingsStore) ServiceLocator.analyticsTimingsStore.getValue();
                    ConfigRepository configRepository = (ConfigRepository) ServiceLocator.configRepository.getValue();
                    Stage stage = new Stage(1, null, 2);
                    // Receives a Stage with fixed arguments, the push client API, the dispatcher,
                    // the transport pipeline, the filled builder, validation, analytics, timings,
                    // config, and the registration logger.
                    return new RegisterPushTokenUseCase(stage, pushClientApi, dispatcher, pipeline, builder, validationService, sender, analyticsTimingsStore, configRepository, logger1);
                }
            case 21:
                {
                    // Same fallback as kind 9, with a tag for the delete-token use case.
                    AppBinding binding = DeviceLeaseTag.appBinding;
                    return (binding != null ? binding.loggerFactory : new DefaultLogger("VkpnsClientSdk"))
                            .createLogger("DeletePushTokenIfNoHostsUseCase");
                }
            case 22:
                return Unit.INSTANCE;
            case 23:
                return ServiceLocator.analyticsSender();
            case 24:
                return (ConfigRepository) ServiceLocator.configRepository.getValue();
            case 25:
                return (ClientConfig) ServiceLocator.clientConfig.getValue();
            case 26:
                {
                    Logger logger = RuntimeLoggers.logger;
                    MasterHostConfigStore value = (MasterHostConfigStore) ServiceLocator.masterHostConfigStore.getValue();
                    PackagesRepository packagesRepository = (PackagesRepository) ServiceLocator.packagesRepository.getValue();
                    AnalyticsSender sender = ServiceLocator.analyticsSender();
                    // Built from the master host config store, the packages repository and the
                    // analytics sender.
                    return new TopicSubscriber(value, packagesRepository, sender);
                }
            case 27:
                return RuntimeLoggers.getLogger();
            case 28:
                {
                    Logger logger = LoggerRegistry.logger;
                    Logger logger1 = RuntimeLoggers.logger;
                    PushClientApi pushClientApi = ServiceLocator.pushClientApi();
                    PackagesRepository packagesRepository = (PackagesRepository) ServiceLocator.packagesRepository.getValue();
                    AnalyticsSender sender = ServiceLocator.analyticsSender();
                    // The cleaner and the params object each take a push client API from a
                    // separate ServiceLocator.pushClientApi() call.
                    TokenCleaner cleaner = new TokenCleaner(pushClientApi, packagesRepository, sender);
                    PushClientApi pushClientApi1 = ServiceLocator.pushClientApi();
                    FeatureManager featureManager = (FeatureManager) ServiceLocator.featureManager.getValue();
                    Logger logger2 = LoggerRegistry.logger;
                    return new TokenCleanupParams(cleaner, pushClientApi1, featureManager, logger2);
                }
            default:
                // Reached for kind 29 (SHARED_COMPONENT) and for any kind not listed above.
                return (SharedComponent) ServiceLocator.sharedComponent.getValue();
        }
    }
}
