package unnamed;

import dagger.internal.Preconditions;

/** Join: the decompiled name of Dagger's Preconditions.checkNotNullFromProvides; hands on to it. */
public final class NullChecks {
    private NullChecks() {}

    public static <T> T requireProvided(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
