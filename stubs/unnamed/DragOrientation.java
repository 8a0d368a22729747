package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** Join: the gestures' Orientation under the compact main screen's name. */
public final class DragOrientation {
    public static final Orientation Horizontal = Orientation.Horizontal;

    private DragOrientation() {}
}
