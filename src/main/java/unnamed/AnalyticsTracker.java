package unnamed;

/** The name under which ComponentProvider hands out the equaliser engine (provider 32, {@link AudioEngine}). */
public interface AnalyticsTracker extends AudioEffect {
}
