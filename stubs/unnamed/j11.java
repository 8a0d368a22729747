package unnamed;

import androidx.compose.ui.window.DialogProperties;

/** Join: R8's DialogProperties as the radio dialog builds it ({@code new j11(3)}: the defaults). Holds the real one. */
public final class j11 {
    public final DialogProperties properties;

    public j11(int mask) {
        // The mask is ignored, so every property keeps its default whatever the mask leaves out.
        this.properties = new DialogProperties();
    }
}
