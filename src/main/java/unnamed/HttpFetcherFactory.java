/*
 * Creates an HttpUriFetcher for a Uri whose scheme is http or https, passing it the URI string,
 * the options and both lazy factories; any other scheme returns null.
 */
package unnamed;

import android.net.Uri;

public final class HttpFetcherFactory implements DataFetcher.Factory {
    public final LazyValue callFactory;
    public final LazyValue cacheFactory;
    
    public HttpFetcherFactory(LazyValue callFactory, LazyValue cacheFactory) {
        super();
        this.callFactory = callFactory;
        this.cacheFactory = cacheFactory;
    }
    
    @Override
    public final DataFetcher create(Object data, ImageRequestOptions2 options) {
        // A data object that is not a Uri throws ClassCastException here.
        Uri uri = (Uri) data;
        return Equality.areEqual(uri.getScheme(), "http") || Equality.areEqual(uri.getScheme(), "https") ? 
            new HttpUriFetcher(uri.toString(), options, callFactory, cacheFactory) : null;
    }
}
