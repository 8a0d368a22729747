/*
 * Extends the push library's IPCInteractor interface and adds no members of its own.
 */
package unnamed;

import com.vk.push.core.IPCInteractor;

public interface PushIpcInteractor
        extends IPCInteractor {

}
