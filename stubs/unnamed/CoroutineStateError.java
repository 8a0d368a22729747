package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Join: CreationExtras.Empty under this name (as {@code EmptyExtras.instance}). */
public final class CoroutineStateError {
    private CoroutineStateError() {}

    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;
}
