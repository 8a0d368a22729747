/*
 * Lets a host set its window's title and callback.
 */
package unnamed;

import android.view.Window;

public interface WindowHost
{
    public void setWindowTitle(CharSequence title);
    public void setWindowCallback(Window.Callback callback);
}
