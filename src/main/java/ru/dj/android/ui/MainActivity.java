package ru.dj.android.ui;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import ru.dj.android.data.push.AndroidPushWorker;

import unnamed.ActivityContract;
import unnamed.ActivityResultRegistryImpl;
import unnamed.ActivityViewModelLambda;
import unnamed.AndroidDeviceSession;
import unnamed.AppVersionPolicyManager;
import unnamed.AuthTokenStore;
import unnamed.BaseComponentActivity;
import unnamed.Builders;
import unnamed.ClassReflection;
import unnamed.CollectionUtils;
import unnamed.ComposeHostView;
import unnamed.ConfigEntry;
import unnamed.ContextAvailabilityHelper;
import unnamed.CoroutineJob;
import unnamed.DatabaseHolder;
import unnamed.DeliveryTracker;
import unnamed.DeviceIdProviderAdapter;
import unnamed.EmptyStringSet;
import unnamed.ErrorHelper;
import unnamed.FeatureFlags;
import unnamed.GeneratorSequence;
import unnamed.KClassReference;
import unnamed.KeyMapper;
import unnamed.LateinitChecks;
import unnamed.LayoutDefaults2;
import unnamed.LifecycleContainer;
import unnamed.LifecycleRegistryImpl;
import unnamed.LifecycleState;
import unnamed.MainActivityCoroutine;
import unnamed.MainActivityInjector;
import unnamed.MainViewModel;
import unnamed.MainViewModelCoroutine;
import unnamed.NavigationCallback;
import unnamed.OnceSequence;
import unnamed.OneTimeRequest;
import unnamed.OneTimeRequestBuilder;
import unnamed.OrientationController;
import unnamed.OrientationPolicy;
import unnamed.PendingOpenedStore;
import unnamed.PlayerManager;
import unnamed.PlayerManagerCoroutine;
import unnamed.PlaylistDestination;
import unnamed.ProfileDestination;
import unnamed.PushWorkScheduler;
import unnamed.RadioDestination;
import unnamed.RegistryLauncher;
import unnamed.RequestCodeSeed;
import unnamed.RequestCodeStep;
import unnamed.ResultLifecycleObserver;
import unnamed.ScreenContentLambda;
import unnamed.StringUtils;
import unnamed.ThemeSpec;
import unnamed.UnreachableBranch;
import unnamed.ViewModelFactory;
import unnamed.ViewModelScopes;
import unnamed.ViewTreeLifecycle;
import unnamed.ViewTreeSavedState;
import unnamed.ViewTreeViewModelStore;
import unnamed.WorkConstraints;
import unnamed.WorkData;
import unnamed.WorkManagerAccess;
import unnamed.WorkRequestBuilder;

@AndroidEntryPoint
public final class MainActivity extends BaseComponentActivity implements GeneratedComponentManagerHolder {
    public static final int $stable;
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public AuthTokenStore authTokenStore;
    public FeatureFlags featureFlags;
    public PlayerManager playerManager;
    public AndroidDeviceSession session;
    public AppVersionPolicyManager appVersionPolicyManager;
    public DeliveryTracker androidPushCoordinator;
    public OrientationController orientationController;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final DatabaseHolder viewModelHolder;
    public final RegistryLauncher requestPostNotifications;

    static {
        $stable = 0;
    }

    public MainActivity() {
        // If a context is already available, the injector runs at once; it is also added as a
        // listener so it runs when the context becomes available.
        MainActivityInjector injector = new MainActivityInjector(this);
        ContextAvailabilityHelper helper = this.contextAwareHelper;
        BaseComponentActivity context = helper.context;
        if (context != null) {
            injector.onContextAvailable(context);
        }
        helper.listeners.add(injector);
        ActivityViewModelLambda factoryProducer = new ActivityViewModelLambda(this, 4);
        KClassReference vmClass = ClassReflection.getKotlinClass(MainViewModel.class);
        ActivityViewModelLambda storeProducer = new ActivityViewModelLambda(this, 5);
        ActivityViewModelLambda extrasProducer = new ActivityViewModelLambda(this, 6);
        DatabaseHolder holder = new DatabaseHolder(0);
        holder.viewModelClass = vmClass;
        holder.storeProducer = storeProducer;
        holder.factoryProducer = factoryProducer;
        holder.extrasProducer = extrasProducer;
        this.viewModelHolder = holder;
        ActivityContract contract = new ActivityContract(15);
        DeviceIdProviderAdapter callback = new DeviceIdProviderAdapter(14, this);

        // Inlined activity result registration
        ActivityResultRegistryImpl registry = this.activityResultRegistry;
        // The key is unique per registration because the counter is incremented on every call, so
        // the lookup below normally finds no existing request code.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        LinkedHashMap keyToRunners = registry.keyToLifecycleContainers;
        LifecycleRegistryImpl lifecycle = this.lifecycleRegistry;
        // Registration has to happen before the activity reaches STARTED; it runs from the
        // constructor, so the lifecycle is still below STARTED and this check passes.
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            String message = ("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
                    + ". LifecycleOwners must call register before they are STARTED.").toString();
            throw new IllegalStateException(message);
        }
        Map requestCodeToSlug = registry.requestCodeToKey;
        LinkedHashMap keyToSlug = registry.keyToRequestCode;
        // An existing request code for this key is reused; a new one is only generated when the
        // key has none.
        if ((Integer) keyToSlug.get(key) == null) {
            RequestCodeSeed seed = RequestCodeSeed.INSTANCE;
            RequestCodeStep step = new RequestCodeStep(24);
            GeneratorSequence sequence = new GeneratorSequence(seed, step, 1);
            Iterator iterator = new OnceSequence(sequence).iterator();
            Number candidate;
            // Pick the first generated request code that is not taken yet
            do {
                if (!iterator.hasNext()) {
                    ErrorHelper.throwNoSuchElement("Sequence contains no element matching the predicate.");
                    throw null;
                }
                candidate = (Number) iterator.next();
            } while (requestCodeToSlug.containsKey(candidate.intValue()));
            int requestCode = candidate.intValue();
            // Both maps are updated together so a request code can be resolved to its key and the
            // key back to its code.
            requestCodeToSlug.put(requestCode, key);
            keyToSlug.put(key, requestCode);
        }
        // An existing container for the key is reused so earlier observers stay attached to the
        // same lifecycle.
        LifecycleContainer runner = (LifecycleContainer) keyToRunners.get(key);
        if (runner == null) {
            runner = new LifecycleContainer(lifecycle);
        }
        ResultLifecycleObserver observer = new ResultLifecycleObserver(registry, key, callback, contract);
        runner.lifecycle.addObserver(observer);
        runner.observers.add(observer);
        keyToRunners.put(key, runner);
        this.requestPostNotifications = new RegistryLauncher(registry, key, contract, 3);
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, (ViewModelFactory) this.defaultViewModelProviderFactory.getValue());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the field is volatile, so the unsynchronized first read sees a
        // fully built manager, and the lock ensures only one manager is created.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    public final DeliveryTracker getAndroidPushCoordinator() {
        DeliveryTracker coordinator = this.androidPushCoordinator;
        if (coordinator == null) {
            // throwUninitialized always throws; the following throw only ends the branch for the
            // compiler.
            LateinitChecks.throwUninitialized("androidPushCoordinator");
            throw null;
        }

        return coordinator;
    }

    public final AppVersionPolicyManager getAppVersionPolicyManager() {
        AppVersionPolicyManager manager = this.appVersionPolicyManager;
        if (manager == null) {
            LateinitChecks.throwUninitialized("appVersionPolicyManager");
            throw null;
        }

        return manager;
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelHolder.getValue();
    }

    public final void handlePushIntent(Intent intent) {
        Long validId = null;
        String deliveryId = intent != null ? intent.getStringExtra("ru.dj.android.push.DELIVERY_ID") : null;
        // A missing or blank delivery id skips the opened report entirely.
        if (deliveryId != null && !StringUtils.isBlank(deliveryId)) {
            DeliveryTracker tracker = this.getAndroidPushCoordinator();
            if (DeliveryTracker.isValidDeliveryId(deliveryId)) {
                PendingOpenedStore store = tracker.pendingStore;
                // Locking the store makes the read, add and write one step, so two concurrent
                // calls cannot drop each other's ids.
                synchronized (store) {
                    SharedPreferences preferences = store.preferences;
                    Set emptySet = EmptyStringSet.INSTANCE;
                    Set<String> stringSet = preferences.getStringSet("pending_opened", emptySet);
                    // The stored set is copied into a new mutable set before adding, so the
                    // instance returned by SharedPreferences is never modified.
                    Set pending = CollectionUtils.toMutableSet((Iterable) (stringSet != null ? stringSet : emptySet));
                    pending.add(deliveryId);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putStringSet("pending_opened", pending);
                    // commit writes synchronously, so the pending id is on disk before the worker
                    // is enqueued.
                    editor.commit();
                }
                PushWorkScheduler scheduler = tracker.workScheduler;
                HashMap map = new HashMap<>();
                map.put("operation", "opened");
                map.put("delivery_id", deliveryId);
                WorkData data = new WorkData(map);
                WorkData.validate(data);
                WorkRequestBuilder builder = new OneTimeRequestBuilder(AndroidPushWorker.class);
                WorkConstraints constraints = PushWorkScheduler.networkConstraints();
                builder.workSpec.constraints = constraints;
                builder.workSpec.input = data;
                OneTimeRequest request = (OneTimeRequest) builder.build();
                // The work name contains the delivery id, so handling the same delivery twice
                // targets one unique work entry instead of creating two.
                WorkManagerAccess.getInstance(scheduler.context).enqueueUniqueWork("android_push_opened_".concat(deliveryId), 1, request);
            }
        }

        String actionType = intent != null ? intent.getStringExtra("ru.dj.android.push.ACTION_TYPE") : null;
        Long entityId;
        // A missing extra and a non-positive value are both treated as no entity id.
        if (intent != null && intent.hasExtra("ru.dj.android.push.ENTITY_ID")) {
            long v = intent.getLongExtra("ru.dj.android.push.ENTITY_ID", 0L);
            entityId = v;
            if (v <= 0L) {
                entityId = null;
            }
        } else {
            entityId = null;
        }

        MainViewModel viewModel = this.getViewModel();
        if (actionType != null) {
            // Matching on hashCode is always confirmed with equals, so a different string with the
            // same hash does nothing.
            switch (actionType.hashCode()) {
                case -504325460:
                    // "open_app" only brings the app to the front
                    actionType.equals("open_app");
                    break;
                case -205717465:
                    if (!actionType.equals("open_playlist") || entityId == null) {
                        break;
                    }
                    if (entityId.longValue() > 0L) {
                        validId = entityId;
                    }
                    if (validId != null) {
                        String playlistId = validId.toString();
                        if (playlistId == null) {
                            break;
                        }
                        viewModel.pendingDestination = new PlaylistDestination(playlistId);
                        viewModel.openPendingDestination();
                    }
                    break;
                case 177499316:
                    if (!actionType.equals("open_profile")) {
                        break;
                    }
                    viewModel.pendingDestination = ProfileDestination.INSTANCE;
                    viewModel.openPendingDestination();
                    break;
                case 689782214: {
                    if (!actionType.equals("open_radio") || entityId == null) {
                        break;
                    }
                    long v = entityId.longValue();
                    // Radio ids must fit into an int
                    if (1L <= v && v <= 2147483647L) {
                        validId = entityId;
                    }
                    if (validId != null) {
                        int radioId = (int) validId.longValue();
                        viewModel.pendingDestination = new RadioDestination(radioId);
                        viewModel.openPendingDestination();
                    }
                    break;
                }
                case 692132630:
                    if (!actionType.equals("open_track") || entityId == null) {
                        break;
                    }
                    if (entityId.longValue() > 0L) {
                        validId = entityId;
                    }
                    if (validId != null) {
                        String trackId = validId.toString();
                        if (trackId == null) {
                            break;
                        }
                        viewModel.pendingTrackId = trackId;
                        viewModel.playPendingTrack();
                    }
                    break;
                default:
                    break;
            }
        }

        // The push extras are removed after handling, so a later call with the same intent does
        // not navigate again or report the delivery a second time.
        if (intent != null) {
            intent.removeExtra("ru.dj.android.push.DELIVERY_ID");
        }

        if (intent != null) {
            intent.removeExtra("ru.dj.android.push.ACTION_TYPE");
        }

        if (intent != null) {
            intent.removeExtra("ru.dj.android.push.ENTITY_ID");
        }

    }

    /**
     * This is where super.onCreate runs for this activity, so it must be called exactly once from
     * onCreate.
     */
    public final void initSavedState(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = this.getApplication();
        // The saved-state holder is only obtained when the application provides generated
        // components; otherwise it stays null, which onDestroy checks for.
        if (app instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // Creation extras are only supplied when the holder is invalid, so an existing valid
            // holder keeps its state.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Configuration config = this.getResources().getConfiguration();
        UiModeManager uiModeMgr = this.getSystemService(UiModeManager.class);
        int shortestWidthDp = config.smallestScreenWidthDp;
        boolean isAutomotive = this.getPackageManager().hasSystemFeature("android.hardware.type.automotive");
        // Mode type 3 is the car UI mode
        int isCarMode;
        if (uiModeMgr != null && uiModeMgr.getCurrentModeType() == 3) {
            isCarMode = 1;
        } else {
            isCarMode = 0;
        }
        ThemeSpec v = ThemeSpec.AUTOMOTIVE;
        ThemeSpec phone = ThemeSpec.PHONE;
        ThemeSpec largeScreen = ThemeSpec.LARGE_SCREEN;
        // Automotive hardware or car UI mode gives AUTOMOTIVE regardless of width. Otherwise a
        // smallest width of 600dp or more gives LARGE_SCREEN, for example 600 or 800, and 599 or
        // less gives PHONE.
        ThemeSpec currentTheme = !isAutomotive && isCarMode == 0 ? shortestWidthDp >= 600 ? largeScreen : phone : v;
        this.getResources().getConfiguration();
        UiModeManager uiModeMgrx = this.getSystemService(UiModeManager.class);
        if (!isAutomotive && isCarMode == 0) {
            if (shortestWidthDp >= 600) {
                v = largeScreen;
            } else {
                v = phone;
            }
        }

        int ordinal = v.ordinal();
        OrientationPolicy profile;
        // Ordinal 0 maps to portrait only and ordinals 1 and 2 follow the system. Any other
        // ordinal fails, so adding a ThemeSpec value requires extending this branch.
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                UnreachableBranch.fail();
                return;
            }
            profile = OrientationPolicy.FOLLOW_SYSTEM;
        } else {
            profile = OrientationPolicy.PORTRAIT_ONLY;
        }

        int profileOrdinal = profile.ordinal();
        int orientation;
        if (profileOrdinal != 0) {
            if (profileOrdinal != 1) {
                UnreachableBranch.fail();
                return;
            }
            // -1 leaves the orientation unspecified so the system decides; 1 locks the activity to
            // portrait.
            orientation = -1;
        } else {
            orientation = 1;
        }

        // The orientation is requested before initSavedState, which runs super.onCreate.
        this.setRequestedOrientation(orientation);
        this.initSavedState(savedInstanceState);
        NavigationCallback nav = new NavigationCallback(17, this);
        this.orientationController = new OrientationController(this, nav);
        MainViewModel viewModel = this.getViewModel();
        Intent intent = this.getIntent();
        // The deep link is handled before the push extras, so a push destination set in
        // handlePushIntent comes after the deep link.
        viewModel.handleDeepLink(intent != null ? intent.getDataString() : null);
        this.handlePushIntent(this.getIntent());
        Builders.launch(KeyMapper.lifecycleScope(this), null, null, new MainActivityCoroutine(this, null, 1), 3);
        Builders.launch(KeyMapper.lifecycleScope(this), null, null, new MainActivityCoroutine(this, null, 3), 3);
        Builders.launch(KeyMapper.lifecycleScope(this), null, null, new MainActivityCoroutine(this, null, 5), 3);
        ScreenContentLambda screenContent = new ScreenContentLambda(currentTheme, this, 10);
        ConfigEntry content = new ConfigEntry(1296932978, screenContent, true);
        ViewGroup.LayoutParams layoutParams = LayoutDefaults2.defaultLayoutParams;
        View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        // When a host view is already present, only its content is replaced and no new view or
        // owner tags are set.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeHostView hostView = new ComposeHostView(this);
        hostView.setParentCompositionContext(null);
        hostView.setContent(content);
        View decorView = this.getWindow().getDecorView();
        // Attach the view tree owners when the decor view has none yet
        if (ViewTreeLifecycle.getOwner(decorView) == null) {
            decorView.setTag(2131362343, this);
        }
        if (ViewTreeViewModelStore.getOwner(decorView) == null) {
            decorView.setTag(2131362346, this);
        }
        if (ViewTreeSavedState.getOwner(decorView) == null) {
            decorView.setTag(2131362345, this);
        }
        this.setContentView(hostView, LayoutDefaults2.defaultLayoutParams);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null when the application does not provide generated components.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        // The new intent is stored first, so later getIntent calls return the one whose extras
        // handlePushIntent then clears.
        this.getViewModel().handleDeepLink(intent.getDataString());
        this.handlePushIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        MainViewModel viewModel = this.getViewModel();
        // On the first start, the flag is set and a disabled gate stops here. On later starts the
        // enabled check is skipped and only readiness decides.
        if (!viewModel.started) {
            viewModel.started = true;
            if (!viewModel.syncGate.enabled) {
                return;
            }
        }
        if (viewModel.syncGate.isReady()) {
            CoroutineJob job = viewModel.syncJob;
            // A new sync job is launched only when none exists or the previous one has finished,
            // so starts cannot run two syncs at once.
            if (job == null || !job.isActive()) {
                viewModel.syncJob = Builders.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new MainViewModelCoroutine(viewModel, null, 1), 3);
            }
        }
    }

    @Override
    public final void onStop() {
        // Configuration changes such as rotation skip the player work, so it only runs on a real
        // stop, and only when the gate source is unavailable.
        if (!this.isChangingConfigurations()) {
            PlayerManager manager = this.playerManager;
            if (manager == null) {
                LateinitChecks.throwUninitialized("playerManager");
                throw null;
            }

            if (!manager.featureGate.source.isAvailable()) {
                Builders.launch(manager.scope, null, null, new PlayerManagerCoroutine(manager, null, 5), 3);
            }
        }
        super.onStop();
    }

}
