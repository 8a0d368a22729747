/*
 * Implements a graphics layer on an android.graphics.RenderNode. Most setters store the value in a
 * field and forward it to the node, and the matching getters answer from the field, never from the
 * node. record fills the node's display list by pointing the shared CanvasHolder at the node's
 * recording canvas and running a draw lambda through the shared DrawScopeImpl; draw then replays
 * that list onto an AndroidCanvas. Clipping and compositing depend on several fields together, so
 * setClip and setOutline go through updateClipping, and setBlendMode, setCompositingStrategy and
 * clear go through updateLayerType.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

public final class RenderNodeGraphicsLayer implements GraphicsLayerBackend {
    public float alpha;
    public long ambientShadowColor = Colors.black;
    public int blendMode;
    public RenderEffectWrapper renderEffect;
    public float rotationY;
    public float rotationZ;
    /**
     * Layer size stored by setPosition through IntSizes.toSize and handed to the draw context in
     * record; it stays 0 until setPosition runs.
     */
    public long size;
    public float translationY;
    public float cameraDistance = 8.0f;
    public final DrawScopeImpl drawScope = new DrawScopeImpl();
    public final CanvasHolder canvasHolder = new CanvasHolder();
    public final RenderNode renderNode = new RenderNode("graphicsLayer");
    /**
     * Created on first use by getMatrix and refilled in place on each later call.
     */
    public Matrix matrix = null;
    /**
     * Created on first use by clear or setBlendMode and null until then; it carries the color
     * filter and blend mode that applyLayerType hands to the node.
     */
    public Paint paint = null;
    /**
     * These two fields record what was last sent to setClipToBounds and setClipToOutline, so
     * updateClipping calls the node only when a value changes.
     */
    public boolean clipToBoundsApplied = false;
    public boolean clipToOutlineApplied = false;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float elevation = 0.0f;
    public long spotShadowColor = Colors.black;
    /**
     * 0 by default; updateLayerType uses 1 to force a compositing layer and passes any other value
     * through to applyLayerType.
     */
    public int compositingStrategy = 0;
    public boolean hasOutline = false;
    public boolean clipEnabled = false;

    public RenderNodeGraphicsLayer() {
        this.size = 0L;
        // Puts the node in the state the defaults describe: no bounds clipping, no compositing
        // layer and overlapping rendering on, the same as applyLayerType with type 0 and no paint.
        this.renderNode.setClipToBounds(false);
        this.renderNode.setUseCompositingLayer(false, null);
        this.renderNode.setHasOverlappingRendering(true);
        this.alpha = 1.0f;
        // 3 is the only blend mode that updateLayerType treats as not needing a compositing layer.
        this.blendMode = 3;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void clear() {
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        // Only the color filter is reset and the blend mode is kept; the paint reaches the node
        // through updateLayerType.
        paint.setColorFilter(null);
        updateLayerType();
    }

    @Override // unnamed.GraphicsLayerBackend
    public BlendModeColorFilter2 getOutline() {
        // No outline is kept here, so callers always get null, even after setOutline.
        return null;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void resetTranslationX() {
        this.renderNode.setTranslationX(0.0f);
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void resetRotationX() {
        this.renderNode.setRotationX(0.0f);
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void discardDisplayList() {
        this.renderNode.discardDisplayList();
    }

    @Override // unnamed.GraphicsLayerBackend
    public final float getAlpha() {
        return this.alpha;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final RenderEffectWrapper getRenderEffect() {
        return this.renderEffect;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final float getRotationX() {
        // Rotation X is only ever reset to 0 through resetRotationX, so its getter is the constant
        // 0; translation X works the same way with getTranslationX.
        return 0.0f;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void setAlpha(float f) {
        this.alpha = f;
        this.renderNode.setAlpha(f);
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void setCameraDistance(float f) {
        this.cameraDistance = f;
        this.renderNode.setCameraDistance(f);
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void setCompositingStrategy(int i) {
        this.compositingStrategy = i;
        updateLayerType();
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void setElevation(float f) {
        this.elevation = f;
        this.renderNode.setElevation(f);
    }

    @Override // unnamed.GraphicsLayerBackend
    public final float getElevation() {
        return this.elevation;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void setPivotOffset(long j) {
        // an unspecified offset resets the pivot to the center
        if ((9223372034707292159L & j) == 9205357640488583168L) {
            this.renderNode.resetPivot();
        } else {
            // Otherwise the high 32 bits hold the float bits of pivot x and the low 32 bits those
            // of y; for example, x = 1.0f and y = 2.0f give the high word 0x3F800000 and the low
            // word 0x40000000.
            this.renderNode.setPivotX(Float.intBitsToFloat((int) (j >> 32)));
            this.renderNode.setPivotY(Float.intBitsToFloat((int) (j & 4294967295L)));
        }
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void setClip(boolean z) {
        this.clipEnabled = z;
        updateClipping();
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void setOutline(Outline outline, long j) {
        this.renderNode.setOutline(outline);
        // A null outline clears the flag, so updateClipping falls back to clipping to bounds when
        // clipping is on.
        this.hasOutline = outline != null;
        updateClipping();
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void record(Density density, LayoutDirection layoutDirection, ToggleCallback toggleCallback, DispatchLambda dispatchLambda) {
        DrawScopeImpl drawScope = this.drawScope;
        RenderNode renderNode = this.renderNode;
        // Recording starts on the node here, and endRecording in the finally block closes it even
        // when the draw lambda throws.
        RecordingCanvas beginRecording = renderNode.beginRecording();
        try {
            CanvasHolder canvasHolder = this.canvasHolder;
            // The canvas the shared AndroidCanvas held before is saved and put back after drawing,
            // so the holder can be reused by the next record.
            Canvas canvas = canvasHolder.androidCanvas.internalCanvas;
            canvasHolder.androidCanvas.internalCanvas = beginRecording;
            DrawContext drawContext = drawScope.drawContext;
            drawContext.setDensity(density);
            drawContext.setLayoutDirection(layoutDirection);
            drawContext.layer = toggleCallback;
            // The size comes from the last setPosition, so recording before any setPosition gives
            // the draw lambda a size of 0.
            drawContext.setSize(this.size);
            drawContext.setCanvas(canvasHolder.androidCanvas);
            dispatchLambda.invoke(drawScope);
            canvasHolder.androidCanvas.internalCanvas = canvas;
        } finally {
            renderNode.endRecording();
        }
    }

    @Override // unnamed.GraphicsLayerBackend
    public final Matrix getMatrix() {
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        // The same Matrix object is returned on every call and overwritten by the next one, so a
        // caller that wants to keep a value has to copy it.
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final float getRotationY() {
        return this.rotationY;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void setPosition(int i, int i2, long j) {
        // j packs the width in its high 32 bits and the height in its low 32 bits; for i = 10, i2
        // = 20, width 100 and height 50, the node spans 10,20 to 110,70.
        this.renderNode.setPosition(i, i2, ((int) (j >> 32)) + i, ((int) (j & 4294967295L)) + i2);
        this.size = IntSizes.toSize(j);
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void setRotationY(float f) {
        this.rotationY = f;
        this.renderNode.setRotationY(f);
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void setRotationZ(float f) {
        this.rotationZ = f;
        this.renderNode.setRotationZ(f);
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void setTranslationY(float f) {
        this.translationY = f;
        this.renderNode.setTranslationY(f);
    }

    @Override // unnamed.GraphicsLayerBackend
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void setAmbientShadowColor(long j) {
        this.ambientShadowColor = j;
        // The node takes an int ARGB color, so the long color is converted with ColorUtils.toArgb,
        // while the field keeps the long for getAmbientShadowColor.
        this.renderNode.setAmbientShadowColor(ColorUtils.toArgb(j));
    }

    @Override // unnamed.GraphicsLayerBackend
    public final float getTranslationX() {
        return 0.0f;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void setRenderEffect(RenderEffectWrapper renderEffectWrapper) {
        this.renderEffect = renderEffectWrapper;
        // RenderNode.setRenderEffect exists only from API 31; below that, the effect is kept only
        // in the field, where updateLayerType still reads it.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderNodeHelper.setRenderEffect(this.renderNode, renderEffectWrapper);
        }
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void setSpotShadowColor(long j) {
        this.spotShadowColor = j;
        this.renderNode.setSpotShadowColor(ColorUtils.toArgb(j));
    }

    public final void updateClipping() {
        // Clip on without an outline clips to bounds, clip on with an outline clips to the
        // outline, and clip off clears both, so at most one of the two is active.
        boolean z = this.clipEnabled && !this.hasOutline;
        boolean z2 = this.clipEnabled && this.hasOutline;
        if (this.clipToBoundsApplied != z) {
            this.clipToBoundsApplied = z;
            this.renderNode.setClipToBounds(z);
        }
        if (this.clipToOutlineApplied != z2) {
            this.clipToOutlineApplied = z2;
            this.renderNode.setClipToOutline(z2);
        }
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void setBlendMode(int i) {
        Paint paint;
        this.blendMode = i;
        Paint paint2 = this.paint;
        if (paint2 == null) {
            paint = new Paint();
            this.paint = paint;
        } else {
            paint = paint2;
        }
        // The paint reaches the node only when updateLayerType hands it to setUseCompositingLayer,
        // which is why that call comes next.
        paint.setBlendMode(BlendModes.toAndroidBlendMode(i));
        updateLayerType();
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void setScaleX(float f) {
        this.scaleX = f;
        this.renderNode.setScaleX(f);
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void setScaleY(float f) {
        this.scaleY = f;
        this.renderNode.setScaleY(f);
    }

    @Override // unnamed.GraphicsLayerBackend
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override // unnamed.GraphicsLayerBackend
    public final void draw(DrawCanvas drawCanvas) {
        // draw needs an AndroidCanvas: the DrawCanvas is cast, and the node's recorded display
        // list is drawn onto its internal canvas.
        Canvas emptyCanvas = CanvasUtils.emptyCanvas;
        ((AndroidCanvas) drawCanvas).internalCanvas.drawRenderNode(this.renderNode);
    }

    public final void applyLayerType(RenderNode renderNode, int i) {
        // Type 1 composites into an offscreen layer with the paint and keeps overlapping rendering
        // on. Type 2 uses no layer and turns overlapping rendering off. Any other value uses no
        // layer with overlapping rendering on.
        if (i == 1) {
            renderNode.setUseCompositingLayer(true, this.paint);
            renderNode.setHasOverlappingRendering(true);
        } else if (i == 2) {
            renderNode.setUseCompositingLayer(false, this.paint);
            renderNode.setHasOverlappingRendering(false);
        } else {
            renderNode.setUseCompositingLayer(false, this.paint);
            renderNode.setHasOverlappingRendering(true);
        }
    }

    public final void updateLayerType() {
        // Type 1 is forced when the strategy is 1, the blend mode is not 3, or a render effect is
        // set; otherwise the strategy passes through. For example, strategy 2 with blend mode 3
        // and no effect gives type 2, but blend mode 5 gives type 1.
        if (this.compositingStrategy != 1) {
            if (this.blendMode == 3) {
                if (this.renderEffect != null) {
                    applyLayerType(this.renderNode, 1);
                    return;
                } else {
                    applyLayerType(this.renderNode, this.compositingStrategy);
                    return;
                }
            }
        }
        applyLayerType(this.renderNode, 1);
    }
}
