package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/** Join: R8's name of Kotlin's empty list object (kotlin.collections.EmptyList), read only for its instance. */
public final class sb1 {
    private sb1() {}

    public static final List a = EmptyList.INSTANCE;
}
