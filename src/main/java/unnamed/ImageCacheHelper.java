/*
 * Reads decoded bitmaps from a two-level memory cache and decides whether a cached entry may serve
 * a request. resolveRequestKey builds the cache key, either the request's own memoryCacheKey or
 * one from the first matching registered keyer. getCachedResult looks that key up and checks the
 * hardware-bitmap and size rules. createDrawableResult wraps an accepted entry as a drawable
 * result marked as coming from the memory cache. Flags such as the sampled state and the
 * transformation size travel in the extras maps under string keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImageCacheHelper {
    public final RequestExecutor cacheRegistry;

    public ImageCacheHelper(RequestExecutor defaultInterceptorChain, LoaderLogger snapshotStateList) {
        this.cacheRegistry = defaultInterceptorChain;
    }

    /**
     * Wraps the cached bitmap in a BitmapDrawable built with the request context's resources, and
     * copies the disk cache key and sampled flag from the entry's extras; a missing or wrongly
     * typed value gives null for the key and false for the flag. placeholderCached is true only
     * when the chain is an InterceptorChain whose cachedPlaceholder is set.
     */
    public static DrawableResult createDrawableResult(RequestInterceptor.Chain chain, RequestConfig request, CacheKey key, CacheValue value) {
        Bitmap bitmap = value.bitmap;
        Resources resources = request.context.getResources();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
        Map map = value.extras;
        Object obj3 = map.get("coil#disk_cache_key");
        String str = obj3 instanceof String ? (String) obj3 : null;
        Object obj4 = map.get("coil#is_sampled");
        Boolean bool = obj4 instanceof Boolean ? (Boolean) obj4 : null;
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        Bitmap.Config defaultConfig = BitmapConfigs.DEFAULT_CONFIG;
        boolean placeholderCached = chain instanceof InterceptorChain && ((InterceptorChain) chain).cachedPlaceholder;
        return new DrawableResult(bitmapDrawable, request, ImageSource.MEMORY_CACHE, key, str, booleanValue, placeholderCached);
    }

    /**
     * Returns the cached entry only when the request's memory cache policy allows reads, the key
     * is present and the bitmap fits the requested size and scale; in every other case it returns
     * null.
     */
    public final CacheValue getCachedResult(RequestConfig request, CacheKey key, TargetSize size, ScaleMode scale) {
        if (!request.memoryCachePolicy.readEnabled) {
            return null;
        }
        MemoryCacheStore memoryCache = (MemoryCacheStore) this.cacheRegistry.memoryCache.getValue();
        CacheValue cached;
        if (memoryCache != null) {
            // The store is cast to TwoLevelMemoryCache, so any other MemoryCacheStore
            // implementation throws ClassCastException here. The strong cache is tried before the
            // weak one.
            TwoLevelMemoryCache twoLevelCache = (TwoLevelMemoryCache) memoryCache;
            cached = twoLevelCache.strongCache.get(key);
            if (cached == null) {
                cached = twoLevelCache.weakCache.get(key);
            }
        } else {
            cached = null;
        }
        if (cached == null) {
            return null;
        }
        Bitmap bitmap = cached.bitmap;
        Bitmap.Config config = bitmap.getConfig();
        // A null config is treated as ARGB_8888, so only a bitmap whose config is HARDWARE can
        // fail the next check.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap.Config config2 = Bitmap.Config.HARDWARE;
        if (config == config2 && !request.allowHardware) {
            return null;
        }
        Object obj = cached.extras.get("coil#is_sampled");
        Boolean bool = obj instanceof Boolean ? (Boolean) obj : null;
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        boolean valid = false;
        // For the original size, an unsampled bitmap is accepted and a sampled one is rejected,
        // with no pixel checks.
        if (Intrinsics.k(size, TargetSize.ORIGINAL)) {
            if (!booleanValue) {
                valid = true;
            }
        } else {
            // A key that carries a transformation size must match the requested size's string form
            // exactly, and then the pixel checks are skipped.
            String str = (String) key.extras.get("coil#transformation_size");
            if (str != null) {
                valid = str.equals(size.toString());
            } else {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                SizeDimension widthDimension = size.width;
                // A side that is not a pixel dimension counts as unbounded, Integer.MAX_VALUE.
                int q = widthDimension instanceof PixelDimension ? ((PixelDimension) widthDimension).pixels : Integer.MAX_VALUE;
                SizeDimension heightDimension = size.height;
                int q2 = heightDimension instanceof PixelDimension ? ((PixelDimension) heightDimension).pixels : Integer.MAX_VALUE;
                double n = SizeMath.sizeMultiplier(width, height, q, q2, scale);
                boolean a2 = RequestChecks.allowsInexactSize(request);
                // When inexact sizes are allowed, the multiplier is capped at 1, and a match
                // within one pixel on either side is enough. Example: if sizeMultiplier gives 0.5
                // for a 200x100 bitmap and a 100x100 target, the width gives 100 against 100, so
                // the entry passes.
                if (a2) {
                    double d = n > 1.0d ? 1.0d : n;
                    if (Math.abs(q - width * d) <= 1.0d || Math.abs(q2 - d * height) <= 1.0d) {
                        valid = true;
                    }
                } else if ((q == Integer.MIN_VALUE || q == Integer.MAX_VALUE || Math.abs(q - width) <= 1)
                        && (q2 == Integer.MIN_VALUE || q2 == Integer.MAX_VALUE || Math.abs(q2 - height) <= 1)) {
                    // For exact sizes this is reached only when each side is within one pixel of
                    // its target, or that target is Integer.MIN_VALUE or Integer.MAX_VALUE.
                    valid = true;
                }
                // A failed size match is still accepted when the multiplier is exactly 1 or
                // inexact sizes are allowed, unless the multiplier is above 1 and the bitmap is
                // sampled.
                if (!valid && (n == 1.0d || a2) && (!(n > 1.0d) || !booleanValue)) {
                    valid = true;
                }
            }
        }
        if (!valid) {
            return null;
        }
        return cached;
    }

    /**
     * Returns the request's explicit memory cache key if one is set. Otherwise it asks the keyers
     * in registration order and takes the first non-null key from a keyer whose registered class
     * is assignable from the data's class. When no keyer gives a key, it returns null.
     */
    public final CacheKey resolveRequestKey(RequestConfig request, Object obj, ImageRequestOptions2 imageRequestOptions2, RequestEventListener eventListener) {
        CacheKey memoryCacheKey = request.memoryCacheKey;
        if (memoryCacheKey != null) {
            return memoryCacheKey;
        }
        List list = this.cacheRegistry.components.keyers;
        int size = list.size();
        int i = 0;
        String cacheKey;
        while (true) {
            if (i >= size) {
                cacheKey = null;
                break;
            }
            ChannelPair pair = (ChannelPair) list.get(i);
            RequestKeyer keyer = (RequestKeyer) pair.first;
            // A keyer that returns null does not end the search, so later keyers still get a turn.
            if (((Class) pair.second).isAssignableFrom(obj.getClass())) {
                cacheKey = keyer.key(obj, imageRequestOptions2);
                if (cacheKey != null) {
                    break;
                }
            }
            i++;
        }

        if (cacheKey == null) {
            return null;
        }

        Map a2 = request.parameters.entries;

        Map linkedHashMap;
        // Only an empty parameter map gets past this point. Any entry leads to
        // UnreachableCode.fail and a null return.
        if (a2.isEmpty()) {
            linkedHashMap = EmptyMaps.EMPTY;
        } else {
            linkedHashMap = new LinkedHashMap();
            Iterator iterator = a2.entrySet().iterator();
            if (iterator.hasNext()) {
                iterator.next();
                UnreachableCode.fail();
                return null;
            }
        }

        // With no extras the key holds only the string; otherwise the extras are copied into a
        // fresh LinkedHashMap.
        if (linkedHashMap.isEmpty()) {
            return new CacheKey(cacheKey);
        }
        return new CacheKey(cacheKey, new LinkedHashMap(linkedHashMap));

    }
}
