/*
 * A subinterface of IPCInteractor that adds no methods of its own.
 */
package unnamed;

import com.vk.push.core.IPCInteractor;

public interface PushInteractor extends IPCInteractor {
}
