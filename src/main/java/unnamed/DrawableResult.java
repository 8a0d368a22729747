/*
 * Holds a loaded drawable together with its request config, scale mode, transform key, URL and
 * crossfade and preview flags, as an immutable value. Equality and hashing cover all seven fields,
 * so two results match only when every field matches.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResult extends LoadResult {
    public final boolean isCrossfade;
    public final boolean isPreview;
    public final Drawable drawable;
    public final RequestConfig icon;
    public final ScaleMode scale;
    public final TransformKey transform;
    public final String url;

    public DrawableResult(Drawable drawable, RequestConfig requestConfig, ScaleMode scale, TransformKey transform, String url, boolean isCrossfade, boolean isPreview) {
        this.drawable = drawable;
        this.icon = requestConfig;
        this.scale = scale;
        this.transform = transform;
        this.url = url;
        this.isCrossfade = isCrossfade;
        this.isPreview = isPreview;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final RequestConfig getIcon() {
        return this.icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableResult)) {
            return false;
        }
        DrawableResult drawableResult = (DrawableResult) obj;
        // The scale fields are compared by reference, while the other object fields go through
        // ObjectChecks.areEqual.
        return ObjectChecks.areEqual(this.drawable, drawableResult.drawable) && ObjectChecks.areEqual(this.icon, drawableResult.icon) && this.scale == drawableResult.scale && ObjectChecks.areEqual(this.transform, drawableResult.transform) && ObjectChecks.areEqual(this.url, drawableResult.url) && this.isCrossfade == drawableResult.isCrossfade && this.isPreview == drawableResult.isPreview;
    }

    @Override
    public final int hashCode() {
        // The drawable, icon and scale are hashed directly, so hashCode throws
        // NullPointerException if any of them is null. Each step multiplies the running total by
        // 31 before adding the next field.
        int hash = (this.scale.hashCode() + ((this.icon.hashCode() + (this.drawable.hashCode() * 31)) * 31)) * 31;
        TransformKey transform = this.transform;
        int hashWithTransform = (hash + (transform != null ? transform.hashCode() : 0)) * 31;
        String url = this.url;
        // A null transform or url contributes 0. isCrossfade is folded in through
        // WorkUtils.hashBoolean, and Boolean.hashCode(isPreview) is added last.
        return Boolean.hashCode(this.isPreview) + WorkUtils.hashBoolean((hashWithTransform + (url != null ? url.hashCode() : 0)) * 31, 31, this.isCrossfade);
    }
}
