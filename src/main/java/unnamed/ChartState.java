package unnamed;

/**
 * The empty chart state that ComponentProvider case 52 starts a discarded flow with; only its
 * no-argument constructor is used.
 */
public final class ChartState {
}
