/*
 * An immutable settings snapshot. Changes go through the static copy, which builds a new instance,
 * and equals and hashCode compare every field, so two snapshots with the same values are equal.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The settings screen's state (EqualiserViewModel.state; PlaybackActionCoroutine calls it
 * PremiumScreenState, ReceiverDispatcher SettingsState): the equaliser switch, its band levels (0..1,
 * 0.5 flat) and preset, the three quality switches, the app version, whether the account is premium,
 * the premium check before account deletion and its outcome, the notice, and the two messages.
 */
public final class EqualizerState {
    public final boolean enabled;
    /**
     * Snapshot equality depends on this list's element-wise equals, so a list holding the same
     * levels in the same order matches.
     */
    public final List bandLevels;
    public final String presetName;
    public final boolean highQualityStream;
    public final boolean highQualityDownload;
    public final boolean downloadUseCellular;
    /**
     * Set only through the constructor; copy always passes the old snapshot's version on.
     */
    public final String version;
    public final boolean premium;
    /** Set while the premium check before account deletion runs. */
    public final boolean isLoading;
    public final PremiumActionStatus status;
    /** Asks the screen for its notice dialog. */
    public final boolean showNotice;
    /**
     * This and errorMessage may be null: the constructor does not check them, and equals compares
     * them with Objects.equals.
     */
    public final String passwordReminderResult;
    public final String errorMessage;

    public EqualizerState(boolean enabled, List bandLevels, String presetName, boolean highQualityStream,
            boolean highQualityDownload, boolean downloadUseCellular, String version, boolean premium, boolean isLoading,
            PremiumActionStatus status, boolean showNotice, String passwordReminderResult, String errorMessage) {
        // A null in any of these four throws NullPointerException, so equals can call bandLevels,
        // presetName and version directly.
        bandLevels.getClass();
        presetName.getClass();
        version.getClass();
        status.getClass();
        this.enabled = enabled;
        this.bandLevels = bandLevels;
        this.presetName = presetName;
        this.highQualityStream = highQualityStream;
        this.highQualityDownload = highQualityDownload;
        this.downloadUseCellular = downloadUseCellular;
        this.version = version;
        this.premium = premium;
        this.isLoading = isLoading;
        this.status = status;
        this.showNotice = showNotice;
        this.passwordReminderResult = passwordReminderResult;
        this.errorMessage = errorMessage;
    }

    /**
     * The data class's copy as the code calls it: every field but the version (never changed), then a
     * mask over the thirteen fields in order where a set bit keeps the field's present value.
     */
    public static EqualizerState copy(EqualizerState s, boolean enabled, List bandLevels, String presetName,
            boolean highQualityStream, boolean highQualityDownload, boolean downloadUseCellular, boolean premium,
            boolean isLoading, PremiumActionStatus status, boolean showNotice, String passwordReminderResult,
            String errorMessage, int keep) {
        // Bit 0x40, the version's slot, is never read, since the version is always carried over.
        // With keep 0x0FFF only errorMessage takes the argument; with keep 0, every argument but
        // the version is used. Arguments for kept fields are ignored and may be anything. A
        // replaced bandLevels, presetName or status that is null throws in the constructor.
        return new EqualizerState((keep & 1) != 0 ? s.enabled : enabled, (keep & 2) != 0 ? s.bandLevels : bandLevels,
                (keep & 4) != 0 ? s.presetName : presetName, (keep & 8) != 0 ? s.highQualityStream : highQualityStream,
                (keep & 0x10) != 0 ? s.highQualityDownload : highQualityDownload,
                (keep & 0x20) != 0 ? s.downloadUseCellular : downloadUseCellular, s.version,
                (keep & 0x80) != 0 ? s.premium : premium, (keep & 0x100) != 0 ? s.isLoading : isLoading,
                (keep & 0x200) != 0 ? s.status : status, (keep & 0x400) != 0 ? s.showNotice : showNotice,
                (keep & 0x800) != 0 ? s.passwordReminderResult : passwordReminderResult,
                (keep & 0x1000) != 0 ? s.errorMessage : errorMessage);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EqualizerState)) return false;
        EqualizerState o = (EqualizerState) other;
        // status is compared with ==, by reference, while the lists and strings use their own
        // equals.
        return enabled == o.enabled && bandLevels.equals(o.bandLevels) && presetName.equals(o.presetName)
                && highQualityStream == o.highQualityStream && highQualityDownload == o.highQualityDownload
                && downloadUseCellular == o.downloadUseCellular && version.equals(o.version) && premium == o.premium
                && isLoading == o.isLoading && status == o.status && showNotice == o.showNotice
                && Objects.equals(passwordReminderResult, o.passwordReminderResult)
                && Objects.equals(errorMessage, o.errorMessage);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal snapshots hash alike;
        // Objects.hash accepts the two nullable strings.
        return Objects.hash(enabled, bandLevels, presetName, highQualityStream, highQualityDownload,
                downloadUseCellular, version, premium, isLoading, status, showNotice, passwordReminderResult,
                errorMessage);
    }
}
