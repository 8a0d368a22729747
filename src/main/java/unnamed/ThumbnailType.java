/*
 * Two thumbnail kinds, THUMB and TRACK, with ordinals 0 and 1.
 */
package unnamed;

public enum ThumbnailType {
    THUMB,
    TRACK,
}
