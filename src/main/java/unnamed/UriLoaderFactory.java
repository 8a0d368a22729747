/*
 * Fetcher factory for Uri data. It returns a UriFetcher when UriSchemes supports the Uri, and null
 * otherwise.
 */
package unnamed;

import android.net.Uri;

public final class UriLoaderFactory implements Fetcher.Factory
{
    @Override
    public final Fetcher create(final Object o, final ImageOptions imageOptions) {
        // The data must be a Uri; anything else fails the cast.
        final Uri uri = (Uri)o;
        if (!UriSchemes.isSupported(uri)) {
            return null;
        }
        return new UriFetcher(uri, imageOptions, 0);
    }
}
