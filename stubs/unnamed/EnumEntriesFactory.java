package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Join: another decompiled name of Kotlin's enumEntries(); hands on to kotlin.enums.EnumEntriesKt. */
public final class EnumEntriesFactory {
    private EnumEntriesFactory() {}

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
