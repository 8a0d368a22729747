/*
 * Resolves one process-wide registry lazily. getGlobalRegistry looks up a static getEmptyRegistry
 * method by reflection on the class in RegistryClassLookup.registryClass. If that class or call is
 * unavailable, it falls back to emptyInstance. Whichever result it gets is cached in
 * cachedInstance.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {
    public static final ExtensionRegistryHolder emptyInstance;
    /**
     * Volatile so that the double-checked read in getGlobalRegistry sees a fully built instance
     * without taking the lock.
     */
    public static volatile ExtensionRegistryHolder cachedInstance = null;

    static {
        ExtensionRegistryHolder holder = new ExtensionRegistryHolder();
        Map map = Collections.EMPTY_MAP;
        emptyInstance = holder;
    }

    public static ExtensionRegistryHolder getGlobalRegistry() {
        ExtensionRegistryHolder instance = cachedInstance;
        if (instance == null) {
            synchronized (ExtensionRegistryHolder.class) {
                // Re-read under the lock because another thread may have filled the cache while
                // this one waited.
                instance = cachedInstance;
                if (instance == null) {
                    Class<?> extensionRegistryLite = RegistryClassLookup.registryClass;
                    if (extensionRegistryLite != null) {
                        try {
                            Method method = extensionRegistryLite
                                    .getDeclaredMethod("getEmptyRegistry");
                            // Any failure, including a ClassCastException from the result, is
                            // swallowed and leads to the fallback.
                            instance = (ExtensionRegistryHolder) method.invoke(null);
                        } catch (Exception ignored) {
                        }
                    }
                    if (instance == null) {
                        instance = ExtensionRegistryHolder.emptyInstance;
                    }
                    // Always non-null here, so the lookup runs only until the first call succeeds
                    // and later calls return the cached value.
                    cachedInstance = instance;
                }
            }
        }
        return instance;
    }
}
