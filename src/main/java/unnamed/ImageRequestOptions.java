/*
 * Immutable bundle of image-request settings, compared and hashed by value: four image sources, a
 * transition factory, scale, bitmap config and three cache-policy toggles. copy builds a new
 * instance in which a mask decides, for the transition and for the memory and disk policies,
 * whether the old value is kept.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageRequestOptions {

	public final ImageSource placeholder;
    
	public final ImageSource error;
    
	public final ImageSource fallback;
    
	public final ImageSource source;
    
	public final Cancellable.Factory transition;
    
	public final ImageScale scale;
    
	public final Bitmap.Config config;
    
	public final FeatureToggle memoryCachePolicy;
    
	public final FeatureToggle diskCachePolicy;
    
	public final FeatureToggle networkCachePolicy;

    public ImageRequestOptions(ImageSource placeholder, ImageSource error, ImageSource fallback, ImageSource source,
                               Cancellable.Factory transition, ImageScale scale, Bitmap.Config config,
                               FeatureToggle memoryCachePolicy, FeatureToggle diskCachePolicy, FeatureToggle networkCachePolicy) {
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.source = source;
        this.transition = transition;
        this.scale = scale;
        this.config = config;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    /**
     * A set mask bit keeps the old field: 16 keeps the transition, 4096 the memory policy and 8192
     * the disk policy. A clear bit takes the supplied transition or FeatureToggle.ENABLED, and
     * every other field is copied as is. For example, mask 4112 (16 + 4096) keeps the old
     * transition and memory policy and sets the disk policy to ENABLED.
     */
    public static ImageRequestOptions copy(ImageRequestOptions options, Cancellable.Factory transition, int mask) {
        ImageSource placeholder = options.placeholder;
        ImageSource error = options.error;
        ImageSource fallback = options.fallback;
        ImageSource source = options.source;
        Cancellable.Factory newTransition = (mask & 16) != 0 ? options.transition : transition;
        ImageScale scale = options.scale;
        Bitmap.Config config = options.config;
        options.getClass();
        options.getClass();
        options.getClass();
        options.getClass();
        FeatureToggle enabled = FeatureToggle.ENABLED;
        FeatureToggle memoryCachePolicy = (mask & 4096) != 0 ? options.memoryCachePolicy : enabled;
        FeatureToggle diskCachePolicy = (mask & 8192) != 0 ? options.diskCachePolicy : enabled;
        // The network policy is never replaced, whatever the mask.
        FeatureToggle networkCachePolicy = options.networkCachePolicy;
        options.getClass();
        return new ImageRequestOptions(placeholder, error, fallback, source, newTransition, scale, config, memoryCachePolicy, diskCachePolicy, networkCachePolicy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageRequestOptions) {
            ImageRequestOptions imageRequestOptions = (ImageRequestOptions) obj;
            // The four sources and the transition are compared through q62.k. Scale, config and
            // the three policies are compared by identity with ==.
            return q62.k(this.placeholder, imageRequestOptions.placeholder) && q62.k(this.error, imageRequestOptions.error) && q62.k(this.fallback, imageRequestOptions.fallback) && q62.k(this.source, imageRequestOptions.source) && q62.k(this.transition, imageRequestOptions.transition) && this.scale == imageRequestOptions.scale && this.config == imageRequestOptions.config && this.memoryCachePolicy == imageRequestOptions.memoryCachePolicy && this.diskCachePolicy == imageRequestOptions.diskCachePolicy && this.networkCachePolicy == imageRequestOptions.networkCachePolicy;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiply-by-31 steps. Between config and the
        // memory policy, two WorkUtils.hashBoolean calls mix in constant true and false terms. Any
        // null field throws NullPointerException here.
        return this.networkCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + WorkUtils.hashBoolean(WorkUtils.hashBoolean((this.config.hashCode() + ((this.scale.hashCode() + ((this.transition.hashCode() + ((this.source.hashCode() + ((this.fallback.hashCode() + ((this.error.hashCode() + (this.placeholder.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31, 31, true), 923521, false)) * 31)) * 31);
    }

}
