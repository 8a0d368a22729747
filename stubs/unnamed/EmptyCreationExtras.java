package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Join: CreationExtras.Empty under this name. */
public final class EmptyCreationExtras {
    private EmptyCreationExtras() {}
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;
}
