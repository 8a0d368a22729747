package unnamed;

/** What MessageController shows about the version policy: an update to make (ActivePolicy) or an integration error (InvalidPolicy). */
public interface MessageState {
}
