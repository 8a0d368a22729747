/*
 * Zero-argument callback tied to one IPC client; kind picks what it does. Kind 0 calls the
 * client's g() only when the client's k collection is empty, then returns Unit. Any other kind
 * returns a DelayedAction that wraps a new kind-0 action for the same client.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.vk.push.core.base.DelayedAction;
import com.vk.push.core.ipc.BaseIPCClient;

public final class IpcClientAction extends LambdaBase implements Function0 {
    public final int kind;
    public final BaseIPCClient client;

    public IpcClientAction(BaseIPCClient baseIPCClient, int i) {
        super(0);
        this.kind = i;
        this.client = baseIPCClient;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BaseIPCClient baseIPCClient = this.client;
        switch (i) {
            case 0:
                if (baseIPCClient.k.isEmpty()) {
                    baseIPCClient.g();
                }
                return UnitValue.INSTANCE;
            default:
                return new DelayedAction(null, new IpcClientAction(baseIPCClient, 0), 1, null);
        }
    }
}
