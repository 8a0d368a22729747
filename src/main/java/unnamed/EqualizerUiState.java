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
        this.enabled = enabled;
        this.preset = preset;
        this.bands = bands;
        this.bandCount = bandCount;
        this.errorMessage = errorMessage;
    }

    /** A copy of value with the given fields; a null preset or bands keeps value's own (the mask is the caller's). */
    public static EqualizerUiState copy(EqualizerUiState value, boolean enabled, RenderQuality preset, List bands,
            int bandCount, String errorMessage, int mask) {
        return new EqualizerUiState(enabled, preset != null ? preset : value.preset, bands != null ? bands : value.bands,
                bandCount, errorMessage);
    }
}
