/*
 * Drawable constant state that holds the artwork bounds. newDrawable creates an ArtworkDrawable
 * tied back to this state and invalidates it so it redraws.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ArtworkDrawableState extends BaseDrawableState {

    public final RectF bounds;

    public ArtworkDrawableState(DrawableState base, RectF rectF) {
        super(base);
        this.bounds = rectF;
    }

    public ArtworkDrawableState(ArtworkDrawableState original) {
        super(original);
        // The copy shares the same RectF instance, so changes to the bounds show through both
        // states.
        this.bounds = original.bounds;
    }

    @Override
    public final Drawable newDrawable() {
        ArtworkDrawable drawable = new ArtworkDrawable(this);
        drawable.state = this;
        drawable.invalidateSelf();
        return drawable;
    }
}
