/*
 * Adapts an ActionInvoker to EventHandler: each event is null-checked and then passed to the
 * action's invoke.
 */
package unnamed;

public final class InvokeActionWrapper extends EventHandler {
    public final ActionInvoker action;

    public InvokeActionWrapper(ActionInvoker actionInvoker) {
        this.action = actionInvoker;
    }

    @Override // unnamed.EventHandler
    public final void onEvent(UiEvent event) {
        event.getClass();
        this.action.invoke(event);
    }
}
