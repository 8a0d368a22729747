/*
 * Builds and updates a MaterialButton's background from this helper's shape, inset, stroke, tint
 * and ripple fields. updateBackground() assembles a RippleDrawable whose content is an
 * InsetDrawable around a two-layer LayerDrawable, with a white mask shape, and installs it on the
 * button. getMaterialShapeDrawable() and getRippleLayer() read layers back out of that structure
 * by index. setShapeAppearance(), updateInsets() and updateTintedLayers() push later changes into
 * those layers, so before updateBackground() has run they only change fields.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public tl4 shapeAppearance;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public RippleDrawable rippleDrawable;
    /**
     * Assigned only by updateBackground(), which uses it as the ripple mask.
     */
    public kq2 maskDrawable;
    public int rippleAlpha;
    public boolean isCompatEnabled;
    public boolean useRippleColor = false;
    /**
     * While true, updateInsets() adjusts padding without rebuilding the background.
     */
    public boolean isUpdatingPadding = false;
    public boolean isInitialized = false;
    public boolean shouldDrawBackground = true;

    public MaterialButtonHelper(MaterialButton materialButton, tl4 shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * With z false this returns the main tinted shape at layer index 1, and with z true the
     * overlay shape at index 0; the casts rely on the layout updateBackground() builds.
     */
    public final kq2 getMaterialShapeDrawable(boolean z) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // Layer 0 is an inset around a layer list of the overlay and the background shape
        return (kq2) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
    }

    public final RippleLayer getRippleLayer() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        // The ripple layer is read from index 2 when there are more than two layers, otherwise
        // from index 1.
        if (this.rippleDrawable.getNumberOfLayers() > 2) {
            return (RippleLayer) this.rippleDrawable.getDrawable(2);
        }
        return (RippleLayer) this.rippleDrawable.getDrawable(1);
    }

    public final void setShapeAppearance(tl4 shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        // Each layer is updated only if present, so a call before any background exists just
        // stores the model.
        if (getMaterialShapeDrawable(false) != null) {
            getMaterialShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getMaterialShapeDrawable(true) != null) {
            getMaterialShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getRippleLayer() != null) {
            getRippleLayer().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updateInsets(int i, int i2) {
        WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        // The old insets are saved first so the padding can shift by the difference.
        int i3 = this.insetTop;
        int i4 = this.insetBottom;
        this.insetBottom = i2;
        this.insetTop = i;
        if (!this.isUpdatingPadding) {
            updateBackground();
        }
        // Padding moves by the inset change so content keeps its offset; with paddingTop 20 and
        // insetTop going from 6 to 10, the new top padding is 20 + 10 - 6 = 24.
        materialButton.setPaddingRelative(paddingStart, (paddingTop + i) - i3, paddingEnd, (paddingBottom + i2) - i4);
    }

    public final void updateBackground() {
        kq2 materialShapeDrawable = new kq2(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        // The main shape is tinted from backgroundTint, and from tintMode only when one is set.
        materialShapeDrawable.h(materialButton.getContext());
        materialShapeDrawable.setTintList(this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            materialShapeDrawable.setTintMode(mode);
        }
        float f = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        // Writes strokeWidth into the drawable's state field a and invalidates it, as
        // updateTintedLayers() also does.
        materialShapeDrawable.a.j = f;
        materialShapeDrawable.invalidateSelf();
        jq2 materialShapeDrawableState = materialShapeDrawable.a;
        // The color list is compared by reference, and on a change onStateChange re-resolves it
        // against the current state.
        if (materialShapeDrawableState.d != colorStateList) {
            materialShapeDrawableState.d = colorStateList;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        kq2 materialShapeDrawable2 = new kq2(this.shapeAppearance);
        // The overlay shape has a fully transparent fill and carries only a stroke.
        materialShapeDrawable2.setTint(0);
        float f2 = this.strokeWidth;
        // The overlay stroke takes a theme color through ItemFinder only when useRippleColor is
        // set; otherwise it is transparent.
        int color = this.useRippleColor ? ItemFinder.getColor(2130968864, materialButton) : 0;
        materialShapeDrawable2.a.j = f2;
        materialShapeDrawable2.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(color);
        jq2 materialShapeDrawableState2 = materialShapeDrawable2.a;
        if (materialShapeDrawableState2.d != valueOf) {
            materialShapeDrawableState2.d = valueOf;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
        kq2 materialShapeDrawable3 = new kq2(this.shapeAppearance);
        this.maskDrawable = materialShapeDrawable3;
        // -1 is opaque white, so the mask covers the whole shape.
        materialShapeDrawable3.setTint(-1);
        ColorStateList list = this.rippleColor;
        // RippleDrawable needs a non-null color list, so a missing rippleColor becomes fully
        // transparent.
        if (list == null) {
            list = ColorStateList.valueOf(0);
        }
        // LayerDrawable draws index 0 first, so the transparent overlay sits under the main shape,
        // and both are inset by the four inset fields.
        this.rippleDrawable = new RippleDrawable(list, new InsetDrawable((Drawable) new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.maskDrawable);
        materialButton.setInternalBackground(this.rippleDrawable);
        // The fresh main shape gets rippleAlpha through i() and the button's current drawable
        // state, so it matches pressed and enabled states at once.
        kq2 materialShapeDrawable4 = getMaterialShapeDrawable(false);
        if (materialShapeDrawable4 != null) {
            materialShapeDrawable4.i(this.rippleAlpha);
            materialShapeDrawable4.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Refreshes the stroke settings on the existing layers without rebuilding them; the overlay is
     * touched only when the main shape exists.
     */
    public final void updateTintedLayers() {
        kq2 materialShapeDrawable = getMaterialShapeDrawable(false);
        kq2 materialShapeDrawable2 = getMaterialShapeDrawable(true);
        if (materialShapeDrawable != null) {
            float f = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            materialShapeDrawable.a.j = f;
            materialShapeDrawable.invalidateSelf();
            jq2 materialShapeDrawableState = materialShapeDrawable.a;
            if (materialShapeDrawableState.d != colorStateList) {
                materialShapeDrawableState.d = colorStateList;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }
            if (materialShapeDrawable2 != null) {
                float f2 = this.strokeWidth;
                int color = this.useRippleColor ? ItemFinder.getColor(2130968864, this.button) : 0;
                materialShapeDrawable2.a.j = f2;
                materialShapeDrawable2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(color);
                jq2 materialShapeDrawableState2 = materialShapeDrawable2.a;
                if (materialShapeDrawableState2.d != valueOf) {
                    materialShapeDrawableState2.d = valueOf;
                    materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
                }
            }
        }
    }
}
