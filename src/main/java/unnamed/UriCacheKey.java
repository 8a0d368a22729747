/*
 * Key that pairs a Uri with a boolean flag; two keys are equal only when both are exactly this
 * class, their Uris are equal and their flags match. The same Uri with the flag true and with
 * false therefore gives two different keys.
 */
package unnamed;

import android.net.Uri;

public final class UriCacheKey {
    public final Uri uri;
    public final boolean trusted;

    public UriCacheKey(Uri uri, boolean trusted) {
        this.uri = uri;
        this.trusted = trusted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class cls = null;
            if (obj != null) {
                cls = obj.getClass();
            }
            if (UriCacheKey.class.equals(cls)) {
                if (!this.uri.equals(((UriCacheKey) obj).uri) || this.trusted != ((UriCacheKey) obj).trusted) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // uri.hashCode() * 31 plus the flag's hash uses both fields that equals compares, so equal
        // keys always hash alike.
        return Boolean.hashCode(this.trusted) + this.uri.hashCode() * 31;
    }
}
