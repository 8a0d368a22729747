package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/** Join: R8's name of androidx.compose.ui.draw.AlphaKt: {@code f(modifier, alpha)} = alpha. */
public final class ed5 {
    private ed5() {}

    public static Modifier f(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
