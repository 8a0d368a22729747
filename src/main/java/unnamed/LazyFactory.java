/*
 * Deferred factory over one string: when invoked, kind 0 wraps it in a new LabelValue, and any
 * other kind converts it with TextConverters.fromText.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Function0 {
    public final int kind;
    public final String value;

    public LazyFactory(String wrapper, int kind) {
        this.kind = kind;
        this.value = wrapper;
    }

    @Override
    public final Object invoke() {
        String flatLabel;
        switch (this.kind) {
            case 0:
                flatLabel = this.value;
                return new LabelValue(flatLabel);
            // Every nonzero kind lands here, not only 1.
            default:
                flatLabel = this.value;
                return TextConverters.fromText(flatLabel);
        }
    }
}
