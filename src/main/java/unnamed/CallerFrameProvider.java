/*
 * Each implementer returns another CallerFrameProvider, so callers can walk a chain of frames.
 */
package unnamed;

public interface CallerFrameProvider {
    public CallerFrameProvider getCallerFrame();
}
