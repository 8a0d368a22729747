/*
 * Runs one IPC request through a branch fixed by caseId at construction: case 0 removes the
 * request from client.k, and any other case fails it.
 */
package unnamed

import com.vk.push.core.ipc.BaseIPCClient
import com.vk.push.core.ipc.BindingDiedException
import com.vk.push.core.ipc.IpcRequest

class BindingDeathRequestHandler(val client: BaseIPCClient, val caseId: Int) :
        Function1<IpcRequest, Unit> { override fun invoke(request: IpcRequest) {
        when (caseId) {
            0 -> this.client.k.remove(request)
            else -> {
                // Any caseId other than 0 reports the failure through the request's own error
                // callback.
                client.logger.info("Notify caller about failed request due to binding death")
                request.onError(BindingDiedException())
            }
        }
    } }
