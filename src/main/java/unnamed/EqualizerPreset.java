/*
 * A value holder whose equals and hashCode both use name and bands, so two presets with the same
 * label and levels compare equal.
 */
package unnamed;

import java.util.List;

/**
 * One equaliser preset as the settings screen offers it (SettingsEqualizerPreset): its label from the
 * preset names array and its band levels on the 0..1 scale, one per band of {@link EqualizerPresets#bands}.
 */
public final class EqualizerPreset {
    public final String name;
    public final List bands;

    public EqualizerPreset(String name, List bands) {
        // A null name or bands throws NullPointerException here, which lets equals and hashCode
        // call them without checks.
        name.getClass();
        bands.getClass();
        this.name = name;
        this.bands = bands;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EqualizerPreset && name.equals(((EqualizerPreset) other).name)
                && bands.equals(((EqualizerPreset) other).bands);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + bands.hashCode();
    }
}
