/*
 * Forwards each apply call unchanged to the callback held by the wrapped ClipboardManager and
 * returns that callback's result.
 */
package unnamed;

public final class NestedFunction implements ThreadStateCallback {
    public final ClipboardManager wrapper;
    public final Object function;

    public NestedFunction(ClipboardManager wrapper, Object function) {
        this.wrapper = wrapper;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return ((ThreadStateCallback) this.wrapper.callback)
                .apply(obj);
    }
}
