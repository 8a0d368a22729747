/*
 * Holds a bitmap, a map of children and a byte count in final fields set once by the constructor.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapCacheEntry {
   public final Bitmap bitmap;
   public final Map children;
   public final int byteCount;

   public BitmapCacheEntry(Bitmap bitmap, Map children, int byteCount) {
      this.bitmap = bitmap;
      this.children = children;
      this.byteCount = byteCount;
   }
}
