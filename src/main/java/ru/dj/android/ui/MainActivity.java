/*
 * Hosts the app's single Compose screen, with Hilt supplying its managers through a lazily created
 * component manager and a ViewModelLazy supplying MainViewModel. onCreate picks a ThemeSpec and a
 * requested orientation from the device type before calling super.onCreate. It then passes the
 * launch intent's deep link and push extras to the view model, starts three coroutines and
 * installs the Compose content. Later intents take the same path through onNewIntent, where
 * handlePushIntent records a push open, queues a network-bound WorkManager job and maps the action
 * type and entity id to a destination. onStart may start the view model's sync job, and onStop may
 * launch a player-manager coroutine unless the activity is only being recreated for a
 * configuration change.
 */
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

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityViewModelLambda;
import unnamed.AndroidDeviceSession;
import unnamed.AppVersionPolicyManager;
import unnamed.AuthProvider;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.Builders;
import unnamed.ClassReflection;
import unnamed.CollectionUtils;
import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelLazy;
import unnamed.PushNotificationManager;
import unnamed.DeviceIdProviderAdapter;
import unnamed.EmptyStringSet;
import unnamed.FeatureFlags;
import unnamed.DeviceInfo;
import kotlin.reflect.KClass;
import unnamed.KeyMapper;
import unnamed.LateinitChecks;
import unnamed.LayoutDefaults2;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Constraints;
import androidx.work.Data;
import unnamed.MainActivityCoroutine;
import unnamed.MainActivityInjector;
import unnamed.MainViewModel;
import unnamed.MainViewModelCoroutine;
import unnamed.NavigationCallback;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.OrientationController;
import unnamed.OrientationPolicy;
import androidx.work.WorkManager;
import unnamed.PlayerManager;
import unnamed.PlayerManagerCoroutine;
import unnamed.PlaylistDestination;
import unnamed.ProfileDestination;
import unnamed.PeriodicSyncScheduler;
import unnamed.RadioDestination;
import unnamed.ScreenContentLambda;
import unnamed.StringUtils;
import unnamed.ThemeSpec;
import unnamed.UnreachableBranch;
import unnamed.ViewModelScopes;
import unnamed.ViewTreeLifecycle;
import unnamed.ViewTreeSavedState;
import unnamed.ViewTreeViewModelStore;

@AndroidEntryPoint
public final class MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    public static final int $stable;
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Created on first use by componentManager() while holding componentLock; volatile so the
     * unlocked null check there sees a fully constructed instance.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * These fields are null until Hilt field injection fills them; the getters and onStop throw an
     * uninitialized-property error rather than hand out null.
     */
    public AuthProvider authTokenStore;
    public FeatureFlags featureFlags;
    public PlayerManager playerManager;
    public AndroidDeviceSession session;
    public AppVersionPolicyManager appVersionPolicyManager;
    public PushNotificationManager androidPushCoordinator;
    public OrientationController orientationController;
    /**
     * Guards only the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Resolves MainViewModel on the first getValue using the store, factory and extras producers
     * built in the constructor, and returns that same instance on later calls.
     */
    public final ViewModelLazy viewModelHolder;
    /**
     * Sends the outcome of a single-permission request to the DeviceIdProviderAdapter callback
     * given in the constructor.
     */
    public final ActivityResultLauncher requestPostNotifications;

    static {
        $stable = 0;
    }

    public MainActivity() {
        // The injector runs once a context is available, which happens during super.onCreate, so
        // injected fields are set before the rest of onCreate reads them.
        MainActivityInjector injector = new MainActivityInjector(this);
        this.addOnContextAvailableListener(injector);
        ActivityViewModelLambda factoryProducer = new ActivityViewModelLambda(this, 4);
        KClass vmClass = ClassReflection.getKotlinClass(MainViewModel.class);
        ActivityViewModelLambda storeProducer = new ActivityViewModelLambda(this, 5);
        ActivityViewModelLambda extrasProducer = new ActivityViewModelLambda(this, 6);
        ViewModelLazy holder = new ViewModelLazy(vmClass, storeProducer, factoryProducer, extrasProducer);
        this.viewModelHolder = holder;
        // registerForActivityResult must run before the activity reaches STARTED, so the launcher
        // is registered during construction instead of later.
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        DeviceIdProviderAdapter callback = new DeviceIdProviderAdapter(14, this);
        this.requestPostNotifications = this.registerForActivityResult(contract, callback);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so view models Hilt knows are
        // built with their dependencies and others fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second one stops two threads
        // that both saw null from each creating a manager.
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

    /**
     * Returns the injected coordinator, or throws through LateinitChecks if injection has not run
     * yet.
     */
    public final PushNotificationManager getAndroidPushCoordinator() {
        PushNotificationManager coordinator = this.androidPushCoordinator;
        if (coordinator == null) {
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

    /**
     * The first call creates or fetches the view model from the activity's store; later calls
     * reuse the same instance.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelHolder.getValue();
    }

    public final void handlePushIntent(Intent intent) {
        // Shared by the id-based branches below; it stays null unless a branch accepts the entity
        // id, and a null value means no navigation happens.
        Long validId = null;
        String deliveryId = intent != null ? intent.getStringExtra("ru.dj.android.push.DELIVERY_ID") : null;
        // Only a non-blank delivery id that also passes isValidUuid is recorded; other ids are
        // ignored, but the action handling below still runs.
        if (deliveryId != null && !StringUtils.isBlank(deliveryId)) {
            PushNotificationManager tracker = this.getAndroidPushCoordinator();
            if (PushNotificationManager.Companion.isValidUuid(deliveryId)) {
                DeviceInfo store = tracker.getPrefs();
                // Locking the store object makes this read-modify-write of the set atomic against
                // other code that locks the same store, so two opens can't overwrite each other's
                // ids.
                synchronized (store) {
                    SharedPreferences preferences = store.getPreferences();
                    Set emptySet = EmptyStringSet.INSTANCE;
                    Set<String> stringSet = preferences.getStringSet("pending_opened", emptySet);
                    // The set returned by getStringSet must not be changed in place, so it is
                    // copied into a new mutable set before the id is added; adding an id already
                    // present changes nothing.
                    Set pending = CollectionUtils.toMutableSet((Iterable) (stringSet != null ? stringSet : emptySet));
                    pending.add(deliveryId);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putStringSet("pending_opened", pending);
                    // commit writes synchronously, so the id is stored before the work request
                    // below is queued.
                    editor.commit();
                }
                PeriodicSyncScheduler scheduler = tracker.getPeriodicSyncScheduler();
                HashMap map = new HashMap<>();
                map.put("operation", "opened");
                map.put("delivery_id", deliveryId);
                Data data = new Data(map);
                Data.toByteArrayInternalV1(data);
                OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(AndroidPushWorker.class);
                // The worker only runs while a network connection is available, and it reads the
                // operation and delivery id from this input data.
                Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                builder.setConstraints(constraints);
                builder.setInputData(data);
                OneTimeWorkRequest request = builder.build();
                // The unique name is "android_push_opened_" plus the delivery id, and KEEP means a
                // second open of the same push leaves an existing request with that name in place
                // instead of queueing a duplicate.
                WorkManager.getInstance(scheduler.getContext()).enqueueUniqueWork("android_push_opened_".concat(deliveryId), ExistingWorkPolicy.KEEP, request);
            }
        }

        String actionType = intent != null ? intent.getStringExtra("ru.dj.android.push.ACTION_TYPE") : null;
        Long entityId;
        // A missing extra, 0 (also the default) or a negative value all leave entityId null; for
        // example, -5 becomes null and 42 stays 42.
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
            // The switch picks a case by the string's hash, and each case then checks equals
            // because different strings can share a hash; any unknown action falls through to
            // default and does nothing.
            switch (actionType.hashCode()) {
                case -504325460:
                    // "open_app" only brings the app to the front
                    actionType.equals("open_app");
                    break;
                case -205717465:
                    // A playlist push needs a positive id, which is passed on as its decimal
                    // string; for example, 42 opens PlaylistDestination("42").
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
                    // A profile push needs no entity id and opens even when none was sent.
                    viewModel.pendingDestination = ProfileDestination.INSTANCE;
                    viewModel.openPendingDestination();
                    break;
                case 689782214: {
                    if (!actionType.equals("open_radio") || entityId == null) {
                        break;
                    }
                    // For example, 42 is accepted, while 3000000000 is above the int maximum,
                    // leaves validId null and opens nothing.
                    long v = entityId.longValue();
                    // Radio ids must fit into an int
                    if (1L <= v && v <= 2147483647L) {
                        validId = entityId;
                    }
                    if (validId != null) {
                        // The range check above means this cast keeps the value unchanged.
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
                        // Tracks are not opened as a destination; the id is stored as a pending
                        // track and playback is requested instead.
                        viewModel.pendingTrackId = trackId;
                        viewModel.playPendingTrack();
                    }
                    break;
                default:
                    break;
            }
        }

        // All three push extras are removed even when no case used them, so a later call with this
        // same Intent object finds nothing to record or open.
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
     * Runs the real super.onCreate, then sets up Hilt's saved-state holders only when the
     * application provides generated components, matching the check in onDestroy.
     */
    public final void initSavedState(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = this.getApplication();
        if (app instanceof GeneratedComponentManager) {
            this.componentManager().initSavedStateHandleHolders();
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
        // For example, if the device has the automotive feature or is in car mode, AUTOMOTIVE is
        // used; otherwise a smallestScreenWidthDp of 720 gives LARGE_SCREEN and 411 gives PHONE.
        if (uiModeMgr != null && uiModeMgr.getCurrentModeType() == 3) {
            isCarMode = 1;
        } else {
            isCarMode = 0;
        }
        ThemeSpec v = ThemeSpec.AUTOMOTIVE;
        ThemeSpec phone = ThemeSpec.PHONE;
        ThemeSpec largeScreen = ThemeSpec.LARGE_SCREEN;
        ThemeSpec currentTheme = !isAutomotive && isCarMode == 0 ? shortestWidthDp >= 600 ? largeScreen : phone : v;
        this.getResources().getConfiguration();
        UiModeManager uiModeMgrx = this.getSystemService(UiModeManager.class);
        // Applies the same rule again, so v ends up equal to currentTheme.
        if (!isAutomotive && isCarMode == 0) {
            if (shortestWidthDp >= 600) {
                v = largeScreen;
            } else {
                v = phone;
            }
        }

        // The first-declared ThemeSpec constant maps to PORTRAIT_ONLY and the other two map to
        // FOLLOW_SYSTEM; any other ordinal fails and returns without creating the screen.
        int ordinal = v.ordinal();
        OrientationPolicy profile;
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                UnreachableBranch.fail();
                return;
            }
            profile = OrientationPolicy.FOLLOW_SYSTEM;
        } else {
            profile = OrientationPolicy.PORTRAIT_ONLY;
        }

        // The first OrientationPolicy constant maps to 1, the platform's portrait value, and the
        // second to -1, the unspecified value that lets the system decide.
        int profileOrdinal = profile.ordinal();
        int orientation;
        if (profileOrdinal != 0) {
            if (profileOrdinal != 1) {
                UnreachableBranch.fail();
                return;
            }
            orientation = -1;
        } else {
            orientation = 1;
        }

        // The orientation is requested before super.onCreate, which runs inside initSavedState on
        // the next line.
        this.setRequestedOrientation(orientation);
        this.initSavedState(savedInstanceState);
        NavigationCallback nav = new NavigationCallback(17, this);
        // Created after super.onCreate, so the activity is fully created when the controller
        // receives it.
        this.orientationController = new OrientationController(this, nav);
        MainViewModel viewModel = this.getViewModel();
        Intent intent = this.getIntent();
        // The deep link is handled before the push extras, and both use the same view model; the
        // null check covers an activity started without an intent.
        viewModel.handleDeepLink(intent != null ? intent.getDataString() : null);
        this.handlePushIntent(this.getIntent());
        // Three separate coroutines are started in the scope KeyMapper.lifecycleScope returns for
        // this activity, each chosen by the number passed to MainActivityCoroutine.
        Builders.launch(KeyMapper.lifecycleScope(this), null, null, new MainActivityCoroutine(this, null, 1), 3);
        Builders.launch(KeyMapper.lifecycleScope(this), null, null, new MainActivityCoroutine(this, null, 3), 3);
        Builders.launch(KeyMapper.lifecycleScope(this), null, null, new MainActivityCoroutine(this, null, 5), 3);
        // The theme chosen above is captured in the composable content, so the UI follows the same
        // device type that set the orientation.
        ScreenContentLambda screenContent = new ScreenContentLambda(currentTheme, this, 10);
        Function2 content = ComposableLambdaKt.composableLambdaInstance(1296932978, true, screenContent);
        ViewGroup.LayoutParams layoutParams = LayoutDefaults2.defaultLayoutParams;
        // If the content root's first child is already a ComposeView, its content is replaced and
        // the method returns; otherwise a new ComposeView is created and attached below.
        View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeView hostView = new ComposeView(this);
        hostView.setParentCompositionContext(null);
        hostView.setContent(content);
        View decorView = this.getWindow().getDecorView();
        // Attach the view tree owners when the decor view has none yet
        if (ViewTreeLifecycle.getOwner(decorView) == null) {
            ViewTreeLifecycle.setOwner(decorView, this);
        }
        if (ViewTreeViewModelStore.getOwner(decorView) == null) {
            ViewTreeViewModelStore.setOwner(decorView, this);
        }
        if (ViewTreeSavedState.getOwner(decorView) == null) {
            ViewTreeSavedState.setOwner(decorView, this);
        }
        this.setContentView(hostView, LayoutDefaults2.defaultLayoutParams);
    }

    @Override
    public final void onDestroy() {
        // The holders are cleared only under the same application check that guarded their setup
        // in initSavedState.
        super.onDestroy();
        // The holders exist only when the application provides generated components.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.componentManager().clearSavedStateHandleHolders();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent; the deep link and push extras
        // are then handled in the same order as in onCreate.
        this.setIntent(intent);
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
        if (!viewModel.started) {
            viewModel.started = true;
            if (!viewModel.syncGate.enabled) {
                return;
            }
        }
        if (viewModel.syncGate.isReady()) {
            Job job = viewModel.syncJob;
            // A new sync job starts only when none exists or the previous one is no longer active,
            // so repeated starts while a sync runs launch nothing new.
            if (job == null || !job.isActive()) {
                viewModel.syncJob = Builders.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new MainViewModelCoroutine(viewModel, null, 1), 3);
            }
        }
    }

    @Override
    public final void onStop() {
        // The player logic is skipped when the stop is part of a configuration change such as
        // rotation, since the activity is about to be recreated.
        if (!this.isChangingConfigurations()) {
            PlayerManager manager = this.playerManager;
            if (manager == null) {
                LateinitChecks.throwUninitialized("playerManager");
                throw null;
            }

            // When the player manager's feature source is unavailable, a PlayerManagerCoroutine is
            // launched in the manager's own scope, which is separate from this activity's
            // lifecycle.
            if (!manager.featureGate.source.isAvailable()) {
                Builders.launch(manager.scope, null, null, new PlayerManagerCoroutine(manager, null, 5), 3);
            }
        }
        // super.onStop runs only after the player check.
        super.onStop();
    }

}
