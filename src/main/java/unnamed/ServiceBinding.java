/*
 * Pairs a SessionHolder with an Android ComponentName; both references are fixed at construction
 * and exposed as final fields.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceBinding {
    public final SessionHolder session;
    public final ComponentName componentName;

    public ServiceBinding(SessionHolder sessionHolder, ComponentName componentName) {
        this.session = sessionHolder;
        this.componentName = componentName;
    }
}
