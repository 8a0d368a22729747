package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Join: CreationExtras.Empty under this name ({@code iq0.b}). */
public final class EmptyExtras {
    private EmptyExtras() {}

    public static final CreationExtras instance = CreationExtras.Empty.INSTANCE;
}
