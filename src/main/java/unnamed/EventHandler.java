/*
 * Base type for objects that receive UiEvent instances through a single onEvent callback.
 */
package unnamed;

public abstract class EventHandler {
    public abstract void onEvent(UiEvent event);
}
