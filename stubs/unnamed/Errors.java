package unnamed;

/** Join: R8-merged name of static helpers; hashFloat is the outlined step of a data class's hashCode for a Float field. */
public final class Errors {
    private Errors() {}

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** The tail of Updater.set(Int) for the composite key hash ({@code qf1.q}); the caller made the check. */
    public static <T> void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2<T, Integer, kotlin.Unit> setter) {
        qf1.q(hash, composer, value, setter);
    }

    public static <T> void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2<T, Integer, kotlin.Unit> setter) {
        qf1.q(hash, composer, value, setter);
    }

    public static <T> void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2<T, Integer, kotlin.Unit> setter) {
        qf1.q(hash, composer, value, setter);
    }

    /** The inlined {@code remember { MutableInteractionSource() }}: creates the source and remembers it. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource createInteractionSource(
            androidx.compose.runtime.Composer composer) {
        // Unlike remember, this never reads composer.rememberedValue(): each call makes and stores
        // a new source, so a recomposition gets a fresh instance unless the caller checks first.
        androidx.compose.foundation.interaction.MutableInteractionSource source =
                androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Kotlin's error(message): throws IllegalStateException. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** The comments screen's name of the composite key hash's tail (= qf1.q). */
    public static <T> void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2<T, Integer, kotlin.Unit> setter) {
        qf1.q(hash, composer, value, setter);
    }

    /** The inlined {@code remember { MutableInteractionSource() }} under the comments screen's name. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource rememberInteractionSource(
            androidx.compose.runtime.Composer composer) {
        return createInteractionSource(composer);
    }

    /** MathHelpersKt.lerp(start, stop, fraction) plus an offset: {@code offset + start + (stop - start) * fraction}. */
    public static float interpolate(float stop, float start, float fraction, float offset) {
        return offset + androidx.compose.ui.util.MathHelpersKt.lerp(0.0F, stop - start, fraction);
    }

    /** The singleton binding {@code id} of the graph: built once, then the same instance. */
    public static ComponentProvider createProvider(SingletonComponent c, int id) {
        return new ScopedProvider(c, id);
    }

    /** The full player's name of {@code qf1.q} (the composite key hash's update). */
    public static <T> void updateHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2<T, Integer, kotlin.Unit> setter) {
        qf1.q(hash, composer, value, setter);
    }

    /** ComposableRenderer's name of {@code qf1.q} (the composite key hash's update). */
    public static <T> void startGroupIfChanged(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2<T, Integer, kotlin.Unit> setter) {
        qf1.q(hash, composer, value, setter);
    }

    /** R8's outlined string building of a toString(): prefix + value + suffix (OfflinePlaylist's). */
    public static String concatenate(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** R8's merged name of the throw in a read-only iterator's next() past its end. */
    public static void noSuchElement() {
        throw Checks.noSuchElement();
    }
}
