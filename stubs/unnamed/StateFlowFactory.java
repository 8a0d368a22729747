package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Join: decompiled names of kotlinx.coroutines' MutableStateFlow(value) factory (StateFlowKt); each hands on to it. */
public final class StateFlowFactory {
    private StateFlowFactory() {}

    public static <T> MutableStateFlow<T> stateFlowOf(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> of(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> mutableFlowOf(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** A view model's key module as the activity component touches it (see KeyRegistry). */
    public static int keyAnchor;

    /** coil's AsyncImage(model, description, imageLoader, modifier, ..., contentScale, ...): the full player's blurred cover. */
    public static void loadImage(coil.request.ImageRequest model, String contentDescription, coil.ImageLoader imageLoader,
            androidx.compose.ui.Modifier modifier, Object placeholder, Object error, Object fallback,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha, Object colorFilter, int filterQuality,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // Drops contentDescription, placeholder, error, fallback, alpha, colorFilter and
        // filterQuality, which coil's AsyncImage applies.
        PlayerImages.coverImage(model, imageLoader, modifier, contentScale, null, composer, 0);
    }

    /** coil's AsyncImage(model, description, imageLoader, modifier, ..., onSuccess): the cover swiped to (cropped). */
    public static void loadImageWithPlaceholder(coil.request.ImageRequest model, String contentDescription,
            coil.ImageLoader imageLoader, androidx.compose.ui.Modifier modifier, Object placeholder, Object error,
            Object fallback, kotlin.jvm.functions.Function1 onSuccess, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        // The scale is always Crop, where AsyncImage defaults to Fit; the same arguments are
        // dropped as in loadImage.
        PlayerImages.coverImage(model, imageLoader, modifier, androidx.compose.ui.layout.ContentScale.Companion.getCrop(),
                onSuccess, composer, 0);
    }

    public static <T> MutableStateFlow<T> h(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
