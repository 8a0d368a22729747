/*
 * Base for RecyclerView decorators: subclasses must draw, and attaching is an optional hook.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorator {
   public abstract void onDraw(Canvas canvas, RecyclerView recyclerView);

   public void onAttachedToRecyclerView(RecyclerView view) {
   }
}
