/*
 * Static one-line wrappers around Android platform constructors for color filters, render nodes,
 * media sessions and window-insets builders, so callers get these objects through plain static
 * calls. Two further methods do nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.WindowInsets;

public abstract class PlatformFactories 
{
  public static void noopFirst() {}
  public static void noopSecond() {}
  public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode mode) {
    return new BlendModeColorFilter(color, mode);
  }
  public static RenderNode createRenderNode() {
    // The string is the RenderNode's name, which identifies it in debugging output.
    return new RenderNode("AndroidEdgeEffectOverscrollEffect");
  }
  public static MediaSession createMediaSession(
      Context context,
      String tag,
      Bundle parcelable) {
    // The Bundle is passed to the MediaSession as its session info.
    return new MediaSession(context, tag, parcelable);
  }
  public static WindowInsets.Builder createWindowInsetsBuilder() {
    return new WindowInsets.Builder();
  }
  public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets windowInsets) {
    return new WindowInsets.Builder(windowInsets);
  }
}
