package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/**
 * Вспомогательная утилита для чтения состояния сети через {@link ConnectivityManager}.
 */
public abstract class NetworkStateReader {

    public static final String TAG = WorkLogger.createLogTag("NetworkStateTracker");

    /**
     * Считывает текущее состояние сети через {@link ConnectivityManager}.
     *
     * <p>Возвращает {@link NetworkState} с четырьмя флагами:
     * <ul>
     *   <li>{@code isConnected} — есть активное сетевое соединение;</li>
     *   <li>{@code isValidated} — сеть прошла проверку доступности;</li>
     *   <li>{@code isMetered} — сеть тарифицируемая;</li>
     *   <li>{@code isNotRoaming} — устройство не в роуминге.</li>
     * </ul>
     *
     * <p>При {@link SecurityException} при доступе к {@link NetworkCapabilities}
     * {@code isValidated = false}, ошибка логируется, но не пробрасывается.
     *
     * @param connectivityManager сервис управления подключениями
     * @return снимок состояния сети
     */
    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager) {
        // Throws straight away on a null manager instead of failing later inside a system call.
        connectivityManager.getClass();
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network counts as disconnected.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

        boolean isValidated;
        try {
            // Validation is read separately from connectivity, so a network can be connected but
            // not validated, for example behind a captive portal.
            NetworkCapabilities capabilities = NetworkCapabilitiesCompat.getNetworkCapabilities(
                    connectivityManager,
                    ActiveNetworkCompat.getActiveNetwork(connectivityManager));
            // 16 — NET_CAPABILITY_VALIDATED
            isValidated = capabilities != null && NetworkCapabilitiesCompat.hasCapability(capabilities, 16);
        } catch (SecurityException e) {
            WorkLogger.get().error(TAG,
                    "Unable to validate active network",
                    e);
            // A missing permission is treated as not validated rather than failing the whole
            // snapshot.
            isValidated = false;
        }

        boolean isMetered   = connectivityManager.isActiveNetworkMetered();
        // With no active network this reports not roaming, so the flag is true by default.
        boolean isNotRoaming = activeNetworkInfo == null || !activeNetworkInfo.isRoaming();

        return new NetworkState(isConnected, isValidated, isMetered, isNotRoaming);
    }
}
