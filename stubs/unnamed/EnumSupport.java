package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Join: the decompiled name of Kotlin's enumEntries(); hands on to kotlin.enums.EnumEntriesKt. */
public final class EnumSupport {
    private EnumSupport() {}

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
