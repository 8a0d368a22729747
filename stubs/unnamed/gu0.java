package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import coil.ImageLoader;
import coil.compose.AsyncImageKt;
import kotlin.jvm.functions.Function1;

/**
 * Join: R8's name of coil.compose.AsyncImageKt: {@code f(model, description, imageLoader, modifier, placeholder, error,
 * fallback, onLoading, composer, changed, changed1, mask)} = AsyncImage with the rest at its defaults, handed on by a
 * MethodHandle to {@code AsyncImage-Q4Kwu38}, whose JVM name Java cannot spell. The mask's bits 0-7 are the given
 * parameters'; every later parameter (R8 dropped them) stays at its default.
 */
public final class gu0 {
    private gu0() {}

    private static final MethodHandle ASYNC_IMAGE;

    static {
        try {
            ASYNC_IMAGE = MethodHandles.publicLookup().findStatic(AsyncImageKt.class, "AsyncImage-Q4Kwu38",
                    MethodType.methodType(void.class, Object.class, String.class, ImageLoader.class, Modifier.class,
                            Painter.class, Painter.class, Painter.class, Function1.class, Function1.class,
                            Function1.class, Alignment.class, ContentScale.class, float.class, ColorFilter.class,
                            int.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void f(Object model, String contentDescription, ImageLoader imageLoader, Modifier modifier,
            Painter placeholder, Painter error, Painter fallback, Function1 onLoading, Composer composer, int changed,
            int changed1, int mask) {
        try {
            // The caller's changed and changed1 are dropped and 0 goes in their place, so
            // AsyncImage compares every argument itself instead of trusting the caller's flags.
            ASYNC_IMAGE.invokeExact(model, contentDescription, imageLoader, modifier, placeholder, error, fallback,
                    onLoading, (Function1) null, (Function1) null, (Alignment) null, (ContentScale) null, 0f,
                    (ColorFilter) null, 0, composer, 0, 0, (mask & 0xFF) | 0x7F00);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
