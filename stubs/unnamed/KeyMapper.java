package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Join: an R8-merged name of static helpers; lifecycleScope is androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope. */
public final class KeyMapper {
    private KeyMapper() {}

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Compose's Key(nativeKeyCode) (the text field's key handler). */
    public static long fromKeyCode(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
