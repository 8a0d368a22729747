/*
 * Immutable holder implementing BindingSpec: its getters return the key and type functions, and
 * the ConfigEntry is reachable only through the public field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyTypeBinding implements BindingSpec {
    public final Function1 key;
    public final Function1 type;
    public final ConfigEntry options;

    public KeyTypeBinding(Function1 key, Function1 type, ConfigEntry options) {
        this.key = key;
        this.type = type;
        this.options = options;
    }

    @Override
    public Function1 getKey() {
        return this.key;
    }

    @Override
    public Function1 getType() {
        return this.type;
    }
}
