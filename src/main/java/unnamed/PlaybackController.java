/*
 * Holds the five collaborators of a device-lease claim, all fixed by the constructor and exposed
 * as public final fields so the interceptor reads them directly; the class itself sends nothing.
 */
package unnamed;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * What DeviceSessionInterceptor claims a device lease with: the HTTP client that sends the claim,
 * the JSON writer of its body, this device's info, the store of the granted lease and the listener
 * that hears of a conflict.
 */
public final class PlaybackController {
    /**
     * The JSON media type, parsed once when the class loads.
     */
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json");
    /** The Kotlin companion as the graph reads it (ComponentProvider case 15 only touches it). */
    public static final Object Companion = new Object();

    public final OkHttpClient httpClient;
    public final Gson gson;
    public final DeviceInfoProvider appInfoProvider;
    public final LocalCache leaseStore;
    public final DeviceConflictListener conflictListener;

    public PlaybackController(OkHttpClient httpClient, Gson gson, DeviceInfoProvider appInfoProvider, LocalCache leaseStore,
            DeviceConflictListener conflictListener) {
        this.httpClient = httpClient;
        this.gson = gson;
        this.appInfoProvider = appInfoProvider;
        this.leaseStore = leaseStore;
        this.conflictListener = conflictListener;
    }
}
