/*
 * Adds nothing to ComponentProvider; it only passes the component, index and group to the
 * superclass constructor.
 */
package unnamed;

/** The view-model component's provider: a new view model from ComponentProvider's group 1 on each call. */
public final class SwitchingProvider extends ComponentProvider {
    public SwitchingProvider(SingletonComponent component, int index, int group) {
        super(component, index, group);
    }
}
