/*
 * Tracks one drawing layer for an owner view. It keeps a cached 4x4 transform and its inverse, and
 * queues itself on the owner's dirty list when something changes. When updateLayerProperties runs,
 * it pushes size, pivot, position and draw state into the layer's LayerImpl. updatePivot and
 * invalidateLayer queue the drawer through setVisible(true), and updateLayerProperties records the
 * content and dequeues it. getInverseMatrix builds on getTransformMatrix, which rebuilds only
 * while dirtyTransform is set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.ViewParent;

import java.util.ArrayList;

public final class LayerDrawer implements LayerHandle {

    public ToggleCallback layerState;

    public final LayerFactory drawScope;

    public boolean isAttached;

    /**
     * True while this drawer is on the owner's dirty or postponed list; setVisible keeps this flag
     * and those lists in step.
     */
    public boolean isVisible;

    public final OwnerView ownerView;

    public TwoArgFunction density;

    public Function0 layoutDirection;

    public LayoutDirectionMode layoutState;

    public DrawContext graphicsState;

    public final DispatchLambda invalidateAction;

    /**
     * Packed size with width in the high 32 bits and height in the low 32, set by updatePivot. It
     * is used as the layer size when recording and as the source of a default pivot.
     */
    public long pivotOffset;

    /**
     * Two packed floats that are multiplied by the layer width and height to place the pivot;
     * while equal to OriginUtils.DEFAULT, no pivot is derived.
     */
    public long size;

    /**
     * Reused on every rebuild; callers of getTransformMatrix receive this array itself.
     */
    public final float[] transformMatrix;

    public float[] inverseMatrix;

    public int clipFlags;

    public final CanvasContainer dirtyListeners;

    public KeyEventUtils outline;

    /**
     * While set, invalidateLayer neither invalidates the view nor queues this drawer.
     */
    public boolean hasPendingSize;

    public boolean dirtyTransform;

    public boolean dirtyInverse;

    /**
     * Holds the MatrixChecks.isIdentity result for the last rebuilt matrix; while true,
     * getInverseMatrix returns the forward matrix without inverting it.
     */
    public boolean isTransformValid;

    public LayerDrawer(ToggleCallback layerState, LayerFactory drawScope, OwnerView ownerView, TwoArgFunction density,
            Function0 layoutDirection) {
        this.layerState = layerState;
        this.drawScope = drawScope;
        this.ownerView = ownerView;
        this.density = density;
        this.layoutDirection = layoutDirection;
        pivotOffset = 9223372034707292159L;
        transformMatrix = Matrices.newMatrix();
        graphicsState = MediaTypes.defaultDrawContext();
        layoutState = LayoutDirectionMode.Ltr;
        dirtyListeners = new CanvasContainer();
        size = OriginUtils.DEFAULT;
        isTransformValid = true;
        invalidateAction = new DispatchLambda(15, this);
    }

    // Returns null when the transform cannot be inverted; NaN in the first cell marks that state.
    public final float[] getInverseMatrix() {
        float[] inverse = inverseMatrix;
        if (inverse == null) {
            inverse = Matrices.newMatrix();
            inverseMatrix = inverse;
        }

        if (!dirtyInverse) {
            if (Float.isNaN(inverse[0])) {
                return null;
            }
        } else {
            // The flag is cleared before computing, so a failed inversion is remembered through
            // the NaN marker instead of being retried on every call.
            dirtyInverse = false;
            float[] matrix = getTransformMatrix();
            // On this path the caller receives transformMatrix itself, not inverseMatrix.
            if (isTransformValid) {
                return matrix;
            }
            if (!MatrixMath.invertInto(matrix, inverse)) {
                inverse[0] = Float.NaN;
                return null;
            }
        }
        return inverse;
    }

    // Rebuilds the matrix from translation, rotation and scale around the pivot.
    public final float[] getTransformMatrix() {
        boolean dirty = dirtyTransform;
        float[] dest = transformMatrix;
        if (dirty) {
            ToggleCallback layer = layerState;
            long pivot = layer.pivot;
            LayerImpl impl = layer.impl;

            // Unspecified pivot: derive it from the layer size.
            if ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L) {
                pivot = Geometry.center(SizeUtils.toSize(pivotOffset));
            }

            // The pivot long packs x as float bits in the high 32 bits and y in the low 32.
            float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
            float pivotY = Float.intBitsToFloat((int) (pivot & 0xffffffffL));

            float translationX = impl.getTranslationX();
            float translationY = impl.getTranslationY();
            float rotationX = impl.getRotationX();
            float rotationY = impl.getRotationY();
            float rotationZ = impl.getRotationZ();
            float scaleX = impl.getScaleX();
            float scaleY = impl.getScaleY();
            // Rotations are given in degrees; multiplying by pi/180 converts them to radians for
            // Math.sin and Math.cos.
            double radiansX = rotationX * 0.017453292519943295;
            float sinX = (float) Math.sin(radiansX);
            float cosX = (float) Math.cos(radiansX);
            float negSinX = -sinX;
            // The translation is carried through the X rotation and then the Y rotation (rotatedY
            // and rotatedZ, then rotatedX and finalZ), so rotating the layer also rotates its
            // offset.
            float rotatedY = translationY * cosX;
            float rotatedZ = translationY * sinX;
            double radiansY = rotationY * 0.017453292519943295;
            float sinY = (float) Math.sin(radiansY);
            float cosY = (float) Math.cos(radiansY);
            float negSinY = -sinY;
            float sinXsinY = sinX * sinY;
            float sinXcosY = sinX * cosY;
            float cosXsinY = cosX * sinY;
            float cosXcosY = cosX * cosY;
            float rotatedX = rotatedZ * sinY + translationX * cosY;
            float finalZ = rotatedZ * cosY + -translationX * sinY;
            double radiansZ = rotationZ * 0.017453292519943295;
            float sinZ = (float) Math.sin(radiansZ);
            float cosZ = (float) Math.cos(radiansZ);
            float negSinZ = -sinZ;
            // The upper 3x3 block combines the Z, X and Y rotations; row one is scaled by scaleX,
            // row two by scaleY, and row three is left unscaled.
            float m00 = (sinXsinY * sinZ + cosY * cosZ) * scaleX;
            float m01 = sinZ * cosX * scaleX;
            float m02 = (sinZ * sinXcosY + cosZ * negSinY) * scaleX;
            float m10 = (cosZ * sinXsinY + negSinZ * cosY) * scaleY;
            float m11 = cosX * cosZ * scaleY;
            float m12 = (cosZ * sinXcosY + negSinZ * negSinY) * scaleY;
            float m20 = cosXsinY * 1.0F;
            float m21 = negSinX * 1.0F;
            float m22 = cosXcosY * 1.0F;
            // A shorter array is left untouched, but the flags below are still updated.
            if (dest.length >= 16) {
                dest[0] = m00;
                dest[1] = m01;
                dest[2] = m02;
                dest[3] = 0.0F;
                dest[4] = m10;
                dest[5] = m11;
                dest[6] = m12;
                dest[7] = 0.0F;
                dest[8] = m20;
                dest[9] = m21;
                dest[10] = m22;
                dest[11] = 0.0F;
                float negPivotX = -pivotX;
                // Moves the pivot to the origin and back and adds the rotated translation, so the
                // pivot stays fixed. Example with no rotation or translation, scaleX 2 and pivotX
                // 50: dest[12] = 2*-50 + 50 = -50, so x = 50 maps to 2*50 - 50 = 50.
                dest[12] = m00 * negPivotX - pivotY * m10 + rotatedX + pivotX;
                dest[13] = m01 * negPivotX - pivotY * m11 + rotatedY + pivotY;
                dest[14] = negPivotX * m02 - pivotY * m12 + finalZ;
                dest[15] = 1.0F;
            }
            dirtyTransform = false;
            // Default properties (no rotation, scale 1, no translation) give m00 = m11 = m22 = 1,
            // zero off-diagonal cells and dest[12] = -pivotX + pivotX = 0, which is the identity
            // matrix.
            isTransformValid = MatrixChecks.isIdentity(dest);
        }

        return dest;
    }

    public final void invalidateLayer() {
        // Drawers that are already queued, or that have hasPendingSize set, skip this, so repeated
        // invalidations cost one view invalidate and one list add.
        if (!isVisible && !hasPendingSize) {
            OwnerView view = ownerView;
            view.invalidate();
            setVisible(true);
        }
    }

    public final void updateLayerPosition(long position) {
        OwnerView view = ownerView;
        if (view.pendingTransformUpdate) {
            view.notifyLayerChanged(-4.0F);
        }

        ToggleCallback layer = layerState;
        // setPosition runs only when the top-left really changes; the parent notification below
        // runs either way.
        if (!IntOffsets.equal(layer.topLeft, position)) {
            layer.topLeft = position;
            long layerSize = layer.size;
            LayerImpl impl = layer.impl;
            impl.setPosition((int) (position >> 32), (int) (position & 0xffffffffL), layerSize);
        }

        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }

    public final void updatePivot(long newSize) {
        // An equal size returns early, so neither the owner notification nor invalidateLayer runs.
        if (!IntSizes.equal(newSize, pivotOffset)) {
            OwnerView view = ownerView;
            if (view.pendingTransformUpdate) {
                view.notifyLayerChanged(-4.0F);
            }

            pivotOffset = newSize;
            invalidateLayer();
        }
    }

    public final void setVisible(boolean visible) {
        // Repeating the current value does nothing, so this method never adds the drawer to a list
        // twice.
        if (visible != isVisible) {
            isVisible = visible;
            OwnerView view = ownerView;
            ArrayList dirtyLayers = view.dirtyLayers;
            boolean drawing = view.isDrawingContent;
            if (!visible) {
                // Removal from both lists happens only while the owner is not drawing.
                if (!drawing) {
                    dirtyLayers.remove(this);
                    ArrayList postponed = view.postponedDirtyLayers;
                    if (postponed != null) {
                        postponed.remove(this);
                    }
                }
            } else {
                if (!drawing) {
                    dirtyLayers.add(this);
                    return;
                }
                // Layers marked while drawing are queued separately.
                ArrayList postponed = view.postponedDirtyLayers;
                if (postponed == null) {
                    postponed = new ArrayList<>();
                    view.postponedDirtyLayers = postponed;
                }
                postponed.add(this);
            }
        }
    }

    public final void updateLayerProperties() {
        if (isVisible) {
            // The pivot is derived before layer.size is overwritten below, because this check
            // compares the old layer size with the new one. For example, size (0.5, 0.5) on a
            // 200x100 layer gives pivot (100, 50).
            if (!OriginUtils.equal(size, OriginUtils.DEFAULT) && !IntSizes.equal(layerState.size, pivotOffset)) {
                ToggleCallback layer = layerState;
                float originX = Float.intBitsToFloat((int) (size >> 32)) * (int) (pivotOffset >> 32);
                float originY = Float.intBitsToFloat((int) (size & 0xffffffffL)) * (int) (pivotOffset & 0xffffffffL);
                long xBits = Float.floatToRawIntBits(originX);
                long pivot = Float.floatToRawIntBits(originY) & 0xffffffffL | xBits << 32;
                if (!Offsets.equal(layer.pivot, pivot)) {
                    layer.pivot = pivot;
                    layer.impl.setPivot(pivot);
                }
            }

            ToggleCallback layer = layerState;
            DrawContext drawContext = graphicsState;
            LayoutDirectionMode direction = layoutState;
            long layerSize = pivotOffset;
            long currentSize = layer.size;
            LayerImpl impl = layer.impl;
            // A size change also repositions the layer with the new size. The outline is refreshed
            // when outlineSize holds the same marker tested in getTransformMatrix.
            if (!IntSizes.equal(currentSize, layerSize)) {
                layer.size = layerSize;
                long topLeft = layer.topLeft;
                impl.setPosition((int) (topLeft >> 32), (int) (0xffffffffL & topLeft), layerSize);
                if (layer.outlineSize == 9205357640488583168L) {
                    layer.outlineDirty = true;
                    layer.updateOutline();
                }
            }

            layer.drawContext = drawContext;
            layer.direction = direction;
            layer.drawCallback = invalidateAction;
            impl.record(drawContext, direction, layer, layer.drawBlock);
            // Dequeues the drawer, so it is not recorded again until something queues it.
            setVisible(false);
        }
    }

}
