/*
 * Declares a single connect call that takes app info and a listener and returns a PushClient.
 */
package unnamed;

import com.vk.push.common.AppInfo;

public interface Connector {
    PushClient connect(AppInfo appInfo, ConnectionListener listener);
}
