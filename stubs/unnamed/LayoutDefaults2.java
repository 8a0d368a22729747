package unnamed;

import android.view.ViewGroup;

/** Join: androidx.activity.compose's DefaultActivityContentLayoutParams (wrap content both ways), private there. */
public final class LayoutDefaults2 {
    private LayoutDefaults2() {}

    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
