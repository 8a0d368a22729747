/*
 * A plain enum whose constants all get the same answer from FeatureFlags.
 */
package unnamed;

/** The features that only a premium account may use; {@link FeatureFlags} answers for each. */
public enum FeatureFlag {
    PLAYLISTS,
    OFFLINE_DOWNLOADS,
    HIGH_QUALITY_STREAM,
    EQUALIZER
}
