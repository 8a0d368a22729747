package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds the current on-screen message in a state flow. A null value means no message is shown.
 */
public final class MessageController {
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public MessageController() {
        MutableStateFlow flow = StateFlowFactory.create(null);
        this.state = flow;
        this.stateFlow = new StateFlow(flow);
    }

    public final void showText(String text) {
        this.state.updateState(null, new InvalidPolicy(text, false, false));
    }

    public final void showAction(ActionEvent action) {
        this.state.updateState(null, new ActivePolicy(action, false, false, false, false));
    }

    /**
     * The message is marked as dismissed through a compare-and-set retry loop, so a message posted
     * at the same moment is not overwritten by a stale copy. A null state stays null.
     */
    public final void clearMessage() {
        MutableStateFlow mutableStateFlow;
        Object value;
        Object newValue;
        MessageState messageState;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
            messageState = (MessageState) value;
            if (messageState instanceof ActivePolicy) {
                newValue = ActivePolicy.copy((ActivePolicy) messageState, false, true, false, false, 25);
            } else {
                if (messageState instanceof InvalidPolicy) {
                    String text = ((InvalidPolicy) messageState).text;
                    newValue = new InvalidPolicy(text, false, true);
                } else {
                    if (messageState != null) {
                        // Any state type other than the two known policies is treated as a failure
                        // and leaves the flow unchanged.
                        ImmutableGuard.fail();
                        return;
                    } else {
                        newValue = null;
                    }
                }
            }
        } while (!mutableStateFlow.compareAndSet(value, newValue));
    }
}
