/*
 * StateCallback that swaps the holder's current value. onEnter resets it to MediaTypes.NONE.
 * onExit first sets visibleState to true and then stores a new ActiveState(true) in the holder.
 */
package unnamed;

public final class VisibilityCallback extends StateCallback {

    public final MutableBoolFlow visibleState;
    public final ClipboardManager holder;

    public VisibilityCallback(MutableBoolFlow visibleState,
                              ClipboardManager holder) {
        this.visibleState = visibleState;
        this.holder = holder;
    }

    @Override
    public final void onEnter() {
        holder.current = MediaTypes.NONE;
    }

    @Override
    public final void onExit() {
        this.visibleState.setValue(Boolean.TRUE);
        ActiveState instance = new ActiveState(true);
        holder.current = instance;
    }
}
