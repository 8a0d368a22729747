/*
 * Immutable set of image request settings: context, bitmap config, color space, size and scale
 * rules, three boolean flags, an optional cache key, headers, tags, parameters and three feature
 * toggles. Equality and hashing cover every field, so option sets built from equal inputs compare
 * and hash alike.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import java.util.Arrays;

public final class ImageRequestOptions2 {

    public final Context context;

    public final Bitmap.Config config;

    public final ColorSpace colorSpace;

    public final SizeSpec sizeSpec;

    public final ScaleMode scaleMode;

    public final boolean allowInexact;

    public final boolean allowLowColor;

    public final boolean premultiplied;

    public final String cacheKey;

    public final HeaderSet headers;

    public final TagStore tags;

    public final ParameterStore parameters;

    public final FeatureToggle memoryToggle;

    public final FeatureToggle diskToggle;

    public final FeatureToggle networkToggle;

    /**
     * Stores the arguments as given, with no checks. hashCode later dereferences every field
     * except colorSpace and cacheKey, so those two are the only ones that may be null.
     */
    public ImageRequestOptions2(Context context, Bitmap.Config config, ColorSpace colorSpace, SizeSpec sizeSpec, ScaleMode scaleMode, boolean z, boolean z2, boolean z3, String str, HeaderSet headerSet, TagStore tagStore, ParameterStore parameterStore, FeatureToggle featureToggle, FeatureToggle featureToggle2, FeatureToggle featureToggle3) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.sizeSpec = sizeSpec;
        this.scaleMode = scaleMode;
        this.allowInexact = z;
        this.allowLowColor = z2;
        this.premultiplied = z3;
        this.cacheKey = str;
        this.headers = headerSet;
        this.tags = tagStore;
        this.parameters = parameterStore;
        this.memoryToggle = featureToggle;
        this.diskToggle = featureToggle2;
        this.networkToggle = featureToggle3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageRequestOptions2) {
            ImageRequestOptions2 imageRequestOptions2 = (ImageRequestOptions2) obj;
            // Config, scale mode and the three toggles are compared by identity. The rest go
            // through Equality.areEqual, which is also how the nullable colorSpace and cacheKey
            // are compared.
            if (Equality.areEqual(this.context, imageRequestOptions2.context) && this.config == imageRequestOptions2.config && Equality.areEqual(this.colorSpace, imageRequestOptions2.colorSpace) && Equality.areEqual(this.sizeSpec, imageRequestOptions2.sizeSpec) && this.scaleMode == imageRequestOptions2.scaleMode && this.allowInexact == imageRequestOptions2.allowInexact && this.allowLowColor == imageRequestOptions2.allowLowColor && this.premultiplied == imageRequestOptions2.premultiplied && Equality.areEqual(this.cacheKey, imageRequestOptions2.cacheKey) && Equality.areEqual(this.headers, imageRequestOptions2.headers) && Equality.areEqual(this.tags, imageRequestOptions2.tags) && Equality.areEqual(this.parameters, imageRequestOptions2.parameters) && this.memoryToggle == imageRequestOptions2.memoryToggle && this.diskToggle == imageRequestOptions2.diskToggle && this.networkToggle == imageRequestOptions2.networkToggle) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain: each step multiplies the running hash by 31 and adds
        // the next field's hash, starting with context and then config.
        int hashCode = (this.config.hashCode() + (this.context.hashCode() * 31)) * 31;
        ColorSpace colorSpace = this.colorSpace;
        // Continues with colorSpace (0 when null), sizeSpec and scaleMode, then
        // WorkUtils.hashBoolean folds in the three flags in declaration order.
        int hashBoolean = WorkUtils.hashBoolean(WorkUtils.hashBoolean(WorkUtils.hashBoolean((this.scaleMode.hashCode() + ((this.sizeSpec.hashCode() + ((hashCode + (colorSpace == null ? 0 : colorSpace.hashCode())) * 31)) * 31)) * 31, 31, this.allowInexact), 31, this.allowLowColor), 31, this.premultiplied);
        String str = this.cacheKey;
        // cacheKey adds 0 when null. Headers contribute Arrays.hashCode of their values array, and
        // tags and parameters the hash of their entries. The three toggles come last.
        return this.networkToggle.hashCode() + ((this.diskToggle.hashCode() + ((this.memoryToggle.hashCode() + ((this.parameters.entries.hashCode() + ((this.tags.entries.hashCode() + ((Arrays.hashCode(this.headers.values) + ((hashBoolean + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }
}
