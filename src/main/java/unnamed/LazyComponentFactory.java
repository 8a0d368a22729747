/*
 * Zero-argument factory whose index picks what it builds from the shared logger. Index 0 gives a
 * NetworkRequestRetryComponent, and any other index gives a child logger tagged "MessagesIPC",
 * which an AndroidLogger tagged "Push" turns into "Push:MessagesIPC".
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.vk.push.common.Logger;
import com.vk.push.core.network.http.NetworkRequestRetryComponent;

public final class LazyComponentFactory extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new NetworkRequestRetryComponent(logger, null, 2, null);

            default:
                return logger.createLogger("MessagesIPC");
        }
    }

    public final int index;
    public final Logger logger;

    public LazyComponentFactory(Logger logger, int index) {
        super(0);
        this.index = index;
        this.logger = logger;
    }
}
