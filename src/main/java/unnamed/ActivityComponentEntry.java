package unnamed;

/**
 * What MainActivity's generated component is cast to before its fields are injected
 * (MainActivityInjector fills them from the singleton component).
 */
public interface ActivityComponentEntry {
}
