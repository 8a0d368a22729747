package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * Join: R8's name of androidx.compose.material3.TextKt; `b` is Text(String, ...) without fontStyle and fontFamily (R8
 * dropped them: always default), handed on by a MethodHandle to `Text-Nvy7gAk`, whose JVM name Java cannot spell.
 */
public final class r35 {
    private r35() {}

    private static final MethodHandle TEXT;

    static {
        try {
            TEXT = MethodHandles.publicLookup().findStatic(TextKt.class, "Text-Nvy7gAk", MethodType.methodType(void.class,
                    String.class, Modifier.class, long.class, TextAutoSize.class, long.class, FontStyle.class,
                    FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class,
                    int.class, boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class,
                    int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * The default mask keeps the bit positions of the full parameter list (text, modifier, color, fontSize, fontStyle,
     * fontWeight, ...); Text-Nvy7gAk has autoSize after color, so bits from fontSize on move up by one. The changed
     * flags pass on only the forced bit (the callee then compares every argument itself).
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int mask) {
        // autoSize always takes its default here; for example, a mask of 8 (fontSize defaulted)
        // becomes 24, with bit 3 set for autoSize and fontSize moved to bit 4.
        int defaults = (mask & 7) | 8 | ((mask >>> 3) << 4);
        try {
            // fontStyle and fontFamily always go on as null, and changed1 is not passed on at all.
            TEXT.invokeExact(text, modifier, color, (TextAutoSize) null, fontSize, (FontStyle) null, fontWeight,
                    (FontFamily) null, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
                    maxLines, minLines, onTextLayout, style, composer, changed & 1, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
