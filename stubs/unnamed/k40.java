package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/** Join: R8's name of material3 ButtonDefaults: {@code a} the object, {@code a(container, content, disabledContainer, disabledContent, composer, mask)} buttonColors. */
public final class k40 {
    private k40() {}

    public static final Object a = androidx.compose.material3.ButtonDefaults.INSTANCE;

    public static ButtonColors a(long container, long content, long disabledContainer, long disabledContent,
            Composer composer, int mask) {
        return ButtonDefaults.buttonColors(container, content, disabledContainer, disabledContent, composer, mask);
    }
}
