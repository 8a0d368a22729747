/*
 * LocaleWrapper backed by a platform LocaleList; equals, hashCode and toString all delegate to
 * that list, so two holders of equal lists compare, hash and print alike.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListHolder implements LocaleWrapper {
    public final LocaleList localeList;

    public LocaleListHolder(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object other) {
        LocaleList otherList = ((LocaleListHolder) ((LocaleWrapper) other)).localeList;
        return this.localeList.equals(otherList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
