package unnamed;

/**
 * The empty settings state that ComponentProvider case 52 starts a discarded flow with, beside
 * ChartState and ErrorUiState; only its no-argument constructor is used.
 */
public final class SettingsState {
}
