package unnamed;

/**
 * The logger the graph hands MemoryManager (ComponentProvider case 60); it is built without
 * arguments and nothing reads from it.
 */
public final class LoggerHolder {
}
