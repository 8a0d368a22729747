package unnamed;

/**
 * What the push service (DjFirebaseMessagingService) reaches on the application's component through
 * EntryPointAccessors: the component is an {@link AppComponent}, whose push handler it reads.
 */
public interface PushEntryPoint {
}
