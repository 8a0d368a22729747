/*
 * Fills a DrawScope's paint with a shader built by the subclass for a given packed size, caching
 * it in a ValueHolder3 keyed by that size. applyToPaint decides whether to rebuild or clear the
 * cache, then sets color, shader and alpha on the CanvasDrawScope only where they differ from the
 * platform Paint. createShader is the one hook subclasses supply, and it runs only on a cache
 * miss.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush3 extends Brush {
   public ValueHolder3 shaderHolder;
   /**
    * Sentinel key meaning no shader is cached; it is restored whenever an unspecified size clears
    * the cache.
    */
   public long shaderKey = 9205357640488583168L;

   public abstract Shader createShader(long size);

   @Override
   public final void applyToPaint(float alpha, long size, DrawScope paint) {
      ValueHolder3 holder = this.shaderHolder;
      boolean needsUpdate = false;
      // A rebuild is needed on first use or when size differs from the size the cached shader was
      // built for; the same size reuses the shader without calling createShader.
      if (holder == null || !PackedFloat.areEqual(this.shaderKey, size)) {
         needsUpdate = true;
      }

      ValueHolder3 current = holder;
      if (needsUpdate) {
         // An unspecified size cannot size a shader, so the cache is dropped and the paint later
         // gets a null shader.
         if (PackedFloat.isUnspecified(size)) {
            this.shaderHolder = null;
            this.shaderKey = 9205357640488583168L;
            current = null;
         } else {
            // The holder object, made with kind 24 and no target, is reused across sizes; only its
            // target is replaced by the new shader.
            ValueHolder3 cached = this.shaderHolder;
            if (cached == null) {
               cached = new ValueHolder3(24, false);
               this.shaderHolder = cached;
            }

            cached.target = this.createShader(size);
            this.shaderHolder = cached;
            this.shaderKey = size;
            current = cached;
         }
      }

      CanvasDrawScope drawScope = (CanvasDrawScope)paint;
      Paint platformPaint = (Paint)drawScope.paint;
      // Color is reset to DEFAULT when it differs, so the shader and not a leftover solid color
      // drives the fill.
      if (!ColorSpaceCheck.equalsColor(ContinuationIntrinsics.argbToLong(platformPaint.getColor()), ColorValues.DEFAULT)) {
         drawScope.setColor(ColorValues.DEFAULT);
      }

      // The paint is touched only when its shader differs from the cached one, so unchanged frames
      // skip setShader.
      if (!Intrinsics.areEqual((Shader)drawScope.shader, current != null ? (Shader)current.target : null)) {
         Shader shader;
         if (current != null) {
            shader = (Shader)current.target;
         } else {
            shader = null;
         }

         drawScope.setShader(shader);
      }

      // Stored alpha is an int 0..255 scaled to float; e.g. alpha 0.5 against stored 127 gives
      // 0.498, so setAlpha runs.
      if (platformPaint.getAlpha() / 255.0F != alpha) {
         drawScope.setAlpha(alpha);
      }

   }
}
