package unnamed;

import dagger.internal.Preconditions;

/** Join: R8-merged name of static helpers; checkRequirement is Dagger's Preconditions.checkBuilderRequirement. */
public final class IntUtils {
    private IntUtils() {}

    public static <T> void checkRequirement(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
