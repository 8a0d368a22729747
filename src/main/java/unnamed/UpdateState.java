package unnamed;

/** The version-policy message that asks for an update (ActivePolicy). */
public interface UpdateState extends MessageState {
}
