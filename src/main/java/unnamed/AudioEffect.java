package unnamed;

/** The name under which ExoPlayerManager and MusicService hold the equaliser engine. */
public interface AudioEffect extends AudioSessionSource {
}
