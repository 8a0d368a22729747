/*
 * Zero-argument function that runs one of many unrelated tasks against a single stored target,
 * chosen by kind. The tasks include building an SSL socket factory, reporting a timeout,
 * refreshing layout slots, reading app metadata and version names, and opening a database. The
 * target is cast to a different type in each branch, so the kind given to the constructor must
 * match the object passed with it, or invoke throws ClassCastException. Branches that only have
 * side effects return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import com.vk.push.core.network.http.ssl.SSLConfigurator;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;

import ru.ok.tracer.lite.crash.report.TracerCrashReportLite;

public final class DispatchLambda2 extends Lambda implements Function0 {

    public final int kind;
    public final Object target;

    /**
     * Always uses kind 2, the timeout branch, and keeps only the observer.
     */
    public DispatchLambda2(TimeoutObserver observer, TimeoutSource source) {
        super(0);
        this.kind = 2;
        this.target = observer;
    }

    @Override
    public final Object invoke() {
        boolean z = true;
        String channelId = null;
        Object invoke = null;
        Unit unit = UnitValue.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            // Initialises the configurator's SSL context with an empty key manager array, so no
            // client certificate is offered, plus the configurator's trust managers and a fresh
            // SecureRandom, then returns its socket factory.
            case 0: {
                SSLConfigurator sSLConfigurator = (SSLConfigurator) obj;
                SSLContext createSSLContext = SSLConfigurator._access$createSSLContext(sSLConfigurator);
                createSSLContext.init(new KeyManager[0], SSLConfigurator._access$createTrustManagers(sSLConfigurator), new SecureRandom());
                return createSSLContext.getSocketFactory();
            }
            case 1:
                return ((PixelDensity) obj).toPixels(125.0f);
            case 2: {
                TimeoutObserver observer = (TimeoutObserver) obj;
                // getAndSet(null) hands the pending task to only one caller, so it is disposed at
                // most once even if the timeout races another completion.
                PendingTask pendingTask = (PendingTask) observer.pendingTask.getAndSet(null);
                if (pendingTask != null) {
                    pendingTask.dispose();
                }
                // The message reads "No value after timeout 20000 MILLISECONDS", because TimeUnit
                // prints its constant name.
                observer.onError(new TimeoutException("No value after timeout 20000 " + TimeUnit.MILLISECONDS));
                return unit;
            }
            case 3: {
                DragRowState rowState = (DragRowState) obj;
                // The scope callback runs only while draggingState is false, and a null callback
                // is skipped.
                if (!((Boolean) rowState.draggingState.getValue()).booleanValue()) {
                    Function0 callback = rowState.scope;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return unit;
            }
            case 4: {
                LayoutState requireLayoutState = ((SubcomposeStateHolder) obj).requireLayoutState();
                BasicRowScopeInstance node = requireLayoutState.kind;
                int size = ((NodeArrayList) ((ChildList) node.children()).items).size;
                // Work happens only when the recorded childCount differs from the node's current
                // child count; otherwise the branch just returns Unit.
                if (requireLayoutState.childCount != size) {
                    SlotMap slotMap = requireLayoutState.slots;
                    Object[] objArr = slotMap.values;
                    long[] jArr = slotMap.metadata;
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        // walks every occupied slot of the packed metadata words and marks it dirty
                        while (true) {
                            long j = jArr[i];
                            // Each long packs eight one-byte slot tags, and this mask test lets a
                            // word be skipped without visiting its bytes when it shows none of
                            // them is occupied.
                            if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                // i2 is 8 for every word before the last and 7 for the last. For i
                                // < length, ~(negative) is non-negative and >>> 31 gives 0. At i
                                // == length, ~0 >>> 31 gives 1.
                                int i2 = 8 - (~(i - length) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    // A tag byte below 128 marks an occupied slot, whose value at
                                    // index i * 8 + i3 is flagged dirty; shifting by 8 brings the
                                    // next tag into the low byte.
                                    if ((0xffL & j) < 128L) {
                                        ((NodeSlot) objArr[(i << 3) + i3]).dirty = true;
                                    }
                                    j >>= 8;
                                }
                                // A count below 8 only happens on the last word, so the loop ends
                                // after it.
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                    // With a lookahead root, a lookahead remeasure is requested unless a measure
                    // is already pending. Otherwise a plain remeasure is requested unless
                    // remeasure is suppressed.
                    if (node.lookaheadRoot != null) {
                        if (!node.layoutDelegate.measurePending) {
                            BasicRowScopeInstance.requestLookaheadRemeasure(node, false, 7);
                        }
                    } else if (!node.isRemeasureSuppressed()) {
                        BasicRowScopeInstance.requestRemeasure(node, false, 7);
                    }
                }
                return unit;
            }
            case 5: {
                View view = ((TextInputHost) obj).view;
                // Builds a basic input connection on the host's view with fullEditor set to false.
                return new BaseInputConnection(view, false);
            }
            case 6:
                // The result starts true and can only become false when this configuration flag is
                // off.
                if (!((TracerCrashReportLite) obj).configuration.a) {
                    boolean classMissing = true;
                    try {
                        String str3 = "ru.ok.tracer.lite.crash.report"
                                + (char) (OpaqueValues.DEFAULT.next() * Integer.parseInt("0") + 46) + "SeemsUnused";
                        classMissing = !Class.forName(str3).getName().equals(str3);
                    } catch (Throwable unused) {
                    }
                    if (classMissing) {
                        try {
                            Class.forName("ru.ok.tracer.Tracer");
                        } catch (Throwable unused2) {
                            z = false;
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 7: {
                TracerContext tracerContext = (TracerContext) obj;
                Context context = tracerContext.context;
                String property = System.getProperty("http.agent");
                // The user agent joins a fixed SDK tag, the library name, the package name and the
                // system http.agent property. When that property is null, a fixed placeholder
                // string is used instead.
                return new TracerHttpClient(context, "TracerSDK/1.2.2 Lib/" + tracerContext.libraryName + " App/"
                        + context.getPackageName() + " "
                        + (property == null ? "Dalvik/Unknown (Linux; U; Android Unknown; Device Unknown Build/Unknown)" : property));
            }
            case 8: {
                PageTracker pageTracker = (PageTracker) obj;
                // Advances currentPage by one only when it equals targetPage: with target 3,
                // current 3 becomes 4, while current 2 is left alone.
                if (pageTracker.targetPage == pageTracker.currentPage.getIntValue()) {
                    pageTracker.currentPage.setIntValue(pageTracker.currentPage.getIntValue() + 1);
                }
                return unit;
            }
            case 9: {
                WideId wideId = (WideId) obj;
                // Joins three parts as ((high << 32) | middle) << 32 | low; for example high 1,
                // middle 0 and low 5 give 2^64 + 5.
                BigInteger shiftLeft = BigInteger.valueOf(wideId.high).shiftLeft(32).or(BigInteger.valueOf(wideId.middle)).shiftLeft(32);
                return shiftLeft.or(BigInteger.valueOf(wideId.low));
            }
            case 10:
                // Creates an array of nulls with one slot per ErrorsFlow element.
                return new FlowSlot[((ErrorsFlow[]) obj).length];
            case 11:
                return ((RegionProvider) obj).source.getCountryId();
            case 12: {
                Context appContext = (Context) ((ContextHolder) obj).value;
                ApplicationInfo applicationInfo;
                try {
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled in. A missing package is rethrown without being wrapped.
                    applicationInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128);
                } catch (PackageManager.NameNotFoundException e) {
                    throw rethrow(e);
                }
                BaseBundle bundle = applicationInfo.metaData;
                // Icon and color stay null unless their key is present, since getInt alone would
                // return 0 for a missing key. The channel id is null when absent or when there is
                // no bundle.
                Integer icon = (bundle == null || !bundle.containsKey("ru.rustore.sdk.pushclient.default_notification_icon")) ? null
                        : Integer.valueOf(bundle.getInt("ru.rustore.sdk.pushclient.default_notification_icon"));
                Integer color = (bundle == null || !bundle.containsKey("ru.rustore.sdk.pushclient.default_notification_color")) ? null
                        : Integer.valueOf(bundle.getInt("ru.rustore.sdk.pushclient.default_notification_color"));
                if (bundle != null) {
                    channelId = bundle.getString("ru.rustore.sdk.pushclient.default_notification_channel_id");
                }
                return new NotificationDefaults(icon, color, channelId);
            }
            case 13: {
                Context context2 = ((AppInfoSource) obj).context;
                try {
                    PackageManager packageManager = context2.getPackageManager();
                    String packageName = context2.getPackageName();
                    // A null versionName throws inside the try, so it is caught like any lookup
                    // failure and the branch returns null.
                    String versionName = PackageInfoLookup.getPackageInfo(packageManager, packageName).versionName;
                    if (versionName == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    invoke = new AppVersion(versionName);
                } catch (Throwable th) {
                    invoke = new Failure(th);
                }
                // A Failure becomes null; otherwise a new AppVersion with the same name is
                // returned.
                AppVersion appVersion = (AppVersion) (invoke instanceof Failure ? null : invoke);
                String str4 = appVersion != null ? appVersion.name : null;
                return str4 != null ? new AppVersion(str4) : null;
            }
            case 14: {
                SdkClient client = ((UpdateSdkInfo) obj).config.client;
                String sdkType = WorkUtils.typeName(1);
                // Returns a fixed map of SDK name, type and version, with the type string taken
                // from WorkUtils.typeName(1).
                return MapCopies.mapOfPairs(new ChannelPair[]{new ChannelPair("sdkName", "ru.rustore.sdk:appupdate"), new ChannelPair("sdkType", sdkType), new ChannelPair("sdkVersion", "10.2.0")});
            }
            case 15: {
                SQLiteDatabase writableDatabase = ((DatabaseHelper) ((ContextHolder) obj).value).getWritableDatabase();
                // Write-ahead logging is enabled on every call before the database is handed out.
                writableDatabase.enableWriteAheadLogging();
                return writableDatabase;
            }
            case 16:
                ((ViewPool) ((ComposeState) obj).holder).flush();
                return unit;
            case 17: {
                BackgroundRunner runner = (BackgroundRunner) obj;
                // Launches the runner's coroutine in its scope and returns at once without waiting
                // for it.
                CoroutineLauncher.launch(runner.scope, null, null, new SuspendCallRunnerCoroutine(runner, null, 0), 3);
                return unit;
            }
            default: {
                Context context3 = ((VersionReader) obj).context;
                try {
                    PackageManager packageManager2 = context3.getPackageManager();
                    String packageName2 = context3.getPackageName();
                    // Any failure, including a missing package, yields null instead of an
                    // exception.
                    invoke = VersionReader.getPackageInfo(packageManager2, packageName2).versionName;
                } catch (Throwable th2) {
                    invoke = new Failure(th2);
                }
                return (String) (!(invoke instanceof Failure) ? invoke : null);
            }
        }
    }

    public DispatchLambda2(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    // passes a checked exception on without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original checked exception is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler treats
        // the branch as ending.
        throw (T) thrown;
    }
}
