package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Join: R8's name of CreationExtras.Empty ({@code iq0.b}). */
public final class iq0 {
    private iq0() {}

    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}
