/*
 * Slot whose value lives in a MutableBoolFlow created from the initial value; every read and write
 * goes straight to that flow.
 */
package unnamed;

public final class MutableStateSlot extends SlotBase {
    public final MutableBoolFlow state;

    public MutableStateSlot(Object obj) {
        super(2);
        this.state = StateFactory.createState(obj);
        StateFactory.createState(obj);
    }

    /**
     * Attaching and detaching leave the state untouched.
     */
    @Override // unnamed.SlotBase
    public final void attach(FlowHolder owner) {
    }

    @Override // unnamed.SlotBase
    public final void detach() {
    }

    @Override // unnamed.SlotBase
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override // unnamed.SlotBase
    public final void setValue(Object obj) {
        this.state.setValue(obj);
    }
}
