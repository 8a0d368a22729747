package unnamed;

/**
 * Stand-in: material3-adaptive's window size breakpoint (a width or height in dp), which the main screen's inlined
 * currentWindowAdaptiveInfo() matches the window against; material3-adaptive is not among the served libraries.
 */
public final class Breakpoint {
    public final float value;

    public Breakpoint(float value) {
        this.value = value;
    }
}
