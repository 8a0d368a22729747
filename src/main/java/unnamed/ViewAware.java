/*
 * SizeProvider bound to a View subtype that declares nothing further.
 */
package unnamed;

import android.view.View;

public interface ViewAware<T extends View> extends SizeProvider {
}
