/*
 * Abstract base that joins the PlaybackSink and PlaybackHandle interfaces into one type and adds
 * no members of its own.
 */
package unnamed;

public abstract class AbstractPlaybackSink implements PlaybackSink, PlaybackHandle {
}
