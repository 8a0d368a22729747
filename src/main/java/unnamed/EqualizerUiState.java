/*
 * An immutable holder. Changes go through the static copy, which builds a new instance from a mask
 * in the same style as EqualizerState's.
 */
package unnamed;

import java.util.List;

/**
 * PlayerViewModel's equaliser state: whether the engine's equaliser is on, its preset, the band
 * levels (empty while off), the band count and the error of the last update (null when it went well).
 */
public final class EqualizerUiState {
    public final boolean enabled;
    public final RenderQuality preset;
    public final List bands;
    public final int bandCount;
    public final String errorMessage;

    public EqualizerUiState(boolean enabled, RenderQuality preset, List bands, int bandCount, String errorMessage) {
        // The constructor checks nothing, so any reference field may be null.
        this.enabled = enabled;
        this.preset = preset;
        this.bands = bands;
        this.bandCount = bandCount;
        this.errorMessage = errorMessage;
    }

    /** A copy of value with the given fields; a field whose bit is set in mask (1 enabled, 2 preset, 4 bands, 8 bandCount, 16 errorMessage) keeps value's own. */
    public static EqualizerUiState copy(EqualizerUiState value, boolean enabled, RenderQuality preset, List bands,
            int bandCount, String errorMessage, int mask) {
        // With mask 15 only errorMessage takes the argument, so an update can set or clear the
        // error alone; with mask 0 every argument is used.
        return new EqualizerUiState((mask & 1) != 0 ? value.enabled : enabled, (mask & 2) != 0 ? value.preset : preset,
                (mask & 4) != 0 ? value.bands : bands, (mask & 8) != 0 ? value.bandCount : bandCount,
                (mask & 16) != 0 ? value.errorMessage : errorMessage);
    }
}
