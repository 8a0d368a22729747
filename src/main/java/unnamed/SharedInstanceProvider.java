package unnamed;

import android.content.Context;

public final class SharedInstanceProvider {
    public static final SharedInstanceProvider instance = new SharedInstanceProvider();
    public CachedClient cachedClient = null;

    // Ленивое создание Singleton с проверкой null
    public static CachedClient getOrCreate(Context context) {
        // synchronized обеспечивает, что только один поток инициализирует клиент
        synchronized (instance) {
            CachedClient currentClient = instance.cachedClient;
            if (currentClient == null) {
                // Используется Application Context, если он доступен
                Context safeContext = context.getApplicationContext() != null
                        ? context.getApplicationContext()
                        : context;
                currentClient = new CachedClient(safeContext, false);
                // The client is cached after the first call; later calls return it and ignore
                // their context argument.
                instance.cachedClient = currentClient;
            }
            return currentClient;
        }
    }
}
