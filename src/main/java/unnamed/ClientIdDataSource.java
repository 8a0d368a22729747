/*
 * Holds nothing but a Logger. Each of the five constructors takes a different set of collaborators
 * and keeps only the logger, either as given or as a child created from the given one and tagged
 * with this instance or a fixed name. The other arguments are at most null-checked through
 * getClass(), which throws NullPointerException for null, and are then dropped.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.vk.push.common.Logger;
import com.vk.push.core.domain.usecase.CheckHostsAvailabilityUseCase;

public final class ClientIdDataSource {
    public final Logger logger;

    public ClientIdDataSource(CoroutineScope scope, CheckHostsAvailabilityUseCase checkHostsAvailabilityUseCase, Logger logger) {
        scope.getClass();
        logger.getClass();
        this.logger = logger.createLogger(this);
    }

    public ClientIdDataSource(CoroutineScope scope, ClientIdApi api, ClientIdDataSource dataSource, Logger logger) {
        scope.getClass();
        logger.getClass();
        this.logger = logger.createLogger(this);
    }

    public ClientIdDataSource(PushComponent pushComponent, DefaultLogger defaultLogger) {
        this.logger = Logger.DefaultImpls.createLogger(defaultLogger, this);
    }

    public ClientIdDataSource(Logger logger) {
        this.logger = logger.createLogger("ClientIdDataSource");
    }

    public ClientIdDataSource(ClientIdStore clientIdStore, Logger logger) {
        clientIdStore.getClass();
        this.logger = logger;
    }
}
