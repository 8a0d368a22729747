/*
 * A single-method contract taking an input and an ImageRequestOptions2 continuation and returning
 * an Object.
 */
package unnamed;

public interface SuspendAction<T,V> {
    Object applyWithContinuation(Object input, ImageRequestOptions2 continuation);
}
